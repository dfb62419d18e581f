package belmevo.app.backend.common;

/**
 * A server answer with a non-zero code, or a failed request given a code of its own; the message
 * is the server's message (may be null).
 */
public class ErrorCodeException extends Exception {
    private final int code;

    public ErrorCodeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

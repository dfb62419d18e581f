/*
 * Carries the result code and server message of a mark-all-read request; -10000 stands for a
 * network failure.
 */
package app.message.store;

public class MarkAllReadEvent {
    private int code;
    private String message;

    public MarkAllReadEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

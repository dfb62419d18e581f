package app.message.store;

/**
 * code is 0 on success and -10000 on a network error; id is the message the request was for.
 */
public class MarkReadEvent {
    private int code;
    private String message;
    private String id;

    public MarkReadEvent(int code, String message, String id) {
        this.code = code;
        this.message = message;
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }
}

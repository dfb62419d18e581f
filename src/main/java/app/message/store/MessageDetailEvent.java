/*
 * Result of a message detail request: a status code and the message body, which is null when no
 * content was obtained.
 */
package app.message.store;

public class MessageDetailEvent {
    private String content;
    private int code;

    public MessageDetailEvent(int code, String msg, String id, String content) {
        this.code = code;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }
}

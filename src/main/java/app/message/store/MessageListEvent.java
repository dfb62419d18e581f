/*
 * Result of a message list request: status code, server message and a snapshot of the cached
 * messages in map order. It is sent even on failure, so views can still show the stored data.
 */
package app.message.store;

import java.util.List;

import belmevo.app.backend.msg.database.MessageEntity;

public class MessageListEvent {
    private int code;
    private List<MessageEntity> messages;
    private String message;

    public MessageListEvent(int code, String message, List<MessageEntity> messages) {
        this.code = code;
        this.message = message;
        this.messages = messages;
    }

    public int getCode() {
        return code;
    }

    public List<MessageEntity> getMessages() {
        return messages;
    }

    public String getMessage() {
        return message;
    }
}

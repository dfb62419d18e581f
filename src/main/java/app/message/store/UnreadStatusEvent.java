/*
 * Carries the unread flag the manager announces after each unread check or reset.
 */
package app.message.store;

public class UnreadStatusEvent {
    private boolean unread;

    public UnreadStatusEvent(boolean unread) {
        this.unread = unread;
    }

    public boolean getUnread() {
        return unread;
    }
}

/*
 * Immutable record of one change of the signed-in user: all four values are fixed in the
 * constructor and read back through getters. getState and getNewState return the same field, and
 * isLoggedIn is derived from it.
 */
package app.account.request;

/**
 * 用户状态变更事件：旧的与新的用户角色（-1为未登录）、用户是否改变、原因（1本地，2服务器要求登出）。
 */
public class AccountChangedEvent {
    private final int oldState;
    private final int newState;
    private final boolean userChanged;
    private final int reason;

    public AccountChangedEvent(int oldState, int newState, boolean userChanged, int reason) {
        this.oldState = oldState;
        this.newState = newState;
        this.userChanged = userChanged;
        this.reason = reason;
    }

    public int getOldState() {
        return oldState;
    }

    public int getNewState() {
        return newState;
    }

    /**
     * The role after the change; -1 when signed out.
     */
    public int getState() {
        return newState;
    }

    /**
     * Only -1 counts as signed out, so every other role, 0 included, is logged in; for example
     * newState 3 gives true and newState -1 gives false.
     */
    public boolean isLoggedIn() {
        return newState != -1;
    }

    public boolean isUserChanged() {
        return userChanged;
    }

    @Override
    public String toString() {
        return "AccountChangedEvent{oldState=" + oldState + ", newState=" + newState
                + ", userChanged=" + userChanged + ", reason=" + reason + "}";
    }
}

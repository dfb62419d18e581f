package belmevo.app.uikit.utils.navigation;

import belmevo.app.fundamental.Tools.ConsumeEvent;

/**
 * 对{@link ConsumeEvent}的封装，用于发送导航事件
 */
public class NavigationEvent extends ConsumeEvent<NavigationCommand> {
    /**
     * 发送无Object的导航命令
     *
     * @param command 导航命令码
     */
    public void sendNavigation(int command) {
        // The command carries no payload, so getPayload() returns null; codes whose handler reads
        // a payload need sendNavigationWithObject.
        send(new NavigationCommand(command));
    }

    /**
     * 发送携带Object的导航命令
     *
     * @param command  导航命令码
     * @param navigate Object
     */
    public void sendNavigationWithObject(int command, Object navigate) {
        // The payload's type must match what the handler for this code casts it to.
        send(new NavigationCommand(command, navigate));
    }
}

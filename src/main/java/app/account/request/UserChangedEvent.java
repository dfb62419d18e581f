package app.account.request;

/**
 * 用户模型变化事件
 */
public class UserChangedEvent {
}

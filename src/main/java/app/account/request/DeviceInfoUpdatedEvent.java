package app.account.request;

/**
 * 设备更新成功消息
 */

public class DeviceInfoUpdatedEvent {
}

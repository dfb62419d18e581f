package belmevo.app.fundamental.Tools;

import androidx.databinding.ObservableField;

/**
 * 一次性UI事件：每次send都会通知订阅者，即使发送的值与当前值相同。
 *
 * @param <T> 数据类型
 */
public class SingleUIEvent<T> extends ObservableField<T> {

    public SingleUIEvent() {
    }

    public SingleUIEvent(T value) {
        super(value);
    }

    /**
     * Stores the value and notifies the subscribers. ObservableField.set stays silent for the value
     * it already holds, so in that case the change is announced here.
     */
    public void send(T value) {
        T current = get();
        set(value);
        if (current == value) {
            notifyChange();
        }
    }
}

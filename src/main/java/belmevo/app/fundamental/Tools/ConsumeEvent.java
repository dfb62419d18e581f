package belmevo.app.fundamental.Tools;

import androidx.databinding.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 消费事件实现：设置事件后标记为未消费，订阅回调被触发即视为已消费；
 * 新订阅时若仍有未消费的事件则重新分发。
 *
 * @param <T> 数据类型
 */
@SuppressWarnings("unused")
public class ConsumeEvent<T> extends SingleUIEvent<T> {
    /**
     * Starts true so that subscribing before any value has been set does not call notifyChange().
     */
    private boolean isConsume = true;

    /**
     * 原始回调与其包装回调的对应关系，用于取消订阅
     */
    private final Map<Observable.OnPropertyChangedCallback, Observable.OnPropertyChangedCallback> wrappers = new HashMap<>();

    /**
     * 订阅同时包装一层回调，回调触发时标记事件已被消费
     *
     * @param callback 订阅回调
     */
    @Override
    public void addOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback callback) {
        // Every subscriber is wrapped, so a notification to any one of them marks the current
        // value consumed for all.
        if (!wrappers.containsKey(callback)) {
            Observable.OnPropertyChangedCallback wrapper = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    isConsume = true;
                    callback.onPropertyChanged(sender, propertyId);
                }
            };
            wrappers.put(callback, wrapper);
            super.addOnPropertyChangedCallback(wrapper);
        }
        if (!isConsume) {
            notifyChange();
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        Observable.OnPropertyChangedCallback wrapper = wrappers.remove(callback);
        super.removeOnPropertyChangedCallback(wrapper != null ? wrapper : callback);
    }

    @Override
    public void set(T value) {
        // Cleared before super.set so that a callback fired during that call can set it back to
        // true.
        isConsume = false;
        super.set(value);
    }
}

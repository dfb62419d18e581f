/*
 * Binds one SingleUIEvent to an activity held only through a weak reference. The private callback
 * is registered on the event. On each property change it looks up the activity and passes the
 * event's current value to the subclass's onEvent. observe swaps the watched event, detaching the
 * callback from the previous event first, so this observer's callback sits on at most one event at
 * a time.
 */
package belmevo.app.uikit.utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;

import java.lang.ref.WeakReference;

import belmevo.app.fundamental.Tools.SingleUIEvent;

/**
 * 在Activity存活期间观察SingleUIEvent事件，Activity不可用时自动取消监听
 */
public abstract class ActivityUiEventObserver<T> {
    private final WeakReference<AppCompatActivity> activityRef;
    /**
     * The event currently carrying the callback, or null before any event is attached.
     */
    private SingleUIEvent<T> event;

    public ActivityUiEventObserver(AppCompatActivity activity) {
        this(activity, null);
    }

    public void observe(SingleUIEvent<T> event) {
        // Observing the same event again returns early, so the callback is never added twice to
        // one event.
        if (this.event == event) {
            return;
        }
        if (this.event != null) {
            this.event.removeOnPropertyChangedCallback(observer);
        }
        this.event = event;
        event.addOnPropertyChangedCallback(observer);
    }

    /**
     * Field initializers run before this body, so observer is already set here even though it is
     * declared further down.
     */
    ActivityUiEventObserver(AppCompatActivity activity, SingleUIEvent<T> event) {
        activityRef = new WeakReference<>(activity);
        if (event != null) {
            event.addOnPropertyChangedCallback(observer);
            this.event = event;
        }
    }

    private final Observable.OnPropertyChangedCallback observer = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            AppCompatActivity activity = activityRef.get();
            // onEvent never runs once the activity has been collected, is finishing or was destroyed
            // (recreated: a retained view model's event still holds the old activity's callback).
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                // Detaching from the sender means later changes on that event stop reaching this
                // observer, and the dead activity is not reached through the callback.
                sender.removeOnPropertyChangedCallback(observer);
                return;
            }
            // The sender is the SingleUIEvent the callback was added to, so the unchecked cast
            // matches the observed type.
            SingleUIEvent<T> event = (SingleUIEvent<T>) sender;

            T data = event.get();
            onEvent(activity, data);
        }
    };


    /**
     * Called only while the activity is alive and neither finishing nor destroyed. data is
     * whatever the event holds at that moment.
     */
    protected abstract void onEvent(AppCompatActivity activity, T data);
}

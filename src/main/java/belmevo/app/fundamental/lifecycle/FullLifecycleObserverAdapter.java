/*
 * Forwards each lifecycle event it receives to the matching method of a wrapped
 * FullLifecycleObserver, holding that observer strongly for the adapter's whole life.
 */
package belmevo.app.fundamental.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

public class FullLifecycleObserverAdapter implements LifecycleEventObserver {
    /**
     * Strong reference, so the observer stays reachable for as long as this adapter itself is
     * reachable.
     */
    private final FullLifecycleObserver observer;

    public FullLifecycleObserverAdapter(FullLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE: {
                observer.onCreate(owner);
                break;
            }
            case ON_START: {
                observer.onStart(owner);
                break;
            }
            case ON_RESUME: {
                observer.onResume(owner);
                break;
            }
            case ON_PAUSE: {
                observer.onPause(owner);
                break;
            }
            case ON_STOP: {
                observer.onStop(owner);
                break;
            }
            case ON_DESTROY: {
                observer.onDestroy(owner);
                break;
            }
            // ON_ANY is rejected with an exception instead of being forwarded, since no callback
            // matches it; the default branch silently ignores any other value.
            case ON_ANY: {
                throw new IllegalArgumentException("ON_ANY must not been send by anybody");
            }
            default:break;
        }
    }
}

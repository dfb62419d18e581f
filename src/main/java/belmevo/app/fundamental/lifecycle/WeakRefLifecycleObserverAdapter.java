/*
 * Forwards lifecycle events to a FullLifecycleObserver the same way as the strong adapter, but
 * holds it only weakly, so registering this adapter does not keep the observer alive. Once the
 * observer is collected, the next event unregisters the adapter from the owner's lifecycle instead
 * of dispatching anything.
 */
package belmevo.app.fundamental.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

import java.lang.ref.WeakReference;

public class WeakRefLifecycleObserverAdapter implements LifecycleEventObserver {
    /**
     * Never reassigned after construction; get() returns null once the referent has been
     * garbage-collected.
     */
    private WeakReference<FullLifecycleObserver> observerRef;

    public WeakRefLifecycleObserverAdapter(FullLifecycleObserver observer) {
        observerRef = new WeakReference<>(observer);
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // The referent is read once into a local so it cannot be collected between the null check
        // and the dispatch below.
        FullLifecycleObserver observer = observerRef.get();
        if (observer == null) {
            // The observer has been collected, so stop listening.
            owner.getLifecycle().removeObserver(this);
            return;
        }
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
            case ON_ANY: {
                throw new IllegalArgumentException("ON_ANY must not been send by anybody");
            }
            default:break;
        }
    }
}

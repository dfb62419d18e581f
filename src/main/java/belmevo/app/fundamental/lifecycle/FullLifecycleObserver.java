/*
 * Declares one callback per concrete lifecycle event, each given the owner; the adapters in this
 * package turn event notifications into these calls.
 */
package belmevo.app.fundamental.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

public interface FullLifecycleObserver extends LifecycleObserver {

    void onResume(LifecycleOwner owner);

    void onCreate(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

}

package belmevo.app.fundamental.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.h_2;

/**
 * One method per concrete lifecycle event; both adapters call exactly one per event.
 */
public interface FullLifecycleObserver extends h_2 {

    void onResume(LifecycleOwner owner);

    void onCreate(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

}

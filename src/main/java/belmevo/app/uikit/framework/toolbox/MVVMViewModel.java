/*
 * Base view model that the MVVM hosts create, tie to their lifecycle, and feed arguments, activity
 * results and saved state; subclasses override the empty callbacks they need.
 */
package belmevo.app.uikit.framework.toolbox;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import belmevo.app.fundamental.lifecycle.FullLifecycleObserver;
import belmevo.app.uikit.utils.navigation.NavigationEvent;
import belmevo.app.uikit.utils.toast.ToastEvent;

public class MVVMViewModel implements FullLifecycleObserver {
    public NavigationEvent navigationEvent = new NavigationEvent();
    public ToastEvent toastEvent = new ToastEvent();
    /**
     * Saved and restored through InstanceUtils, so a recreated host skips checkArguments once the
     * arguments have been accepted.
     */
    @InstanceUtils.InstanceStateField
    boolean argumentsAccepted;
    /**
     * Null until the host's onCreate calls setLifecycle.
     */
    private Lifecycle lifecycle;

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    /**
     * The default accepts everything; returning false makes the host finish its activity.
     * arguments may be null when the host is a fragment.
     */
    public boolean checkArguments(Bundle arguments, Intent intent) {
        return true;
    }

    /**
     * Called by MVVMActivity and MVVMFragment after their own framework handling.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

    }
}

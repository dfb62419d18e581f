/*
 * Fans activity lifecycle events out to a shared collection of listeners: the host sets the
 * collection once, then calls the dispatch methods, which forward creation, result and destruction
 * calls to each listener in the collection's iteration order.
 */
package app.activityresult;

import android.app.Activity;
import android.content.Intent;

import java.util.Collection;

public class ActivityListenerHub {
    /**
     * Null until setListeners runs; every dispatch method iterates it directly, so it must be set
     * before the first dispatch.
     */
    private Collection<? extends ActivityListener> listeners;

    public Collection<? extends ActivityListener> getListeners()
    {
        return listeners;
    }

    public void dispatchActivityCreated(Activity activity)
    {
        for(ActivityListener listener:listeners)
        {
            listener.onCreated(activity);
        }
    }

    public void dispatchActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
        for(ActivityListener listener:listeners)
        {
            listener.onActivityResult(activity,requestCode,resultCode,data);
        }
    }

    public void dispatchDestroy() {
        for(ActivityListener listener : listeners)
        {
            listener.onDestroyed();
        }
    }

    public void setListeners(Collection<? extends ActivityListener> listeners) {
        this.listeners = listeners;
    }

    public interface ActivityListener
    {
        void onCreated(Activity activity);
        void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
        void onDestroyed();
    }
}

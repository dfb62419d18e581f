package belmevo.app.uikit.databinding.observable.toolbox;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import belmevo.app.fundamental.Tools.tree.Listener;
import belmevo.app.fundamental.Tools.tree.TreeCounter;
import belmevo.app.uikit.databinding.observable.YQObservableInt;

/**
 * The unread count under one node of the badge tree, kept current while its lifecycle lasts.
 */
public class UnreadObservableInt extends YQObservableInt {
    private TreeCounter counter;
    private String node;

    private final Listener listener = new Listener() {
        @Override
        public void onChanged(String changed) {
            set(counter.getCount(node));
        }
    };

    /**
     * Takes the node's count now and on every change, until the lifecycle is destroyed. Each start
     * tells the callbacks again, so one added after bind (a row built later in the same onCreate)
     * hears the count too.
     */
    public void bind(TreeCounter counter, Lifecycle lifecycle, String node) {
        this.counter = counter;
        this.node = node;
        counter.subscribe(node, listener);
        set(counter.getCount(node));
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    notifyChange();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    counter.unsubscribe(node, listener);
                }
            }
        });
    }

    /**
     * Lets the node's sources count again, each marking its items as seen.
     */
    public void markRead() {
        counter.refresh(node);
    }
}

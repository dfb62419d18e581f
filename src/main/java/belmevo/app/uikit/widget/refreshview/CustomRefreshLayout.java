package belmevo.app.uikit.widget.refreshview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-down refresh around one scrolling child. A pull past the threshold shows the spinner and
 * calls {@link Delegate#onRefresh}; the owner ends it with {@link #finishRefresh()}.
 */
public class CustomRefreshLayout extends SwipeRefreshLayout {

    /**
     * Receives the user's refresh gestures.
     */
    public interface Delegate {
        void onRefresh(CustomRefreshLayout refreshLayout);

        /**
         * @return true when more items are being loaded
         */
        boolean onLoadMore(CustomRefreshLayout refreshLayout);
    }

    public CustomRefreshLayout(Context context) {
        super(context);
    }

    public CustomRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the previous delegate; null stops reporting pulls.
     */
    public void setDelegate(final Delegate delegate) {
        setOnRefreshListener(delegate == null ? null : () -> delegate.onRefresh(this));
    }

    /**
     * A disabled layout ignores pulls; a refresh already showing stays until finishRefresh().
     */
    public void setPullDownRefreshEnable(boolean enable) {
        setEnabled(enable);
    }

    /**
     * Shows the refreshing state without calling the delegate.
     */
    public void startRefresh() {
        setRefreshing(true);
    }

    public void finishRefresh() {
        setRefreshing(false);
    }
}

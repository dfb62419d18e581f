/*
 * Drives a CustomRefreshLayout from bound values: a nullable flag starts or finishes refreshing,
 * and a separate setter turns pull-down refresh on or off.
 */
package app.ui.binding;

import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;

public class RefreshBinding {

    public static void applyRefreshState(CustomRefreshLayout view, Boolean pullRefreshing) {
        // Null means no change, so the current refresh state stays as it is.
        if (pullRefreshing != null) {
            if (pullRefreshing) {
                view.startRefresh();
            } else {
                view.finishRefresh();
            }
        }
    }

    public static void setPullDownEnabled(CustomRefreshLayout view, boolean enable){
        view.setPullDownRefreshEnable(enable);
    }
}

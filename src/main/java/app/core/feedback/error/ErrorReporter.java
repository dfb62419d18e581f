package app.core.feedback.error;

import android.content.Context;

import belmevo.app.uikit.utils.toast.ToastWindowTracker;
import core.app.ui.web.WebConfig;

/**
 * Built once per graph by DaggerAppComponent (AppComponent.getErrorReporter()). No code uses its
 * members yet; they come with the screens that read it.
 */
public class ErrorReporter {
    private final Context context;
    private final WebConfig noticeStore;
    private final ToastWindowTracker toastWindowTracker;

    public ErrorReporter(Context context, WebConfig noticeStore, ToastWindowTracker toastWindowTracker) {
        this.context = context;
        this.noticeStore = noticeStore;
        this.toastWindowTracker = toastWindowTracker;
    }
}

/*
 * Supplies ErrorReporter objects through javax.inject.Provider. The factory keeps one provider per
 * constructor argument, and create only wraps the three providers in a new factory. get() reads
 * each provider when it is called and passes the three results to newInstance, which runs the
 * ErrorReporter constructor.
 */
package app.core.feedback.error;

import android.content.Context;

import javax.inject.Provider;

import belmevo.app.uikit.utils.toast.ToastWindowTracker;
import core.app.ui.web.WebConfig;

public final class ErrorReporterFactory implements Provider<ErrorReporter> {
    private final Provider<Context> contextProvider;

    private final Provider<WebConfig> noticeStoreProvider;

    private final Provider<ToastWindowTracker> toastWindowTrackerProvider;

    public ErrorReporterFactory(Provider<Context> contextProvider, Provider<WebConfig> noticeStoreProvider, Provider<ToastWindowTracker> toastWindowTrackerProvider) {
        this.contextProvider = contextProvider;
        this.noticeStoreProvider = noticeStoreProvider;
        this.toastWindowTrackerProvider = toastWindowTrackerProvider;
    }

    @Override
    public ErrorReporter get() {
        // The providers are read on every call in argument order (context, notice store, toast
        // tracker), so each get() builds a new ErrorReporter from whatever they return at that
        // moment.
        return newInstance(contextProvider.get(), noticeStoreProvider.get(), toastWindowTrackerProvider.get());
    }

    public static ErrorReporterFactory create(Provider<Context> contextProvider, Provider<WebConfig> noticeStoreProvider, Provider<ToastWindowTracker> toastWindowTrackerProvider) {
        return new ErrorReporterFactory(contextProvider, noticeStoreProvider, toastWindowTrackerProvider);
    }

    public static ErrorReporter newInstance(Context context, WebConfig noticeStore, ToastWindowTracker toastWindowTracker) {
        return new ErrorReporter(context, noticeStore, toastWindowTracker);
    }
}

package app.base.platform.context;

import android.app.Application;

/**
 * Keeps the running Application for code that is not handed a Context. The application sets it at
 * the start of onCreate.
 */
public final class ApplicationHolder {
    private static Application application;

    private ApplicationHolder() {
    }

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        ApplicationHolder.application = application;
    }
}

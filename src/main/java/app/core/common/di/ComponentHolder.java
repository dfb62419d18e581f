package app.core.common.di;

import belmevo.app.application.dagger.AppComponent;

/**
 * Keeps the app's object graph for classes that reach it statically. The application sets it as
 * soon as the graph is built.
 */
public final class ComponentHolder {
    private static AppComponent component;

    private ComponentHolder() {
    }

    public static AppComponent getComponent() {
        return component;
    }

    public static void setComponent(AppComponent component) {
        ComponentHolder.component = component;
    }
}

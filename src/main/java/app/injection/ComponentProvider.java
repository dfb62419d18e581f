/*
 * Lets AppComponent's static initializer obtain the component from the application object.
 */
package app.injection;

import androidx.annotation.NonNull;

public interface ComponentProvider {

    @NonNull
    AppComponent getAppComponent();
}

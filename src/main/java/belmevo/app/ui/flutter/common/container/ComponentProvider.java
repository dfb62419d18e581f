/*
 * Implemented by the Application, which lets AppContainer obtain its shared instance.
 */
package belmevo.app.ui.flutter.common.container;

public interface ComponentProvider {
    AppContainer getComponent();
}

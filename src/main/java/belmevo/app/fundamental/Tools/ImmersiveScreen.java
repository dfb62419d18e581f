package belmevo.app.fundamental.Tools;

/**
 * Marks a screen that lays its content out behind a transparent status bar.
 */
public interface ImmersiveScreen {
}

package belmevo.app.ui.main.bottomnav;

import androidx.appcompat.app.AppCompatActivity;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHandler;

/**
 * Carries out the main screen's navigation commands (the common codes of NavigationHandler).
 */
public class MainActivityNavigator extends NavigationHandler {
    public MainActivityNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> event) {
        super(activity, event);
    }
}

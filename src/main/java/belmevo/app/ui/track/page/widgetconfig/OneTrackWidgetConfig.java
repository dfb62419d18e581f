/*
 * Hosts the screen where the user picks which tracking number a one-track home-screen widget
 * shows. createView inflates the app-bar layout, passes it with the view model to
 * WidgetConfigBinder, and attaches WidgetConfigNavigator to the model's navigation events so that
 * navigation codes sent by the model can close the screen.
 */
package belmevo.app.ui.track.page.widgetconfig;

import android.view.View;

import belmevo.app.uikit.databinding.AppbarBaseBinding;

import belmevo.app.ui.track.page.widgetconfig.binding.WidgetConfigBinder;
import belmevo.app.ui.track.page.widgetconfig.binding.WidgetConfigNavigator;
import belmevo.app.ui.track.page.widgetconfig.viewmodel.TrackWidgetConfigViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

/**
 * Activity: 配置一运单小组件
 */
public class OneTrackWidgetConfig extends MVVMActivity<TrackWidgetConfigViewModel> {

    @Override
    protected View createView(final TrackWidgetConfigViewModel model) {
        AppbarBaseBinding binding = AppbarBaseBinding.inflate(getLayoutInflater());

        // The binder must fill the layout before its root is returned as the activity's view.
        new WidgetConfigBinder().bind(model, binding);
        new WidgetConfigNavigator(this, model.navigationEvent);

        return binding.getRoot();
    }

    @Override
    protected TrackWidgetConfigViewModel createViewModel() {
        return new TrackWidgetConfigViewModel();
    }

}

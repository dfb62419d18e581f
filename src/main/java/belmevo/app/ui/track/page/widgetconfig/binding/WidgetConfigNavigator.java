/*
 * Handles the config screen's navigation codes. Code 20001 redraws the widget and finishes with
 * RESULT_OK. Code 20002 first opens the number-input page and then does the same. Any other code
 * goes to the base handler.
 */
package belmevo.app.ui.track.page.widgetconfig.binding;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.Tools.UrlBuilder;
import belmevo.app.ui.track.page.widgetconfig.OneTrackWidgetProvider;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationHost;

public class WidgetConfigNavigator extends NavigationHandler {
    public WidgetConfigNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand>
            navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleRange3(NavigationHost host, NavigationCommand command) {
        // The widget id comes from the extra that launched the activity. If it is missing,
        // INVALID_APPWIDGET_ID is used and updateWidget returns without drawing.
        int appWidgetId = host.activity
                .getIntent()
                .getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                        AppWidgetManager.INVALID_APPWIDGET_ID);
        switch (command.code) {
            // 配置成功
            case 20001:
                // The widget is redrawn with the newly saved number before finishing. RESULT_OK
                // with the launching intent, which carries EXTRA_APPWIDGET_ID, tells the host that
                // configuration succeeded.
                OneTrackWidgetProvider.updateWidget(host.activity, appWidgetId);
                host.activity.setResult(Activity.RESULT_OK, host.activity.getIntent());
                host.activity.finish();
                return true;
            // 没有单号，跳转到输入页
            case 20002:
                // The input page starts in a new task. The widget is still confirmed with
                // RESULT_OK, so it is placed showing its empty prompt.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(UrlBuilder.buildInputUrl(null)))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.activity.startActivity(intent);
                OneTrackWidgetProvider.updateWidget(host.activity, appWidgetId);
                host.activity.setResult(Activity.RESULT_OK, host.activity.getIntent());
                host.activity.finish();
                return true;
        }
        return super.handleRange3(host, command);
    }
}

/*
 * Base activity that applies the stored night mode, then lets AppCompat create the activity, then
 * locks phones to portrait.
 */
package belmevo.app.uikit.activityandfragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.core.ui.settings.appearance.AppearanceSettings;
import belmevo.app.fundamental.Tools.LifecycleAware;
import belmevo.app.uikit.utils.OrientationUtils;

public class YQActivity extends AppCompatActivity implements LifecycleAware {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that AppCompat builds the activity with this mode already
        // in place.
        AppCompatDelegate.setDefaultNightMode(AppearanceSettings.getInstance().getNightMode());
        super.onCreate(savedInstanceState);
        OrientationUtils.lockPortraitOnPhone(this);
    }

}

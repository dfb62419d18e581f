/*
 * Full-screen host for a Flutter page whose initial route is the intent's data URI. Night mode is
 * forced into the resource configuration from the app appearance setting, before super.onCreate
 * and again on every configuration change. The status bar is made transparent, with layout drawn
 * behind it. The Flutter fragment is added once under the tag "flutter".
 */
package belmevo.app.ui.flutter.common;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import androidx.core.view.ViewCompat;

import app.core.ui.settings.appearance.AppearanceSettings;
import app.deal.binding.FlutterViewIds;
import app.deal.binding.LayoutIds;

import belmevo.app.fundamental.Tools.ImmersiveScreen;
import belmevo.app.uikit.activityandfragment.YQActivity;

public class FlutterContainerActivity extends YQActivity implements ImmersiveScreen {
    private void setSystemUiFlags(View decorView, int... flags) {
        if (decorView == null) {
            return;
        }
        for (int flag : flags) {
            // Each flag is ORed onto the current visibility, so flags already set stay set.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
        }
    }

    private void applyNightMode() {
        int nightModeValue = AppearanceSettings.getInstance().getNightMode();
        if (nightModeValue == AppCompatDelegate.MODE_NIGHT_YES) {
            getResources().getConfiguration().uiMode = 0x20;
        } else if (nightModeValue == AppCompatDelegate.MODE_NIGHT_NO) {
            getResources().getConfiguration().uiMode = 0x10;
        } else if (nightModeValue == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            // Follow-system copies the application context's uiMode; any other setting leaves the
            // configuration unchanged.
            getResources().getConfiguration().uiMode = getApplicationContext().getResources().getConfiguration().uiMode;
        }
    }

    private void setupStatusBar() {
        ViewCompat.requestApplyInsets(getWindow().getDecorView());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setSystemUiFlags(getWindow().getDecorView(), View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
                         View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Run before super on every change, so the forced mode and the status bar setup are
        // restored each time.
        applyNightMode();
        setupStatusBar();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        applyNightMode();
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.page_flutter_container);
        setupStatusBar();
        // A fragment restored under this tag after recreation is reused, avoiding a second Flutter
        // fragment.
        if (getSupportFragmentManager().findFragmentByTag("flutter") == null) {
            String url = getIntent().getData().toString();
            Fragment fragment = FlutterContainerFragment.newInstance(url);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(FlutterViewIds.container, fragment, "flutter");
            // commitNow adds the fragment synchronously, before onCreate returns.
            fragmentTransaction.commitNow();
        }
    }
}

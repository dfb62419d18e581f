/*
 * On non-tablet devices, forces portrait orientation when the activity's theme sets the
 * portraitOnPhone attribute to a non-zero value.
 */
package belmevo.app.uikit.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.util.TypedValue;

import belmevo.app.fundamental.device.DeviceInfo;
import core.module.ui.ThemeAttrs;

public class OrientationUtils {

    public static void lockPortraitOnPhone(Activity activity) {
        if (!DeviceInfo.isTablet()) {
            int portrait = getThemeAttribute(activity, ThemeAttrs.portraitOnPhone);
            // MIN_VALUE marks an attribute the theme does not define, and 0 means it is off. Any
            // other data value locks portrait.
            if (portrait != Integer.MIN_VALUE && portrait != 0) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

        }
    }

    private static int getThemeAttribute(Activity activity, int attr) {
        Resources.Theme theme = activity.getTheme();
        TypedValue tv = new TypedValue();
        // With resolveRefs set to true, references are followed to the final value before tv.data
        // is read.
        boolean found = theme.resolveAttribute(attr, tv, true);
        return found ? tv.data : Integer.MIN_VALUE;
    }
}

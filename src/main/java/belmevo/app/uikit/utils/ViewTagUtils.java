/*
 * Marks a view as initialized by storing a string tag under the view_had_initial key, and checks
 * for that mark.
 */
package belmevo.app.uikit.utils;

import android.view.View;

import app.databinding2.ViewIds;

public class ViewTagUtils {
    public static boolean hasInitialTag(View view) {
        // A null tag counts as unmarked, so setInitialTag(view, null) clears the mark.
        return view.getTag(ViewIds.view_had_initial) != null;
    }

    public static void setInitialTag(View view, String tag) {
        view.setTag(ViewIds.view_had_initial, tag);
    }


}

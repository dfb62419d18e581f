/*
 * Sets the listener the toolbar runs when its navigation icon is clicked.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class ToolbarBinding {

    public static void setNavigationClickListener(Toolbar toolbar, View.OnClickListener navigationClickListener) {
        toolbar.setNavigationOnClickListener(navigationClickListener);
    }
}

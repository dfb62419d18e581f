package belmevo.app.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds views in a screen's tree, for the screen tests. */
public final class Views {
    private Views() {
    }

    /** The first view of this type, depth first, that shows exactly this text (any, for a null text). */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Binding setters for TextView: a positive line limit, bold or normal style, and showing an
 * icon-font glyph built from a hex code.
 */
package app.ui.binding;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import app.resource.ResourceUtils;

public class TextViewBinding {

    public static void setMaxLines(TextView view, int max) {
        // Zero or a negative value leaves the existing max lines unchanged.
        if(max>0){
            view.setMaxLines(max);
        }
    }

    public static void setTextStyle(TextView view, String style) {
        // Only "bold" is recognized, and any other value resets to normal. The argument must not
        // be null, because a string switch dereferences it.
        switch (style) {
            case "bold":
                view.setTypeface(null, Typeface.BOLD);
                break;
            default:
                view.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }

    public static void setFormattedText(TextView view, String unicode) {
        // An empty or null code clears the text but keeps the current typeface. Otherwise the icon
        // font is set before the converted character.
        if (TextUtils.isEmpty(unicode)) {
            view.setText(null);
        } else {
            view.setTypeface(ResourceUtils.getIconFont());
            view.setText(ResourceUtils.hexToChar(unicode));
        }
    }
}

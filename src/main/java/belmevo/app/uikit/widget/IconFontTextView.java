/*
 * Text view that takes its typeface and initial text from XML attributes. iconFont picks one of
 * two fonts from ResourceUtils by matching string resources, and iconFontText is converted with
 * hexToChar before it is shown.
 */
package belmevo.app.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.core.databinding.StringIds;
import app.core.databinding.StyleableIds;
import app.resource.ResourceUtils;

@Deprecated
public class IconFontTextView extends AppCompatTextView {
    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs, 0);
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public IconFontTextView(Context context) {
        super(context, null, 0);
        init(context, null, 0);
    }

    /**
     * Read once in init; only onMeasure consults it.
     */
    private boolean resize = false;

    private void init(Context context, AttributeSet attr, int defStyleAttr) {

        final TypedArray array = context.obtainStyledAttributes(
                attr, StyleableIds.IconFontTextView, defStyleAttr, 0);

        // With null attrs every read returns its default, so neither typeface nor text is set and
        // resize stays false.
        try {
            String typeFace = array.getString(StyleableIds.IconFontTextView_iconFont);
            setTypeFace(typeFace, context);

            String iconFontText = array.getString(StyleableIds.IconFontTextView_iconFontText);
            setIconFontText(iconFontText);

            this.resize = array.getBoolean(StyleableIds.IconFontTextView_resize, false);
        } finally {
            array.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resize, false unless set in XML, switches measurement to specs rebuilt in UNSPECIFIED
        // mode.
        if (this.resize) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setIconFontText(String iconFontText) {
        // Null or empty input leaves the current text untouched rather than clearing it.
        if (!TextUtils.isEmpty(iconFontText)) {
            this.setText(ResourceUtils.hexToChar(iconFontText));
        }
    }

    public void setTypeFace(String typeFace, Context context) {
        // TextUtils.equals is null-safe; a name that matches neither resource leaves the typeface
        // unchanged.
        if (TextUtils.equals(typeFace, context.getString(StringIds.icon_font_17))) {
            this.setTypeface(ResourceUtils.getIconFont());
        } else if (TextUtils.equals(typeFace, context.getString(StringIds.icon_font_carrier))) {
            this.setTypeface(ResourceUtils.getCarrierFont());
        }
    }
}

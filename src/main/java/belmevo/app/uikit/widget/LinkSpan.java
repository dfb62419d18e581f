package belmevo.app.uikit.widget;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A link span drawn in the given color (no underline); a tap opens the url as URLSpan does.
 */
public class LinkSpan extends URLSpan {
    private final int color;

    public LinkSpan(String url, int color) {
        super(url);
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}

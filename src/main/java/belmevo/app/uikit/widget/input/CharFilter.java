package belmevo.app.uikit.widget.input;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * An input filter that keeps only the typed or pasted characters accept() lets through.
 */
public abstract class CharFilter implements InputFilter {

    public abstract boolean accept(char ch);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean allAccepted = true;
        for (int i = start; i < end; i++) {
            if (!accept(source.charAt(i))) {
                allAccepted = false;
                break;
            }
        }
        // null keeps the change as typed
        if (allAccepted) {
            return null;
        }
        SpannableStringBuilder kept = new SpannableStringBuilder();
        for (int i = start; i < end; i++) {
            char ch = source.charAt(i);
            if (accept(ch)) {
                kept.append(ch);
            }
        }
        return kept;
    }
}

/*
 * Writes text into an EditText only when the content differs from what is already shown, and after
 * a real write puts the cursor at the end. An equal value skips setText, so the cursor and any
 * text watchers are left alone.
 */
package app.ui.binding;

import android.text.Spanned;
import android.widget.EditText;

public class EditTextBinding {

    public static String getText(EditText v) {
        return v.getText().toString();
    }

    public static void setTextIfChanged(EditText view, CharSequence newText) {
        final CharSequence oldText = view.getText();
        // The same reference, or null against an empty field, counts as unchanged.
        if (newText == oldText || (newText == null && oldText.length() == 0)) return;

        // Spanned values are compared with equals. Other sequences are compared character by
        // character, because CharSequence gives no content-based equals contract.
        if (newText instanceof Spanned) {
            if (newText.equals(oldText)) return;
        } else {
            if (!isTextDifferent(newText, oldText)) return;
        }
        view.setText(newText);
        // The cursor moves to the end of the new text, or to position 0 when the text is null.
        view.setSelection(newText == null ? 0 : newText.length());
    }

    /**
     * Returns true when exactly one side is null, the lengths differ, or any char differs. For
     * example, "ab" against "ac" returns true at index 1.
     */
    private static boolean isTextDifferent(CharSequence text1, CharSequence text2) {
        if ((text1 == null) != (text2 == null)) {
            return true;
        }
        if (text1 == null) {
            return false;
        }
        int length1 = text1.length();
        if (length1 != text2.length()) {
            return true;
        }
        for (int i = 0; i < length1; i++) {
            if (text1.charAt(i) != text2.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}

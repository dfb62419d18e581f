package app.input.filter;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;

/**
 * Each listener is one shared static instance with no fields of its own, so the same object can be
 * set on several text fields.
 */
public class CapsKeyListeners {
    private static CharSequence acceptAndCaps(CharSequence filtered, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (filtered != null) { source = filtered; start = 0; end = filtered.length(); }
        CharSequence caps = new InputFilter.AllCaps().filter(source, start, end, dest, dstart, dend);
        return caps != null ? caps : filtered;
    }

    /**
     * Accepts letters, digits and line breaks and upper-cases the input; multi-line text with caps characters.
     * */
    public static final KeyListener numberListener = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            // Lower-case letters are accepted alongside capitals, and upper-casing is left to
            // filter. The newline permits line breaks.
            return "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\n".toCharArray();
        }

        @Override
        public int getInputType() {
            // This value only tells the input method which keyboard to show. The characters
            // actually taken are decided by getAcceptedChars and filter.
            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The parent filter first drops characters that are not accepted. AllCaps returns null
            // when the range has nothing to change, which keeps that result. Otherwise it returns
            // an upper-cased copy. A new AllCaps is built on every call.
            return acceptAndCaps(super.filter(source,start,end,dest,dstart,dend), source,start,end,dest,dstart,dend);
        }
    };

    /**
     * Accepts letters, digits and line breaks and upper-cases the input; multi-line number keyboard.
     * */
    public static final KeyListener capsNumberListener = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            return "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\n".toCharArray();
        }

        @Override
        public int getInputType() {
            return InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_NUMBER;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return acceptAndCaps(super.filter(source,start,end,dest,dstart,dend), source,start,end,dest,dstart,dend);
        }
    };

    /**
     * Accepts letters, digits and line breaks and upper-cases the input; input type flag value 4096 only.
     * */
    public static final KeyListener signedNumberListener = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            return "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\n".toCharArray();
        }

        @Override
        public int getInputType() {
            return InputType.TYPE_NUMBER_FLAG_SIGNED;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return acceptAndCaps(super.filter(source,start,end,dest,dstart,dend), source,start,end,dest,dstart,dend);
        }
    };

    /**
     * Accepts letters, digits and line breaks and upper-cases the input; number keyboard.
     * */
    public static final KeyListener capsSignedNumberListener = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            return "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\n".toCharArray();
        }

        @Override
        public int getInputType() {
            return InputType.TYPE_CLASS_NUMBER;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return acceptAndCaps(super.filter(source,start,end,dest,dstart,dend), source,start,end,dest,dstart,dend);
        }
    };
}

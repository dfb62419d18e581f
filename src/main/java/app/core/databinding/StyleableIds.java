/*
 * Constants taken from the app's generated styleable resources and grouped by custom view. Each
 * int[] is the attribute set a view reads with obtainStyledAttributes, and the ints beside it are
 * positions in the TypedArray that call returns.
 */
package app.core.databinding;

import belmevo.app.R;

/**
 * Styleable attribute arrays and their indexes, taken from the app's generated {@code R.styleable}.
 */
public final class StyleableIds {
    /**
     * Each index is only meaningful against the array with the same prefix. For example,
     * DisableSwipeViewPager_swipeable is a position inside DisableSwipeViewPager, not an attribute
     * id.
     */
    public static final int[] DisableSwipeViewPager = R.styleable.DisableSwipeViewPager;
    public static final int DisableSwipeViewPager_swipeable = R.styleable.DisableSwipeViewPager_swipeable;

    public static final int[] IconFontTextView = R.styleable.IconFontTextView;
    public static final int IconFontTextView_iconFont = R.styleable.IconFontTextView_iconFont;
    public static final int IconFontTextView_iconFontText = R.styleable.IconFontTextView_iconFontText;
    public static final int IconFontTextView_resize = R.styleable.IconFontTextView_resize;

    public static final int[] MaterialProgressBar = R.styleable.MaterialProgressBar;
    public static final int MaterialProgressBar_backgroundColour = R.styleable.MaterialProgressBar_backgroundColour;
    public static final int MaterialProgressBar_duration = R.styleable.MaterialProgressBar_duration;
    public static final int MaterialProgressBar_progressColour = R.styleable.MaterialProgressBar_progressColour;

    public static final int[] YQEditText = R.styleable.YQEditText;
    public static final int YQEditText_edit_text_iconFont = R.styleable.YQEditText_edit_text_iconFont;
    public static final int YQEditText_enableResend = R.styleable.YQEditText_enableResend;
    public static final int YQEditText_hint = R.styleable.YQEditText_hint;
    public static final int YQEditText_isPassword = R.styleable.YQEditText_isPassword;

    /**
     * The private constructor keeps this constants-only class from being instantiated.
     */
    private StyleableIds() {}
}

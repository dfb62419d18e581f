/*
 * Re-exports binding variable ids from app.databinding.BR under a class that the deal bindings
 * import; each constant holds the BR id of the same name.
 */
package app.jallerel.binding;

import app.databinding.BR;

/**
 * Binding variable ids of the deal layouts (= app.databinding.BR).
 */
public class DealSearchKeys {
    public static final int ON_CLICK = BR.ON_CLICK;
    /**
     * TEXT and text copy two separate BR fields; ItemCommonTextBinding matches only text.
     */
    public static final int TEXT = BR.TEXT;
    public static final int TITLE = BR.TITLE;
    public static final int actionClickListener = BR.actionClickListener;
    public static final int actionListener = BR.actionListener;
    public static final int buttonText = BR.buttonText;
    public static final int cardClickListener = BR.cardClickListener;
    public static final int clickListener = BR.clickListener;
    public static final int detail = BR.detail;
    public static final int link = BR.link;
    public static final int message = BR.message;
    public static final int name = BR.name;
    public static final int subtitle = BR.subtitle;
    public static final int text = BR.text;
    public static final int title = BR.title;
}

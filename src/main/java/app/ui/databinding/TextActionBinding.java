/*
 * Abstract data-binding base for a row of title, subtitle and action text views, with protected
 * fields for the strings and click listener that subclasses set through the abstract setters.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextActionBinding extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    // fields
    protected View.OnClickListener clickListener;
    protected String title;
    protected String subtitle;
    protected String actionLabel;
    /**
     * Boxed, so besides true and false this field can also hold null.
     */
    protected Boolean enabled;

    protected TextActionBinding(Object object, View root, int i
            , TextView text1, TextView text2, TextView text3) {
        super(object, root, i);
        this.titleText = text1;
        this.subtitleText = text2;
        this.actionText = text3;
    }

    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setActionText(String text);

}

/*
 * Declares the binding for one deal card: it exposes the title text, image and icon views and
 * holds seven variables, text values and two click listeners, that a concrete subclass stores and
 * then applies to the views.
 */
package app.deal.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DealItemBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor, so callers can read them without
     * waiting for a binding pass.
     */
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView iconView;

    protected String detail;
    protected String link;
    protected SpannableString title;
    protected String name;
    protected View.OnClickListener cardClickListener;
    protected String subtitle;
    protected View.OnClickListener actionClickListener;

    protected DealItemBinding(Object component, View root, int index,
                              TextView titleView, FrameLayout actionLayout, ImageView imageView, TextView iconView) {
        super(component, root, index);

        this.titleView = titleView;
        this.imageView = imageView;
        this.iconView = iconView;
    }

    public abstract void setDetail(String detail);

    public abstract void setLink(String link);

    public abstract void setTitle(SpannableString title);

    public abstract void setName(String name);

    public abstract void setCardClickListener(View.OnClickListener clickListener);

    public abstract void setActionClickListener(View.OnClickListener clickListener);

    public abstract void setSubtitle(String subtitle);
}

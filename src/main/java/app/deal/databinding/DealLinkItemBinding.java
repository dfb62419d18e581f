/*
 * Declares the binding for a deal link row: one exposed image view plus abstract setters for text
 * values, a styled title, a click listener and three Boolean switches.
 */
package app.deal.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DealLinkItemBinding extends ViewDataBinding {
    /**
     * Final, so it is set once by the constructor and readable before any binding pass.
     */
    public final ImageView imageView;

    protected Boolean highlighted;
    protected String subtitle;
    protected String link;
    protected String code;
    protected SpannableString styledTitle;
    protected String label;
    protected String title;
    protected View.OnClickListener clickListener;

    protected DealLinkItemBinding(Object component, View root, int index, ImageView imageView) {
        super(component, root, index);

        this.imageView = imageView;
    }

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setLabel(String label);

    public abstract void setLink(String link);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    /**
     * setVisible and setEnabled have no field here, so a subclass decides where those values go.
     */
    public abstract void setVisible(Boolean visible);

    public abstract void setCode(String code);

    public abstract void setStyledTitle(SpannableString title);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setEnabled(Boolean enabled);
}

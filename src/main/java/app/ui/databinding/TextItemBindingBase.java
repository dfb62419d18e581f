/*
 * Abstract binding base for a list item layout with a count text view and a content layout. It
 * stores a label and an int value that subclasses fill through setLabel and setCount and then push
 * onto those views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout contentLayout;
    protected CharSequence labelText;
    protected int textStyle;

    /**
     * Only stores the two views; the label and int value stay at their defaults until the setters
     * run.
     */
    protected TextItemBindingBase(final Object bindingComponent, final View view, final int localFieldCount, final TextView countText, final LinearLayout contentLayout) {
        super(bindingComponent, view, localFieldCount);
        this.countText = countText;
        this.contentLayout = contentLayout;
    }

    public abstract void setLabel(@Nullable final CharSequence p0);

    public abstract void setCount(final int p0);
}

/*
 * Declares a binding with one text view and two bindable values, a CharSequence text and a String
 * label, whose setters a subclass implements.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView textView;
    @Bindable
    protected CharSequence text;
    @Bindable
    protected String label;

    protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setText(@Nullable CharSequence text);
    public abstract void setLabel(@Nullable String label);
}

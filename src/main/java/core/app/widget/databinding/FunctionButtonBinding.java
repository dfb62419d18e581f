/*
 * Abstract data-binding class for a layout with one button. Its text and click listener are
 * bindable fields that the getters return. The setters are abstract, so the concrete binding
 * decides how a new value is stored and reaches the view.
 */
package core.app.widget.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_track_result_function_button: one button, its text and its click.
 */
public abstract class FunctionButtonBinding extends ViewDataBinding {
    @Bindable
    protected String mText;

    @Bindable
    protected OnClickListener mOnClick;

    protected FunctionButtonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setOnClick(@Nullable OnClickListener onClick);
}

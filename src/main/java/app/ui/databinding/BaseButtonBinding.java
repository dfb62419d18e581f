/*
 * Abstract ViewDataBinding base that holds a nullable text and click listener as protected fields
 * for subclasses to write. Both setters are abstract and no getters are declared.
 */
package app.ui.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ButtonTextBinding (item_track_select_platform_type): a text and the click listener of
 * its row.
 */
public abstract class BaseButtonBinding extends ViewDataBinding {
    @Nullable
    protected String text;
    @Nullable
    protected OnClickListener clickListener;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observables a subclass
     * may register.
     */
    protected BaseButtonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    public abstract void setClickListener(@Nullable OnClickListener clickListener);
}

/*
 * Abstract data binding for one email row. It holds the two views found in the layout plus the
 * bindable email text and delete listener, which concrete subclasses store and apply through the
 * abstract setters.
 */
package app.common.ui.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one tracking-email row (item_user_track_email_main): the address and its delete button.
 */
public abstract class EmailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView emailView;
    @NonNull
    public final ImageView deleteButton;

    /**
     * Either value may be null, as the setters allow; the concrete binding decides what the row
     * shows then.
     */
    @Bindable
    protected String mEmail;
    @Bindable
    protected View.OnClickListener mDeleteClickListener;

    /**
     * The views arrive already found from the root, and the local field count is passed on to
     * ViewDataBinding unchanged.
     */
    protected EmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emailView, ImageView deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailView = emailView;
        this.deleteButton = deleteButton;
    }

    public abstract void setEmail(@Nullable String email);

    public abstract void setDeleteClickListener(@Nullable View.OnClickListener deleteClickListener);
}

/*
 * Holds final references to a layout's confirm button, root layout, included toolbar binding, two
 * text views and YQEditText input. It also holds the click listener and view model that a concrete
 * subclass stores and binds through the two abstract setters.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import belmevo.app.uikit.widget.YQEditText;

public abstract class CheckModifyEmailCodeBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;
    public final LinearLayout rootLayout;
    public final ToolbarBinding titleBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final YQEditText emailInput;
    protected View.OnClickListener mClickListener;
    protected belmevo.app.ui.user.usermodifyemail.CheckModifyEmailCodeViewModel mViewModel;

    protected CheckModifyEmailCodeBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton confirmButton
        , View statusBarPlaceHolder
        , LinearLayout rootLayout
        , ToolbarBinding titleBar
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , YQEditText emailInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding. It has to follow the titleBar assignment, because it is passed that field.
        setContainedBinding(this.titleBar);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emailInput = emailInput;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setViewModel(belmevo.app.ui.user.usermodifyemail.CheckModifyEmailCodeViewModel ViewModel);
}

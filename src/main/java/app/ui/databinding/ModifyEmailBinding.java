/*
 * Abstract data-binding base for the change-email screen. It holds the submit button, the content
 * layout, two text views, two input fields and an included toolbar binding. Subclasses implement
 * the two setters for a CheckNewEmailViewModel and a click listener, and the protected fields keep
 * the values they receive.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import belmevo.app.ui.user.usermodifyemail.CheckNewEmailViewModel;

public abstract class ModifyEmailBinding extends ViewDataBinding {

    // views
    public final AppCompatButton submitButton;
    public final LinearLayout contentLayout;
    public final ToolbarBinding includedToolbar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final belmevo.app.uikit.widget.YQEditText emailInput;
    public final belmevo.app.uikit.widget.YQEditText codeInput;

    // fields
    protected CheckNewEmailViewModel viewModel;
    protected View.OnClickListener clickListener;

    /**
     * Arguments map by position: text1 is titleView, text2 is subtitleView, text3 is emailInput and
     * text4 is codeInput.
     */
    protected ModifyEmailBinding(Object object, View root, int i
            , AppCompatButton button
            , View view
            , LinearLayout layoutContent
            , ToolbarBinding toolbarBinding
            , AppCompatTextView text1
            , AppCompatTextView text2
            , belmevo.app.uikit.widget.YQEditText text3
            , belmevo.app.uikit.widget.YQEditText text4) {
        super(object, root, i);
        this.submitButton = button;
        this.contentLayout = layoutContent;
        this.includedToolbar = toolbarBinding;
        // The toolbar is the only nested binding among the arguments, so it is the only one
        // registered as contained. Its bindings are then invalidated and executed together with
        // this layout's. The rest are plain views and are only stored.
        setContainedBinding(toolbarBinding);
        this.titleView = text1;
        this.subtitleView = text2;
        this.emailInput = text3;
        this.codeInput = text4;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setModifyEmailViewModel(CheckNewEmailViewModel emailViewModel);

}

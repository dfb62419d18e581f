package app.ui.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import belmevo.app.ui.user.usermodifyemail.CheckNewEmailViewModel;

/**
 * Abstract base for the screen that checks a new email: a toolbar, a title and subtitle, email and
 * code inputs, and a submit button.
 */
public abstract class ModifyEmailBinding extends ViewDataBinding {

    // views
    public final AppCompatButton btnSubmit;
    public final LinearLayout llLayoutContent;
    public final ToolbarBinding includedToolbar;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final belmevo.app.uikit.widget.YQEditText etEmail;
    public final belmevo.app.uikit.widget.YQEditText etCode;

    // fields
    protected CheckNewEmailViewModel modifyEmailViewModel;
    protected View.OnClickListener clickListener;

    /**
     * Arguments map by position: text1 is tvTitle, text2 is tvSubtitle, text3 is etEmail and text4
     * is etCode.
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
        this.btnSubmit = button;
        this.llLayoutContent = layoutContent;
        this.includedToolbar = toolbarBinding;
        // The toolbar is contained, so its rebind requests pass through this binding.
        setContainedBinding(toolbarBinding);
        this.tvTitle = text1;
        this.tvSubtitle = text2;
        this.etEmail = text3;
        this.etCode = text4;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setModifyEmailViewModel(CheckNewEmailViewModel emailViewModel);

}

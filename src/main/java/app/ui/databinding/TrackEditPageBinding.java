/*
 * Declares the abstract data-binding contract for a text-input page. Protected fields hold an
 * icon, two hints, button text, an observable input string, a badge count, a checked flag and five
 * click listeners, and public final fields expose twelve views. The static factories inflate the
 * page layout with no parent. TrackEditPageBindingImpl maps the views, implements the setters and
 * pushes the values into the views.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import belmevo.app.uikit.databinding.observable.YQObservableString;

import app.resources.LayoutIds;

public abstract class TrackEditPageBinding extends ViewDataBinding {
    // variables
    protected Drawable mIcon;

    protected String mHint;

    protected String mButtonText;

    protected View.OnClickListener mOperationClickListener;

    protected View.OnClickListener mButtonClickListener;

    /**
     * This is the one value that flows both ways: the implementation registers it and writes edits
     * from both edit fields back into it.
     */
    protected YQObservableString mInputText;

    protected String mContentHint;

    /**
     * Because the field is primitive it starts at 0, which the implementation treats as having no
     * badge.
     */
    protected int mBadgeCount;

    protected View.OnClickListener mContentClickListener;

    protected View.OnClickListener mIconClickListener;

    protected View.OnClickListener mSecondaryClickListener;

    /**
     * Starts false; the implementation passes it, or its negation, as a visibility argument to the
     * input area views.
     */
    protected boolean mChecked;

    // setters

    public abstract void setIcon(Drawable drawable);

    public abstract void setHint(String hintText);

    public abstract void setButtonText(String buttonText);

    public abstract void setOperationClickListener(View.OnClickListener clickListener);

    public abstract void setButtonClickListener(View.OnClickListener clickListener);

    public abstract void setInputText(YQObservableString inputText);

    public abstract void setContentHint(String contentHintText);

    public abstract void setBadgeCount(int count);

    public abstract void setContentClickListener(View.OnClickListener clickListener);

    public abstract void setIconClickListener(View.OnClickListener clickListener);

    public abstract void setSecondaryClickListener(View.OnClickListener clickListener);

    public abstract void setChecked(boolean checked);

    // views
    public final CardView card;

    public final AppCompatButton actionButton;

    public final AppCompatImageButton iconButton;

    public final AppCompatEditText inputEdit;

    public final LinearLayout editContainer;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    public final AppCompatEditText contentEdit;

    public final NestedScrollView scrollView;

    public final AppCompatTextView titleText;

    public final LinearLayout operationContainer;

    public final ViewStubProxy stubProxy;

    /**
     * Arguments must come in this fixed order to match the implementation's mapped slots; swapping
     * two of the same type would still compile but would wire the wrong view.
     */
    protected TrackEditPageBinding(Object bindingComponent, View rootView, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1, AppCompatButton appCompatButton, AppCompatImageButton appCompatImageButton, ViewStubProxy stub, CardView cardView, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView2, LinearLayout linearLayout, LinearLayout linearLayout1, AppCompatEditText appCompatEditText1, NestedScrollView nestedScrollView) {
        super(bindingComponent, rootView, localFieldCount);
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView1;
        this.actionButton = appCompatButton;
        this.iconButton = appCompatImageButton;
        this.stubProxy = stub;
        this.card = cardView;
        this.inputEdit = appCompatEditText;
        this.titleText = appCompatTextView2;
        this.operationContainer = linearLayout;
        this.editContainer = linearLayout1;
        this.contentEdit = appCompatEditText1;
        this.scrollView = nestedScrollView;
    }

    // inflates

    public static TrackEditPageBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument factory with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TrackEditPageBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and not attached: the activity sets the root as its content.
        return (TrackEditPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_track_input, null, false, component);
    }
}

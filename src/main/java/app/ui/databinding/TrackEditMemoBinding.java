/*
 * Declares the abstract data-binding contract for a memo-editing page. Protected fields hold
 * visibility flags, texts, two observable strings and three click listeners. Public fields expose
 * the root layout, the title view and two view-stub proxies. The static factories inflate the page
 * layout without a parent, and a concrete subclass implements the setters and decides how each
 * value reaches the views.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import belmevo.app.uikit.databinding.observable.YQObservableString;

import app.resources.LayoutIds;

public abstract class TrackEditMemoBinding extends ViewDataBinding
{

    // variables
    protected Boolean mShowTitleBar;

    protected Boolean mShowMemoHint;

    protected Boolean mShowSaveButton;

    protected Boolean mShowDeleteButton;

    protected String mTitle;

    protected String mSubtitle;

    protected YQObservableString mTitleObservable;

    protected String mMemo;

    protected YQObservableString mMemoObservable;

    protected String mMemoHint;

    protected String mMemoDefault;

    protected View.OnClickListener mSaveClickListener;

    protected String mSaveText;

    protected String mDeleteText;

    protected View.OnClickListener mDeleteClickListener;

    protected String mEmptyText;

    protected String mCancelText;

    protected String mConfirmText;

    protected View.OnClickListener mCancelClickListener;

    // views
    public final LinearLayout rootLayout;
    public final ViewStubProxy stubSave;
    public final ViewStubProxy stubDelete;
    public final TextView titleView;

    /**
     * The views arrive from the subclass's mapped view array. Each stub proxy stands in for a
     * layout that exists only after that stub is inflated.
     */
    protected TrackEditMemoBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayout linearLayout, ViewStubProxy stub, ViewStubProxy stub2, TextView textView) {
        super(bindingComponent,rootView, localFieldCount);

        this.rootLayout = linearLayout;
        this.stubSave = stub;
        this.stubDelete = stub2;
        this.titleView = textView;

    }

    // inflates

    public static TrackEditMemoBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default component, so any custom binding adapters come from
        // whatever was installed with DataBindingUtil.setDefaultComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackEditMemoBinding inflateWithComponent(LayoutInflater inflater, Object nonNullComponent) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied; the cast assumes that the layout id produces a subclass of this type.
        return (TrackEditMemoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.page_track_edit_memo, null, false, nonNullComponent);
    }

    public abstract void setCancelText(String cancelText);

    public abstract void setConfirmText(String confirmText);

    public abstract void setShowDeleteButton(Boolean deleteButton);

    public abstract void setShowMemoHint(Boolean memoHint);

    public abstract void setShowSaveButton(Boolean saveButton);

    public abstract void setShowTitleBar(Boolean titleBar);

    public abstract void setMemoObservable(YQObservableString memoText);

    public abstract void setDeleteText(String deleteText);

    public abstract void setEmptyText(String emptyText);

    public abstract void setCancelClickListener(View.OnClickListener clickListener);

    public abstract void setMemoDefault(String memoDefaultText);

    public abstract void setMemoHint(String memoHintText);

    public abstract void setDeleteClickListener(View.OnClickListener clickListener);

    public abstract void setMemo(String memoText);

    public abstract void setSaveText(String saveText);

    public abstract void setTitleObservable(YQObservableString titleText);

    public abstract void setSubtitle(String subtitle);

    public abstract void setSaveClickListener(View.OnClickListener clickListener);

    public abstract void setTitle(String title);
}

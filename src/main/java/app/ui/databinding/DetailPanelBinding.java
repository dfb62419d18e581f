/*
 * Abstract base for a detail panel layout with an included toolbar, a submit button, a root
 * ConstraintLayout and five labels. It exposes those views as public fields. It also declares
 * protected fields and abstract setters for the panel's variables: title, subtitle, status,
 * loading, amount, currency, hint, date, note, an observable label, and back, retry and save click
 * listeners. A concrete binding implements the setters and fills the views; this class only keeps
 * the view references.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.common.databinding.IncludedToolbarBinding;
import belmevo.app.uikit.databinding.observable.YQObservableString;

public abstract class DetailPanelBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final Button submitButton;
    /**
     * Public so that callers can reach the included toolbar's binding, and set its variables,
     * directly.
     */
    @NonNull
    public final IncludedToolbarBinding toolbar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;

    // variables
    @Nullable
    protected String mTitle;
    @Nullable
    protected String mSubtitle;
    @Nullable
    protected YQObservableString mObservableLabel;
    @Nullable
    protected String mStatus;
    @Nullable
    protected Boolean mLoading;
    @Nullable
    protected View.OnClickListener mBackClickListener;
    @Nullable
    protected View.OnClickListener mRetryClickListener;
    @Nullable
    protected String mAmount;
    @Nullable
    protected String mCurrency;
    @Nullable
    protected String mHint;
    @Nullable
    protected String mDate;
    @Nullable
    protected View.OnClickListener mSaveClickListener;
    @Nullable
    protected String mNote;

    /**
     * The views arrive already found by the subclass's mapping step; this constructor only stores
     * references.
     */
    protected DetailPanelBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, IncludedToolbarBinding toolbar, TextView textView1, TextView textView2, ConstraintLayout rootLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        // Links the included toolbar's binding to this one as its parent binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = rootLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }
    public abstract void setBackClickListener(@Nullable View.OnClickListener BackClickListener);
    public abstract void setHint(@Nullable String Hint);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setLoading(@Nullable Boolean Loading);
    public abstract void setSubtitle(@Nullable String Subtitle);
    public abstract void setStatus(@Nullable String Status);
    public abstract void setAmount(@Nullable String Amount);
    public abstract void setCurrency(@Nullable String Currency);
    public abstract void setRetryClickListener(@Nullable View.OnClickListener RetryClickListener);
    public abstract void setDate(@Nullable String Date);
    public abstract void setSaveClickListener(@Nullable View.OnClickListener SaveClickListener);
    public abstract void setNote(@Nullable String Note);
    public abstract void setObservableLabel(@Nullable YQObservableString ObservableLabel);
}

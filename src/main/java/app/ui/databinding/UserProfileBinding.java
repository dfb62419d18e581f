/*
 * Binds the setting item layout: a root frame, nine tagged views, an included common-error layout
 * and a permissions group found by id. Every setter stores its value, ORs its own bit into
 * dirtyFlags under the object lock, notifies the property id and requests a rebind.
 * executeBindings later takes the flags, clears them and updates only the views whose masks
 * intersect the taken bits. The contained binding reached through toolbar is invalidated, checked
 * for pending work and executed together with this one.
 */
package app.ui.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import app.databinding.BR;
import belmevo.app.R;
import app.core.uikit.databinding.CommonErrorBinding;
import app.ui.binding.ImageBinding;
import app.ui.binding.ViewAttrBinding;

public class UserProfileBinding extends SettingItemBinding {

    /**
     * Twelve binding slots; the root in slot 0 includes view_common_error, whose binding lands in
     * slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the permissions_group id to slot 11; slots 1 through 9 are the views the layout tags
     * for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout permissionsLayout;
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Bits: 0x1 error binding, 0x2 hint, 0x4 enabled, 0x8 title, 0x10 secondary listener, 0x20
     * setSecondFlag, 0x40 primary listener, 0x80 subtitle, 0x100 spanned text, 0x200 setFirstFlag,
     * 0x400 full rebind; it is read and written only under synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final Button submitButton;
    @NonNull
    private final ImageView userFaceView;
    @NonNull
    private final View dividerView;
    @NonNull
    private final FrameLayout cardFrame;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView spannedTextView;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final TextView subtitleText;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The three arrays are parallel: one included layout name, its slot, and its layout
        // resource.
        sIncludes.setIncludes(0, new String[]{"view_common_error"}, new int[]{10}, new int[]{R.layout.view_common_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permissions_group, 11);
    }

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-entry array whose indices match the slot
        // numbers used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, @NonNull final View root, @Nullable final Object[] bindings) {
        // Slot 10 is the included error binding and slot 11 the permissions group; localFieldCount
        // 1 matches the single observed field, local id 0 in onFieldChange.
        super(bindingComponent, root, 1, (CommonErrorBinding) bindings[10], (LinearLayout) bindings[11]);
        // Marks every bit, but invalidateAll at the end replaces this with 0x400.
        this.dirtyFlags = -1L;
        rootFrame = (FrameLayout) bindings[0];
        // Each tag that mapBindings used to find a view is cleared once the view is captured.
        rootFrame.setTag((Object) null);
        permissionsLayout = (LinearLayout) bindings[1];
        permissionsLayout.setTag((Object) null);
        userFaceView = (ImageView) bindings[2];
        userFaceView.setTag((Object) null);
        nameText = (TextView) bindings[3];
        nameText.setTag((Object) null);
        subtitleText = (TextView) bindings[4];
        subtitleText.setTag((Object) null);
        spannedTextView = (TextView) bindings[5];
        spannedTextView.setTag((Object) null);
        cardFrame = (FrameLayout) bindings[6];
        cardFrame.setTag((Object) null);
        submitButton = (Button) bindings[7];
        submitButton.setTag((Object) null);
        progressBar = (ProgressBar) bindings[8];
        progressBar.setTag((Object) null);
        dividerView = (View) bindings[9];
        dividerView.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first full bind; nothing is written to the views before it runs.
        this.invalidateAll();
    }

    /**
     * Only a BR._all change sets 0x1 and returns true; other field ids are ignored. No mask in
     * executeBindings tests 0x1, so the bit only makes hasPendingBindings true until the next pass
     * clears it.
     */
    private boolean onErrorBindingChanged(final CommonErrorBinding eb, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of dirtyFlags; the contained binding is asked afterwards.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping single bits already set; because every mask in
            // executeBindings includes 0x400, all view blocks run anyway.
            this.dirtyFlags = 0x400;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the included error binding, is observed.
        switch (localFieldId) {
            case 0:
                return onErrorBindingChanged((CommonErrorBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.hint == variableId) {
            setHint((String) variable);
        } else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.secondaryClickListener == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        } else if (BR.secondFlag == variableId) {
            setSecondFlag((Boolean) variable);
        } else if (BR.primaryClickListener == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.spannedText == variableId) {
            setSpannedText((SpannableString) variable);
        } else if (BR.firstFlag == variableId) {
            setFirstFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpannedText(@Nullable final SpannableString spannedText) {
        this.mSpannedText = spannedText;
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(BR.spannedText);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable final String title) {
        this.mHint = title;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setFirstFlag(@Nullable final Boolean firstFlag) {
        mSecondFlag = firstFlag;
        synchronized (this) {
            this.dirtyFlags |= 0x200;
        }
        this.notifyPropertyChanged(BR.firstFlag);
        super.requestRebind();
    }

    @Override
    public void setSecondFlag(@Nullable final Boolean secondFlag) {
        mFirstFlag = secondFlag;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(BR.secondFlag);
        super.requestRebind();
    }

    @Override
    public void setEnabled(final boolean enabled) {
        mEnabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setPrimaryClickListener(@Nullable final View.OnClickListener primaryClickListener) {
        mPrimaryClickListener = primaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(BR.primaryClickListener);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(@Nullable final View.OnClickListener secondaryClickListener) {
        mSecondaryClickListener = secondaryClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(BR.secondaryClickListener);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable final String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable final String hint) {
        mTitle = hint;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String hint = this.mTitle;
        final boolean enabled = mEnabled;
        final String title = this.mHint;
        final View.OnClickListener secondaryClickListener = mSecondaryClickListener;
        final Boolean firstFlag = this.mFirstFlag;
        final View.OnClickListener primaryClickListener = this.mPrimaryClickListener;
        final String subtitle = this.mSubtitle;
        final SpannableString spannedText = this.mSpannedText;
        final Boolean secondFlag = this.mSecondFlag;
        int cardBackgroundColor = 0;
        // Example: with enabled true and 0x4 set, 0x1000 is recorded and cardFrame gets
        // color_surface_1dp; with false it gets color_background. The branch bits stay in the
        // local copy only.
        if ((dirtyFlags & 0x404L) != 0L) {
            if (enabled) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            cardBackgroundColor = ViewDataBinding.getColorFromResource(cardFrame, enabled ? R.color.color_surface_1dp : R.color.color_background);
        }
        boolean firstFlagValue = false;
        // 0x620 is the full-rebind bit plus the bits of setFirstFlag and setSecondFlag.
        if ((dirtyFlags & 0x620L) != 0L) {
            firstFlagValue = ViewDataBinding.safeUnbox(firstFlag);
            if (firstFlagValue) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        }
        // the second flag is only read when the first one is false
        final boolean secondFlagValue = (dirtyFlags & 0x2000L) != 0L ? ViewDataBinding.safeUnbox(secondFlag) : false;
        boolean eitherFlag = false;
        if ((dirtyFlags & 0x620L) != 0L) {
            // Example: firstFlag false and secondFlag null gives 0x2000, safeUnbox(null) is false,
            // so eitherFlag is false; firstFlag true gives true without unboxing secondFlag.
            eitherFlag = firstFlagValue ? true : secondFlagValue;
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // Passes the boxed value unchanged, so null can reach the contained binding.
            this.toolbar.setShowError(secondFlag);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            ViewAttrBinding.setVisibilityFlags(permissionsLayout, null, eitherFlag);
        }
        // No setter sets 0x400, so the face image loads only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0L) {
            final ImageView view = userFaceView;
            ImageBinding.loadImage(view, null, AppCompatResources.getDrawable(view.getContext(), R.drawable.user_face), null, null, Boolean.TRUE,
                    null);
        }
        if ((dirtyFlags & 0x402L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, hint);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            TextViewBindingAdapter.setText(this.spannedTextView, spannedText);
        }
        if ((dirtyFlags & 0x410L) != 0L) {
            // A null listener is passed through, which removes any click handler from the view.
            spannedTextView.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x404L) != 0L) {
            // cardBackgroundColor was computed under the same 0x404 mask, so its initial 0 never
            // reaches the background.
            ViewBindingAdapter.setBackground(cardFrame, Converters.convertColorToDrawable(cardBackgroundColor));
            ViewAttrBinding.setVisibilityFlags(dividerView, enabled, null);
        }
        if ((dirtyFlags & 0x440L) != 0L) {
            submitButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            TextViewBindingAdapter.setText(submitButton, title);
        }
        if ((dirtyFlags & 0x420L) != 0L) {
            // Uses the boxed firstFlag here, not the unboxed value computed above.
            ViewAttrBinding.setVisibilityFlags(progressBar, firstFlag, null);
        }
        // Runs on every pass, whatever bits were taken, so the contained binding applies its own
        // pending changes here.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}

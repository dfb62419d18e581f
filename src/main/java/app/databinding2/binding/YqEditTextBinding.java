/*
 * Holds the views of an edit-field layout and keeps two variables in step with them: iconFont
 * drives the icon view's text and visibility, and editTextString flows both ways with the
 * EditText. Each setter stores its value, ORs in a dirty bit under the instance lock and requests
 * a rebind. executeBindings later takes and clears the bits and applies only the groups whose bits
 * were set. Typing feeds back through an inverse listener on the EditText's text watcher, and the
 * remaining views are public fields for the owning widget to drive.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.databinding2.ViewIds;
import app.ui.binding.EditTextBinding;
import app.ui.binding.TextViewBinding;
import app.ui.binding.ViewAttrBinding;
import belmevo.app.R;
import belmevo.app.uikit.widget.YQCountDownTimeTextView;

/**
 * Binding of yq_edit_text, the content of YQEditText: an optional icon glyph (iconFont, a hex code
 * of the icon font; hidden when null), the edit field bound two-way to editTextString, and the
 * clear button, password toggle, password hint, resend timer and focus lines that YQEditText
 * drives itself.
 */
public class YqEditTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views bound through layout expressions are found by their binding tags at slots 0–6.
        // These two have only view ids, so they are looked up by id into slots 7 and 8, which
        // gives the nine slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_eye, 7);
        sViewsWithIds.put(ViewIds.yq_count_down_time_tv, 8);
    }

    // views
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView clearButton;
    @NonNull
    public final EditText editText;
    /**
     * Private because only executeBindings writes to it: its text and visibility follow iconFont.
     */
    @NonNull
    private final TextView iconView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView passwordHint;
    @NonNull
    public final TextView passwordToggle;
    @NonNull
    public final YQCountDownTimeTextView resendTimer;
    @NonNull
    public final View topLine;

    // variables
    @Nullable
    private java.lang.String iconFont;
    @Nullable
    private java.lang.String editTextString;

    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change reported by the watcher attached in executeBindings. It copies
        // the field's text into editTextString, which marks bit 0x2 and requests a rebind that
        // hands the value back to setTextIfChanged.
        @Override
        public void onChange() {
            // Inverse of editTextString
            //         is setEditTextString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextBinding.getText(editText);
            setEditTextString(callbackArg_0);
        }
    };

    /**
     * Pending changes as bits: 0x1 iconFont, 0x2 editTextString, 0x4 full rebind. It starts at -1,
     * but the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1;

    public YqEditTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private YqEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLine = (View) bindings[1];
        this.topLine.setTag(null);
        this.iconView = (TextView) bindings[2];
        this.iconView.setTag(null);
        this.editText = (EditText) bindings[3];
        this.editText.setTag(null);
        this.clearButton = (TextView) bindings[4];
        this.clearButton.setTag(null);
        this.passwordHint = (TextView) bindings[5];
        this.passwordHint.setTag(null);
        this.bottomLine = (View) bindings[6];
        this.bottomLine.setTag(null);
        // Slots 7 and 8 came from the id map rather than from binding tags, so there is no tag to
        // clear on them.
        this.passwordToggle = (TextView) bindings[7];
        this.resendTimer = (YQCountDownTimeTextView) bindings[8];
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @NonNull
    public static YqEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<YqEditTextBinding>inflateInternal(inflater, R.layout.yq_edit_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, since that bit alone already selects every group in
     * executeBindings (0x4 & 0x5, 0x4 & 0x6 and 0x4 & 0x4 are all non-zero).
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.iconFont == variableId) {
            setIconFont((java.lang.String) variable);
        } else if (BR.editTextString == variableId) {
            setEditTextString((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value is stored before the bit is marked, so the rebind it requests reads the new icon
     * code. The bit is OR-ed in so that earlier pending changes survive.
     */
    public void setIconFont(@Nullable java.lang.String IconFont) {
        this.iconFont = IconFont;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconFont);
        super.requestRebind();
    }

    public void setEditTextString(@Nullable java.lang.String EditTextString) {
        this.editTextString = EditTextString;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editTextString);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getEditTextString() {
        return editTextString;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the dirty bits under the lock before applying them. A setter called while
     * views are being updated therefore sets a fresh bit and requests another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconFont = this.iconFont;
        java.lang.String editTextString = this.editTextString;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means iconFont or a full rebind. Example: after setIconFont(null) alone the
            // bits are 0x1, so only this block runs; the icon text is set from null and the third
            // argument is true.
            TextViewBinding.setFormattedText(this.iconView, iconFont);
            ViewAttrBinding.setVisibilityFlags(this.iconView, (java.lang.Boolean) null, iconFont == null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 means editTextString or a full rebind. After the user types, the bits are
            // 0x2 and only this block runs.
            EditTextBinding.setTextIfChanged(this.editText, editTextString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full rebind (bit 0x4), not on every text change.
            // The three null callbacks leave the inverse listener as its only action.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): iconFont
        flag 1 (0x2L): editTextString
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

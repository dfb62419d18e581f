/*
 * Binds the captcha code two ways to the etVerification input. setVerificationString stores the
 * value, sets bit 0x1, notifies property observers and requests a pass. executeBindings writes the
 * string into the input on 0x1 or on a full rebind (0x2), and attaches the inverse listener only
 * on a full rebind. Each edit then flows back through that listener into setVerificationString.
 * The code image and the refresh button are looked up by id and receive no bound values.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import belmevo.app.R;
import belmevo.app.uikit.widget.YQEditText;

/**
 * Binding of verification_view, the captcha row inside VerificationView: the code input
 * (etVerification, two-way bound to verificationString), the code image and the refresh button.
 */
public class VerificationViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ivImage and btnRefresh to slots 2 and 3 by id, since they carry no binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.btnRefresh, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final YQEditText etVerification;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView btnRefresh;

    // variables
    @Nullable
    private String mVerificationString;

    // listener: the typed code goes back into verificationString
    private final InverseBindingListener etVerificationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Typing sets bit 0x1 and requests a pass, so executeBindings writes the same string
            // back into the input after each change.
            setVerificationString(etVerification.getEditTextString());
        }
    };

    private long mDirtyFlags = -1;

    public VerificationViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the input, the image and the refresh button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VerificationViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched and onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etVerification = (YQEditText) bindings[1];
        this.etVerification.setTag(null);
        this.ivImage = (ImageView) bindings[2];
        // ivImage and btnRefresh keep their tags, because they were found by id, not by tag.
        this.btnRefresh = (TextView) bindings[3];
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @NonNull
    public static VerificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates verification_view with the default binding component and returns its binding.
        return ViewDataBinding.<VerificationViewBinding>inflateInternal(inflater, R.layout.verification_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; it makes the pass set the text and attach the listener.
            mDirtyFlags = 0x2L;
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
        // Only the verificationString id is accepted; any other id returns false and leaves the
        // value unchanged.
        if (BR.verificationString == variableId) {
            setVerificationString((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVerificationString(@Nullable String verificationString) {
        this.mVerificationString = verificationString;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verificationString);
        super.requestRebind();
    }

    @Nullable
    public String getVerificationString() {
        // Returns the last value set, including text written back from the input.
        return mVerificationString;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String verificationString = mVerificationString;
        // 0x3 is a changed value (0x1) or a full rebind (0x2); a null string is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.etVerification.setEditTextString(verificationString);
        }
        // The listener is attached only on a full rebind, so ordinary value changes don't attach
        // it again.
        if ((dirtyFlags & 0x2L) != 0) {
            YQEditText.setEditTextStringListener(this.etVerification, etVerificationListener);
        }
    }
}

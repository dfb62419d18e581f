/*
 * Binds the sign-in entrance layout: three buttons get click listeners, two of them also get text,
 * a label gets text, and the platform RecyclerView is exposed for the caller to fill. Each setter
 * stores its value and calls markDirty, which ORs in one bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose mask
 * matches. The 0x40 bit from invalidateAll matches all six masks. setVariable accepts no id, so
 * values arrive only through the typed setters.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import belmevo.app.R;

/**
 * Binding of activity_main_user_entrance, the sign-in entrance: close, log-in and sign-up buttons,
 * the "log in with" label and the list of third-party platforms (oauthList).
 */
public class ActivityMainUserEntranceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only oauthList is found by id, into slot 5; slots 0 to 4 are found by their binding
        // tags.
        sViewsWithIds.put(R.id.oauthList, 5);
    }

    @NonNull
    public final RecyclerView oauthList;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button closeButton;
    @NonNull
    private final Button loginButton;
    @NonNull
    private final Button registerButton;
    @NonNull
    private final TextView socialLoginView;

    @Nullable
    private View.OnClickListener mCloseListener;
    @Nullable
    private View.OnClickListener mLoginListener;
    @Nullable
    private View.OnClickListener mRegisterListener;
    @Nullable
    private String mLoginText;
    @Nullable
    private String mRegisterText;
    @Nullable
    private String mSocialLoginText;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainUserEntranceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainUserEntranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton = (Button) bindings[1];
        this.closeButton.setTag(null);
        this.loginButton = (Button) bindings[2];
        this.loginButton.setTag(null);
        this.registerButton = (Button) bindings[3];
        this.registerButton.setTag(null);
        this.socialLoginView = (TextView) bindings[4];
        this.socialLoginView.setTag(null);
        // Unlike slots 0 to 4, its tag is left as the layout set it.
        this.oauthList = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMainUserEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the root to a view
        // hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main_user_entrance, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so the next pass rewrites all six
            // assignments.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; callers that set values by id get false and nothing changes.
        return false;
    }

    public void setCloseListener(@Nullable View.OnClickListener closeListener) {
        this.mCloseListener = closeListener;
        markDirty(0x1L);
    }

    public void setLoginListener(@Nullable View.OnClickListener loginListener) {
        this.mLoginListener = loginListener;
        markDirty(0x2L);
    }

    public void setRegisterListener(@Nullable View.OnClickListener registerListener) {
        this.mRegisterListener = registerListener;
        markDirty(0x4L);
    }

    public void setLoginText(@Nullable String loginText) {
        this.mLoginText = loginText;
        markDirty(0x8L);
    }

    public void setRegisterText(@Nullable String registerText) {
        this.mRegisterText = registerText;
        markDirty(0x10L);
    }

    public void setSocialLoginText(@Nullable String socialLoginText) {
        this.mSocialLoginText = socialLoginText;
        markDirty(0x20L);
    }

    /**
     * The bit is ORed in under the same lock that executeBindings holds while it takes and clears
     * the flags, so a bit marked during a pass is kept for the next one.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setLoginText alone the flags are 0x8; only 0x48 shares a bit with it, so
        // only the login button's text is rewritten and its listener is untouched.
        if ((dirtyFlags & 0x41L) != 0) {
            this.closeButton.setOnClickListener(mCloseListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.loginButton.setOnClickListener(mLoginListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.registerButton.setOnClickListener(mRegisterListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.loginButton, mLoginText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.registerButton, mRegisterText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.socialLoginView, mSocialLoginText);
        }
    }
}

/*
 * Binds a button layout: a text string, a click listener and an integer countdown value are stored
 * by setters, and executeBindings later pushes only the changed values onto the button and the
 * icon image. Each setter ORs its own bit into dirtyFlags and requests a rebind. dirtyFlags is
 * shared between the setters and executeBindings under the object lock. Bit 0x8 is the
 * invalidate-all bit and forces every view update.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.ui.binding.ImageBinding;

public class ButtonItemBinding extends LoginFormBindingBase  {

    /**
     * Both null: the layout has no included layouts and no id-only views, so mapBindings returns
     * just the three tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final AppCompatButton button;
    @NonNull
    private final ImageView iconView;

    /**
     * Starts as -1, with every bit set, so the binding reports pending work until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1L;
    public ButtonItemBinding(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // mapBindings collects three views from the root: index 0 the FrameLayout, 1 the button, 2
        // the icon, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );

        this.frameLayout = (FrameLayout) bindings[0];
        // mapBindings locates views by their binding tags, so the tags are cleared once each view
        // has been captured.
        this.frameLayout.setTag(null);
        this.button = (AppCompatButton) bindings[1];
        this.button.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all three values, including
        // the defaults when no setter has run yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone matches every mask in executeBindings (0x9, 0xa,
            // 0xc), so all views are refreshed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never anything to
        // react to here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so a caller can tell that this layout does not declare
        // that variable.
        boolean variableSet = true;
        if (BR.verificationText == variableId) {
            setVerificationText((String) variable);
        }
        else if (BR.submitListener == variableId) {
            setSubmitListener((View.OnClickListener) variable);
        }
        else if (BR.countdownSeconds == variableId) {
            setCountdownSeconds((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountdownSeconds(int CountdownSeconds) {
        this.countdownSeconds = CountdownSeconds;
        synchronized(this) {
            // Bit 0x4 later selects the image load in executeBindings through mask 0xc.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countdownSeconds);
        super.requestRebind();
    }
    @Override
    public void setVerificationText(@Nullable String VerificationText) {
        this.verificationText = VerificationText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verificationText);
        super.requestRebind();
    }
    @Override
    public void setSubmitListener(@Nullable View.OnClickListener SubmitListener) {
        this.submitListener = SubmitListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.submitListener);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a setter that runs during binding sets a bit
        // in the now-zero field and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String verificationText = this.verificationText;
        View.OnClickListener submitListener = this.submitListener;
        int countdownSeconds = this.countdownSeconds;
        java.lang.CharSequence androidTextStringVerificationText = null;

        // Mask 0x9 is verificationText (0x1) or invalidate-all (0x8). After only
        // setVerificationText the flags are 0x1, so the text updates while the listener (0xa) and
        // the image (0xc) are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            androidTextStringVerificationText = verificationText;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.button.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.button, androidTextStringVerificationText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The countdown value goes in as the third argument of ImageBinding.loadImage, and
            // every other argument is null.
            ImageBinding.loadImage(this.iconView, null, countdownSeconds, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): verificationText
        flag 1 (0x2L): submitListener
        flag 2 (0x4L): countdownSeconds
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

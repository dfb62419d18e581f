/*
 * Binds three text views and a container layout to a hint string, a click listener and a nullable
 * Boolean flag. Each setter stores its value in a superclass field, sets one bit in mDirtyFlags
 * and schedules a rebind. executeBindings then takes and clears the bits under the instance lock
 * and updates only the views whose mask matches. The 0x8 bit is set by invalidateAll and is part
 * of every mask, so a full invalidation redraws everything. Setters may run on any thread, so
 * every read or write of the flags is synchronized.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.ui.binding.TextViewBinding;
import app.ui.binding.ViewAttrBinding;

public class ActionButtonsBinding extends ActionTextBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActionButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 4 slots. There are no
        // included layouts or id lookups, so every slot comes from a binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.container = (LinearLayout) bindings[0];
        // The tags that let mapBindings find these views are cleared once each view is held in a
        // field.
        this.container.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the 0x8 bit alone and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock stops a setter on another thread from changing the bits mid-read. Any set bit
        // means executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The value is assigned, not OR-ed, because 0x8 by itself already makes
                // executeBindings refresh every view, so older bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no observable change ever reaches this
        // method.
        return false;
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.hintValue = hint;
        synchronized (this) {
            // Bit 0x1 selects firstText's text in executeBindings. notifyPropertyChanged informs
            // observers of this binding, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 drives only the container's click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.flagValue = flag;
        synchronized (this) {
            // Bit 0x4 drives only thirdText's visibility flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step. A setter that runs during this pass
            // sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        java.lang.String hintValue = this.hintValue;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean flagValue = this.flagValue;
        boolean flagValueBoolean0 = false;

        // safeUnbox turns a null flag into false, so a null or FALSE flag gives true here and only
        // TRUE gives false. For example, setFlag(true) sets 0x4; 0x4 & 0xc is nonzero, so
        // thirdText receives false.
        if ((dirtyFlags & 0xcL) != 0) {
                // read !safeUnbox(flag)
                flagValueBoolean0 = !ViewDataBinding.safeUnbox(flagValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, hintValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // This text is a constant, so it is applied only when the full-invalidation bit
                // 0x8 is present and never on a setter.
                TextViewBinding.setFormattedText(this.secondText, ("f02d"));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAttrBinding.setVisibilityFlags(this.thirdText, null, flagValueBoolean0);
        }
    }
}

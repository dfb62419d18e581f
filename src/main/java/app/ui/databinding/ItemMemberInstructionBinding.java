/*
 * Binds two values into two TextViews: the CharSequence passed to setText goes to the inherited
 * textView, and the String passed to setLabel goes to mTextView. Each setter only records its
 * value and a dirty bit; executeBindings then copies whichever values are dirty. The bits are 0x1
 * for text, 0x2 for label and 0x4 for a full rebind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

public class ItemMemberInstructionBinding extends TitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRootLayout;
    private final TextView mTextView;
    // variables
    private CharSequence mCharSequence;
    private String mText;

    public ItemMemberInstructionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three mapped slots: 0 is the root LinearLayout, 1 the label TextView, and 2 the TextView
        // handed to the base class as textView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMemberInstructionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so nothing is registered for change callbacks and updates
        // arrive only through the setters.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTextView = (TextView) bindings[1];
        this.mTextView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable registrations the switch has no cases, and every callback is reported
        // as unhandled.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void setText(CharSequence Text) {
        // The value is kept in mCharSequence, which executeBindings reads back as Text for
        // textView.
        this.mCharSequence = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        // The label is kept in mText and written to mTextView, not to textView.
        this.mText = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.text == variableId) {
                setText((CharSequence) variable);
            }
            else if (BR.label == variableId) {
                setLabel((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence Text = mCharSequence;
        java.lang.String Label = mText;
        // Mask 0x6 means label or full rebind, and 0x5 means text or full rebind. After only
        // setLabel the flags are 0x2: 0x2 & 0x6 is non-zero, so mTextView is updated, while 0x2 &
        // 0x5 is zero, so textView is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, Label);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

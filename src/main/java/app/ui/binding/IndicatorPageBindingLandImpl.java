/*
 * Binds a five-view variant of the pager page. The button and the text view get their text and
 * click listeners from four setters, tracked as bits 0x1 to 0x8 in mDirtyFlags, with 0x10 meaning
 * refresh all. executeBindings rewrites only the views whose bits are set, and invalidateAll at
 * the end of construction makes the first pass apply every value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import belmevo.app.R;

public class IndicatorPageBindingLandImpl extends IndicatorPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager and the indicator are found by id, at slots 3 and 4; no id is mapped for
        // a text area in this layout.
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public IndicatorPageBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, button and text view by tag, pager and indicator by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IndicatorPageBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Code using this variant cannot reach the root through layout: both textViewArea and
        // layout go in as null, and the root RelativeLayout is held privately in rootLayout.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton)bindings[1]
                , (com.viewpagerindicator.CirclePageIndicator)bindings[4]
                , (android.widget.TextView)bindings[2]
                , null
                , null
                , (androidx.viewpager.widget.ViewPager)bindings[3]
        );
        this.button.setTag(null);
        this.textView.setTag(null);
        // Slot 0 is the root; its tag is cleared in the same way as the button's and the text
        // view's.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the refresh-all bit, which each mask in executeBindings contains.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id equals the one its setter passes to notifyPropertyChanged; an unmatched id
        // returns false and stores nothing.
        if (43 == variableId) {
            setTextValue((String) variable);
        }
        else if (128 == variableId) {
            setButtonText((String) variable);
        }
        else if (179 == variableId) {
            setTextClickListener((android.view.View.OnClickListener) variable);
        }
        else if (204 == variableId) {
            setButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextValue(String TextValue) {
        this.mTextValue = TextValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setButtonText(String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setTextClickListener(android.view.View.OnClickListener TextClickListener) {
        this.mTextClickListener = TextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setButtonClickListener(android.view.View.OnClickListener ButtonClickListener) {
        this.mButtonClickListener = ButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setter called mid-pass is picked
            // up on the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String textValue = mTextValue;
        java.lang.String buttonText = mButtonText;
        android.view.View.OnClickListener textClickListener = mTextClickListener;
        android.view.View.OnClickListener buttonClickListener = mButtonClickListener;
        // Example: setTextClickListener alone leaves 0x04, so only 0x04 & 0x14 is non-zero and
        // just the text view's listener is reattached; the button and the text value are
        // untouched.
        long dirtyFlagsButton = dirtyFlags & 0x18L;
        long dirtyFlagsButton1 = dirtyFlags & 0x12L;
        long dirtyFlagsText = dirtyFlags & 0x14L;
        long dirtyFlagsText1 = dirtyFlags & 0x11L;

        if (dirtyFlagsButton != 0) {
            this.button.setOnClickListener(buttonClickListener);
        }
        if (dirtyFlagsButton1 != 0) {
            TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if (dirtyFlagsText != 0) {
            this.textView.setOnClickListener(textClickListener);
        }
        if (dirtyFlagsText1 != 0) {
            // The text value uses TextViewBinding.setFormattedText, whereas the button text uses
            // the plain TextViewBindingAdapter.setText.
            TextViewBinding.setFormattedText(this.textView, textValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): textValue
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): textClickListener
        flag 3 (0x8L): buttonClickListener
        flag 4 (0x10L): invalidate all
      flag mapping end
    */
}

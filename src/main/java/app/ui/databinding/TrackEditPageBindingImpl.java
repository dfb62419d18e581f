/*
 * Binds the text-input page. Each setter stores a value, ORs its bit into mDirtyFlags and requests
 * a rebind, and executeBindings takes and clears the bits under the lock and touches only the
 * views whose mask matches. Bit 0x2000 is the full-refresh bit from invalidateAll and appears in
 * every mask. Two-way text runs through the registered inputText observable: a watcher writes
 * edits from either edit field into it, its change notification sets bit 0x2 through
 * onFieldChange, and the next pass pushes the string into both fields. An inflated view stub is
 * rebound at the end of each pass.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import belmevo.app.uikit.databinding.observable.YQObservableString;

import app.resources.ResourceIds;
import app.resources.ViewIds;
import app.ui.binding.EditTextBinding;
import app.ui.binding.TextViewBinding;
import app.ui.binding.ViewAttrBinding;

public class TrackEditPageBindingImpl extends TrackEditPageBinding
{

    // bind includes

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views with ids but without bindings

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // text watchers: write the edited text back into inputText
    private InverseBindingListener primaryTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of inputEdit. If no observable is set, the edit is dropped;
            // otherwise set() stores it and, because the observable is registered, notifies this
            // binding.
            String bindingTextContent = EditTextBinding.getText(inputEdit);

            ObservableField bindingVar = mInputText;
            boolean isNotNull0 = bindingVar != null;

            if (isNotNull0) {
                bindingVar.set(bindingTextContent);
            }
        }
    };
    private InverseBindingListener secondaryTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the other watcher but reads contentEdit, so both fields write to the same
            // observable and each edit is later copied into the other field.
            String bindingTextContent = EditTextBinding.getText(contentEdit);

            ObservableField bindingVar = mInputText;
            boolean isNotNull0 = bindingVar != null;

            if (isNotNull0) {
                bindingVar.set(bindingTextContent);
            }
        }
    };

    /**
     * Bits are 0x1 for observable slot 0, 0x2 for inputText, 0x4 for the icon listener, 0x8 for
     * the content listener, 0x10 for the hint, 0x20 for the button text, 0x40 for checked, 0x80
     * for the icon, 0x100 for the content hint, 0x200 for the badge count, 0x400 for the operation
     * listener, 0x800 for the secondary listener, 0x1000 for the button listener and 0x2000 for a
     * full refresh.
     */
    private long mDirtyFlags = -1L;

    // views
    private final TextInputLayout inputLayout;
    private final ImageView iconView;
    private final TextView labelView;

    static{
        // There are 15 slots in all: slots 0 to 11 are found by tag and slots 12 to 14 by these
        // ids.
        sViewsWithIds.put(ViewIds.edit_view, 12);
        sViewsWithIds.put(ViewIds.edit_content, 13);
        sViewsWithIds.put(ViewIds.operation_item, 14);
    }

    public TrackEditPageBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Only the whole-object property id, which ObservableField's set() sends, marks the slot
     * dirty; any other id returns false and causes no rebind.
     */
    private boolean onPrimaryTextChanged(YQObservableString text, int fieldId) {
        boolean needSet = false;
        if (fieldId == ResourceIds._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                needSet = true;
        }
        return needSet;
    }
    /**
     * Handles slot 1, where setInputText registers the input observable; a change sets bit 0x2,
     * the same bit that setInputText sets.
     */
    private boolean onSecondaryTextChanged(YQObservableString text, int fieldId) {
        boolean needSet = false;
        if (fieldId == ResourceIds._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                needSet = true;
        }
        return needSet;
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x2000 alone is enough because every mask includes
            // it, and it also makes the next pass reinstall the text watchers.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPrimaryTextChanged((YQObservableString) object, fieldId);
            case 1 :
                return onSecondaryTextChanged((YQObservableString) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, Object data) {
        // Returns false for ids it does not handle. A null value for checked or badgeCount throws
        // NullPointerException when it is unboxed for the primitive setter. titleText is accepted,
        // but its setter stores nothing.
        boolean trig = true;
        if(ResourceIds.titleText==fieldId){
            setTitleText((YQObservableString) data);
        }
        else if(ResourceIds.iconClickListener==fieldId){
            setIconClickListener((View.OnClickListener) data);
        }
        else if(ResourceIds.contentClickListener==fieldId){
            setContentClickListener((View.OnClickListener) data);
        }
        else if(ResourceIds.hint==fieldId){
            setHint((String) data);
        }
        else if(ResourceIds.buttonText==fieldId){
            setButtonText((String) data);
        }
        else if(ResourceIds.inputText==fieldId){
            setInputText((YQObservableString) data);
        }
        else if(ResourceIds.checked==fieldId){
            setChecked((Boolean) data);
        }
        else if(ResourceIds.icon==fieldId){
            setIcon((Drawable) data);
        }
        else if(ResourceIds.contentHint==fieldId){
            setContentHint((String) data);
        }
        else if(ResourceIds.badgeCount==fieldId){
            setBadgeCount((Integer) data);
        }
        else if(ResourceIds.operationClickListener==fieldId){
            setOperationClickListener((View.OnClickListener) data);
        }
        else if(ResourceIds.secondaryClickListener==fieldId){
            setSecondaryClickListener((View.OnClickListener) data);
        }
        else if(ResourceIds.buttonClickListener==fieldId){
            setButtonClickListener((View.OnClickListener) data);
        }
        else {
            trig = false;
        }

        return trig;
    }

    // setters

    @Override
    public void setButtonClickListener(View.OnClickListener clickListener){
        mButtonClickListener = clickListener;
        synchronized (this){
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(ResourceIds.buttonClickListener);
        super.requestRebind();
    }

    @Override
    public void setButtonText(String buttonText){
        mButtonText = buttonText;
        synchronized (this){
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ResourceIds.buttonText);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable drawable){
        mIcon = drawable;
        synchronized (this){
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ResourceIds.icon);
        super.requestRebind();
    }

    @Override
    public void setIconClickListener(View.OnClickListener clickListener){
        mIconClickListener = clickListener;
        synchronized (this){
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResourceIds.iconClickListener);
        super.requestRebind();
    }

    @Override
    public void setOperationClickListener(View.OnClickListener clickListener){
        mOperationClickListener = clickListener;
        synchronized (this){
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(ResourceIds.operationClickListener);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked){
        mChecked = checked;
        synchronized (this){
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ResourceIds.checked);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener clickListener){
        mSecondaryClickListener = clickListener;
        synchronized (this){
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(ResourceIds.secondaryClickListener);
        super.requestRebind();
    }

    @Override
    public void setContentHint(String contentHintText){
        mContentHint = contentHintText;
        synchronized (this){
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ResourceIds.contentHint);
        super.requestRebind();
    }

    @Override
    public void setContentClickListener(View.OnClickListener clickListener){
        mContentClickListener = clickListener;
        synchronized (this){
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ResourceIds.contentClickListener);
        super.requestRebind();
    }

    @Override
    public void setHint(String hintText){
        mHint = hintText;
        synchronized (this){
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ResourceIds.hint);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(int count){
        mBadgeCount = count;
        synchronized (this){
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(ResourceIds.badgeCount);
        super.requestRebind();
    }

    @Override
    public void setInputText(YQObservableString inputText){
        // Registers the new observable in slot 1 before storing it, which also drops the listener
        // on any previous observable, so only the current object's changes reach onFieldChange.
        updateRegistration(1, inputText);
        mInputText = inputText;
        synchronized (this){
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceIds.inputText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and triggers another pass.
            this.mDirtyFlags = 0;
        }

        View.OnClickListener iconClickListenerVal = this.mIconClickListener;
        View.OnClickListener operationClickListenerVal = this.mOperationClickListener;
        String hintVal = this.mHint;
        String buttonTextVal = this.mButtonText;
        ObservableField inputTextVal = this.mInputText;
        boolean checkedVal = this.mChecked;
        Drawable iconVal = this.mIcon;
        String contentHintVal = this.mContentHint;
        int badgeCountVal = this.mBadgeCount;
        View.OnClickListener contentClickListenerVal = this.mContentClickListener;
        View.OnClickListener secondaryClickListenerVal = this.mSecondaryClickListener;
        View.OnClickListener buttonClickListenerVal = this.mButtonClickListener;

        String inputString = null;
        boolean inputBoolean = false;
        String stringFormatted = null;
        boolean badgeVisible = false;
        boolean hasBadge = false;

        // A null observable leaves inputString null, and that null is passed to both edit fields.
        if ((dirtyFlags & 0x2002L) != 0) {

            if(inputTextVal != null) {
                inputString = (String) inputTextVal.get();

            }
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            inputBoolean = !checkedVal;
        }
        // Example: a count of 3 with checked true gives hasBadge true, badgeVisible true and the
        // label "3". A count of 0 gives badgeVisible false whatever checked is. When only checked
        // changed, stringFormatted stays null, but the label text is not set because its mask
        // 0x2200 does not match.
        if ((dirtyFlags & 0x2240L) != 0) {
            hasBadge = badgeCountVal != 0;
            if((dirtyFlags & 0x2240L) != 0) {
                if(hasBadge) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x2200L) != 0) {
                stringFormatted = "" + badgeCountVal;
            }
        }
        // the badge is shown only for a non-zero count while checked
        if (((dirtyFlags & 0x2240L) != 0) && hasBadge) {
            badgeVisible = checkedVal;
        }

        if ((dirtyFlags & 0x2004L) != 0) {
            this.iconButton.setOnClickListener(iconClickListenerVal);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonTextVal);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.actionButton.setOnClickListener(buttonClickListenerVal);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconButton, iconVal);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.inputEdit.setHint(contentHintVal);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // The two calls get opposite values, so inputEdit and scrollView always receive
            // different third arguments.
            ViewAttrBinding.setVisibilityFlags(this.inputEdit, null, inputBoolean);
            ViewAttrBinding.setVisibilityFlags(this.scrollView, null, checkedVal);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.inputLayout.setHint(hintVal);
        }
        if ((dirtyFlags & 0x2240L) != 0) {
            // Here the visibility value is the second argument, whereas the input-area calls pass
            // theirs as the third.
            ViewAttrBinding.setVisibilityFlags(this.iconView, badgeVisible, null);
            ViewAttrBinding.setVisibilityFlags(this.labelView, badgeVisible, null);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, stringFormatted);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            // Both edit fields receive the same string, which keeps them in step after an edit in
            // either one.
            EditTextBinding.setTextIfChanged(this.inputEdit, inputString);
            EditTextBinding.setTextIfChanged(this.contentEdit, inputString);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // primaryText takes the listener stored by setSecondaryClickListener, and
            // secondaryText takes the one stored by setContentClickListener.
            this.primaryText.setOnClickListener(secondaryClickListenerVal);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.secondaryText.setOnClickListener(contentClickListenerVal);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // The watchers and the fixed title text are applied only on a full refresh, so the
            // watchers are installed by the constructor's invalidateAll and again after each later
            // invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, primaryTextWatcher);
            TextViewBinding.setFormattedText(this.titleText, "f03a");
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, secondaryTextWatcher);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.titleText.setOnClickListener(operationClickListenerVal);
        }
        // The stub has a binding only once it has been inflated; until then there is nothing to
        // run.
        if(this.stubProxy.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stubProxy.getBinding());
        }
    }

    private TrackEditPageBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings){
        // Slot order is 0 editContainer, 1 inputEdit, 2 scrollView, 3 inputLayout, 4 contentEdit,
        // 5 iconButton, 6 actionButton, 7 iconView, 8 labelView, 9 primaryText, 10 secondaryText,
        // 11 titleText, 12 card, 13 the stub and 14 operationContainer; the 2 reserves two
        // observable slots.
        super(bindingComponent,rootView, 2, (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[10], (AppCompatButton)bindings[6], (AppCompatImageButton)bindings[5], new ViewStubProxy((ViewStub)bindings[13]), (CardView)bindings[12], (AppCompatEditText)bindings[1], (AppCompatTextView)bindings[11], (LinearLayout)bindings[14], (LinearLayout)bindings[0], (AppCompatEditText)bindings[4], (NestedScrollView)bindings[2]);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.actionButton.setTag(null);
        this.iconButton.setTag(null);
        // Links the stub to this binding so that the stub's binding, once inflated, has this
        // binding as its container.
        this.stubProxy.setContainingBinding(this);
        this.inputLayout = (TextInputLayout)bindings[3];
        this.inputLayout.setTag(null);
        this.iconView = (ImageView)bindings[7];
        this.iconView.setTag(null);
        this.labelView = (TextView)bindings[8];
        this.labelView.setTag(null);
        this.inputEdit.setTag(null);
        this.titleText.setTag(null);
        this.editContainer.setTag(null);
        this.contentEdit.setTag(null);
        this.scrollView.setTag(null);
        // The card, the stub and the operation container are found by id rather than by tag, so
        // their tags are not cleared.
        setRootTag(rootView);
        // Sets only 0x2000, so the first pass fills every view and installs the watchers.
        invalidateAll();
    }

    // not bound by this layout
    public void setTitleText(YQObservableString titleText){
    }
}

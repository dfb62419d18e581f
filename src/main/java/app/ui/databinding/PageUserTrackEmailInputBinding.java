/*
 * Binds a page with one action button and an included input item to several plain values and one
 * observable string. The observable string's text decides whether the button is enabled, and the
 * same observable is passed down to the included binding. The other setters feed the button's text
 * and click listener and the included binding's title and click listener. Setters only set dirty
 * bits and request a rebind; executeBindings applies the dirty parts and then runs the included
 * binding's pending work.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.databinding2.LayoutIds;
import app.core.uikit.databinding.ItemCommonInputBinding;
import belmevo.app.uikit.databinding.observable.YQObservableString;

public class PageUserTrackEmailInputBinding extends ButtonActionBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root layout (index 0) includes item_common_input, whose binding lands in slot 2 of
        // the 3-slot array; slot 1 is the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"item_common_input"}, new int[] {2}, new int[] {LayoutIds.item_common_input});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRootLayout;

    public PageUserTrackEmailInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageUserTrackEmailInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the observable string and slot 1 for the included binding.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (ItemCommonInputBinding) bindings[2]
            );
        this.actionButton.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        // Also pending if the included binding, held as toolbarBinding, has unapplied changes.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask in executeBindings, so it forces every block to run.
                mDirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the observable registered in setObservableText. A whole-object change sets
     * bit 0x1, which reruns the enabled check and the hand-down to the included binding.
     */
    private boolean onChangeInputText(belmevo.app.uikit.databinding.observable.YQObservableString InputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputItem(ItemCommonInputBinding InputItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((belmevo.app.uikit.databinding.observable.YQObservableString) object, fieldId);
            case 1 :
                return onChangeInputItem((ItemCommonInputBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // The listener given here is stored in actionListener and, through bit 0x10 (mask 0x50),
        // becomes actionButton's click listener.
        this.actionListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        // The string given here is stored in subtitleText and, through bit 0x4 (mask 0x44),
        // becomes actionButton's text.
        this.subtitleText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setActionListener(View.OnClickListener ActionListener) {
        // Stored in clickListener; bit 0x8 (mask 0x48) passes it to the included binding's
        // setClickListener.
        this.clickListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionListener);
        super.requestRebind();
    }
    @Override
    public void setObservableText(YQObservableString ObservableText) {
        // Registering before storing moves the change listener from any earlier observable to this
        // one, so later text changes set bit 0x1 via onChangeInputText.
        updateRegistration(0, ObservableText);
        this.observableText = ObservableText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.observableText);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String subtitle) {
        // Stored in titleText; bit 0x20 (mask 0x60) passes it to the included binding's setTitle.
        this.titleText = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each known id is routed to its setter; an unknown id leaves state untouched and returns
        // false.
        boolean variableSet = true;
            if (BR.title == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (BR.actionListener == variableId) {
                setActionListener((View.OnClickListener) variable);
            }
            else if (BR.clickListener == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (BR.subtitle == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else if (BR.observableText == variableId) {
                setObservableText((YQObservableString) variable);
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
            // Snapshot and clear under the lock, so changes made during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = this.subtitleText;
        android.view.View.OnClickListener ClickListener = this.clickListener;
        android.view.View.OnClickListener ActionListener = this.actionListener;
        java.lang.String Subtitle = this.titleText;
        belmevo.app.uikit.databinding.observable.YQObservableString ObservableText = this.observableText;
        boolean observableTextBoolean = false;
        java.lang.String observableTextGet = null;
        java.lang.String observableTextGetImplLength = null;
        int javaLangStringLength = 0;
        boolean observableTextGetImplLength0 = false;
        boolean observableTextGetImplLength0Int0 = false;
        boolean observableTextGetJavaLangObjectNull = false;

        // 0x41 is the observable text bit or the full-rebind bit.
        if ((dirtyFlags & 0x41L) != 0) {

                if (ObservableText != null) {
                    // read observableText.get()
                    observableTextGet = ObservableText.get();
                }


                // read observableText.get() != null
                observableTextGetJavaLangObjectNull = (observableTextGet) != (null);
                // The button is enabled only for a non-null string with at least one character.
                // Null stays false, an empty string has length 0 and gives false, and a value of
                // length 5 gives true.
                if (observableTextGetJavaLangObjectNull) {
                    // read observableText.get().length()
                    observableTextGetImplLength = observableTextGet;

                    // read (observableText.get().length())
                    javaLangStringLength = (observableTextGetImplLength).length();
                    // read (observableText.get().length()) > (0)
                    observableTextGetImplLength0 = (javaLangStringLength) > (0);
                    // read ((observableText.get().length()) > (0)) ? (true) : (false)
                    observableTextGetImplLength0Int0 = ((observableTextGetImplLength0) ? (true) : (false));
                }
            observableTextBoolean = observableTextGetImplLength0Int0;
        }
        if ((dirtyFlags & 0x41L) != 0) {


            this.actionButton.setEnabled(observableTextBoolean);

            // The same observable object, not its current string, is handed to the included
            // binding.
            this.toolbarBinding.setObservableText(ObservableText);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.actionButton.setOnClickListener(ActionListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, Title);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbarBinding.setTitle(Subtitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.toolbarBinding.setClickListener(ClickListener);
        }
        // Always runs, so the included binding applies the values passed to it during this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

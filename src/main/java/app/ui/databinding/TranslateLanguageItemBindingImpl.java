/*
 * Binds one row of the translation-language list to a LanguageItem. The row shows the item's
 * display name and shows or hides a subtitle depending on the item's selected flag. A tap saves
 * the item's language code through its owning view model. Changes to the item, to its two
 * observables and to invalidateAll set bits in dirtyFlags. executeBindings then reads and clears
 * those bits, updates only the views those bits touch, and re-registers observation on the current
 * item's observables.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.ui.listener.PositionClickListener;
import app.ui.binding.TextViewBinding;
import app.ui.binding.ViewAttrBinding;
import belmevo.app.ui.user.translatelanguage.LanguageItem;
import belmevo.app.ui.user.translatelanguage.LanguageSelectorViewModel;

/**
 * Implements ItemClickCallback so the PositionClickListener built in the constructor can call back
 * into onItemClick.
 */
public class TranslateLanguageItemBindingImpl extends TranslateLanguageItemBinding implements PositionClickListener.ItemClickCallback {

    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final FrameLayout rootFrame;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks the display name, 0x2 the selected flag, 0x4 the item, and 0x8 a full rebind.
     * It is guarded by synchronized(this) and cleared by executeBindings.
     */
    private long dirtyFlags;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView nameText;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TranslateLanguageItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings collects the layout's 4 views into an array. The private constructor reads
        // indexes 0 to 3 of that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TranslateLanguageItemBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root, @Nullable final Object[] bindings) {
        // Two observed local fields: 0 is the display name and 1 is the selected flag. These ids
        // match the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1L;
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag((Object) null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag((Object) null);
        nameText = (TextView) bindings[2];
        nameText.setTag((Object) null);
        subtitleText = (TextView) bindings[3];
        subtitleText.setTag((Object) null);
        this.setRootTag(root);
        // The id 1 is passed back as the position argument of onItemClick. That method ignores the
        // position.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onSelectedChanged(final ObservableBoolean alreadySelected, final int fieldId) {
        // Only whole-object change notifications mark the flag dirty; any other field id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLanguageNameChanged(final ObservableField<String> languageName, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces every pending bit rather than adding to it. 0x8 falls inside both
            // masks in executeBindings and also triggers the one-time setup, so every view is
            // refreshed.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLanguageNameChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the variable id that carries the LanguageItem; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setItem((LanguageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable final LanguageItem item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // Setting bit 0x4 makes the next executeBindings re-read both observables from the new
        // item and move the registrations over to them.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        final LanguageItem item = this.mItem;
        final boolean itemNotNull = (item != null);
        // A tap does nothing if the item or its owner is null.
        if (itemNotNull) {
            LanguageSelectorViewModel owner = item.owner;
            boolean ownerNotNull = (owner != null);
            if (ownerNotNull) {
                owner.saveLanguage(item.code);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock. Changes that arrive during the bind
            // then set fresh bits and cause another pass.
            this.dirtyFlags = 0L;
        }
        String textViewNameText = null;
        boolean itemSelected = false;
        final LanguageItem item = this.mItem;

        boolean flagSavedItem = false;
        // 0xD is 0x1, 0x4 and 0x8 together. For example, after setItem alone the flags are 0x4,
        // and 0x4 & 0xD is not 0, so the name is rebound.
        boolean flagNotSavedItem = (dirtyFlags & 0xDL) != 0L;

        String name = null;
        ObservableField<String> itemItemDisplayName = null;
        ObservableBoolean itemSelected2 = null;
        if (flagNotSavedItem) {
            itemItemDisplayName = (item != null) ? item.displayName : null;
            // This moves observation onto the current item's field, or drops it when the item is
            // null.
            this.updateRegistration(0, itemItemDisplayName);
            if (itemItemDisplayName != null) {
                name = itemItemDisplayName.get();
            }
            textViewNameText = name;
        }
        // 0xE is 0x2, 0x4 and 0x8 together. So a change to the selected flag alone (0x2) refreshes
        // the subtitle but not the name.
        boolean flagNotSelected = (dirtyFlags & 0xEL) != 0L;
        if (flagNotSelected) {
            itemSelected2 = (item != null) ? item.selected : null;
            this.updateRegistration(1, itemSelected2);
            if (itemSelected2 != null) {
                itemSelected = itemSelected2.get();
            }
            // If the item or its flag is null, itemSelected stays false, so true is passed on.
            flagSavedItem = !itemSelected;
        }

        if ((dirtyFlags & 0x8L) != 0L) {
            // 只需要执行一次
            contentLayout.setOnClickListener(clickListener);
            TextViewBinding.setFormattedText(subtitleText, "f00d");
        }
        if (flagNotSavedItem) {
            TextViewBindingAdapter.setText(nameText, textViewNameText);
        }
        if (flagNotSelected) {
            // This receives the negation of the selected flag.
            ViewAttrBinding.setVisibilityFlags(subtitleText, null, flagSavedItem);
        }
    }
}

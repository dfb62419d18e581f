/*
 * Binds one message row to a MessageListItem: the title and subtitle texts follow the item's
 * observable title and subtitle, the read flag drives both the unread dot's visibility and the
 * title's weight, and the row and the more button get click listeners that call back into the
 * item. setItem or setVariable store the item and set a dirty bit, and observable changes set
 * per-field bits through onFieldChange. executeBindings then reads the bits once, moves its
 * observers to the current fields and updates only the views whose bits are set, following the
 * flag mapping at the end of the class.
 */
package belmevo.app.ui.user.msg.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.ui.msg.main.viewmodel.MessageListItem;

/**
 * Binding of activity_message_item: item.title (bold and with the dot while unread),
 * item.subtitle (the time); a row click opens the message, the more button shows item.showMenu.
 */
public class ActivityMessageItemBinding extends ViewDataBinding {

    /**
     * Null because this layout has no included layouts and no view looked up by id; mapBindings
     * finds all five views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View unreadDot;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageButton moreButton;
    // variables
    @Nullable
    private MessageListItem mItem;
    // listeners
    private OnClickListenerImpl mItemOpenDetail;
    /**
     * Both listeners are created on the first bind with a non-null item and then reused; later
     * binds only swap the item they hold through setValue.
     */
    private OnClickListenerImpl1 mItemShowMenu;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with the single
     * invalidate-all bit 0x10, which every mask in executeBindings includes, so the first pass
     * binds every view.
     */
    private long mDirtyFlags = -1;

    public ActivityMessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots: 0 for item.title, 1 for item.subtitle and 2 for
        // item.read, matching the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unreadDot = (View) bindings[1];
        this.unreadDot.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.moreButton = (ImageButton) bindings[4];
        this.moreButton.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already selects every update block in
            // executeBindings, so older bits add nothing.
            mDirtyFlags = 0x10L;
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
        // Only the item variable is known here; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.item == variableId) {
            setItem((MessageListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MessageListItem Item) {
        // A new item marks bit 0x8, which every block in executeBindings includes, so the title,
        // subtitle, read state and both listeners are rebound and the observers move to the new
        // item's fields.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public MessageListItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (BR._all) of the three observed wrappers count; returning true
        // lets the base class schedule a rebind, while false for any other id or slot schedules
        // nothing.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            switch (localFieldId) {
                case 0:
                    mDirtyFlags |= 0x1L;
                    return true;
                case 1:
                    mDirtyFlags |= 0x2L;
                    return true;
                case 2:
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives while the
            // views are being updated sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageListItem item = mItem;
        ObservableField<String> itemTitle = null;
        String itemTitleGet = null;
        ObservableField<String> itemSubtitle = null;
        String itemSubtitleGet = null;
        ObservableBoolean itemRead = null;
        boolean itemReadGet = false;
        OnClickListenerImpl itemOpenDetail = null;
        OnClickListenerImpl1 itemShowMenu = null;

        // 0x19 = invalidate all (0x10) | new item (0x8) | title changed (0x1). updateRegistration
        // moves slot 0's observer to the current title field, or drops it when the item or the
        // field is null, in which case the text becomes null.
        if ((dirtyFlags & 0x19L) != 0) {
            if (item != null) {
                itemTitle = item.title;
            }
            updateRegistration(0, itemTitle);
            if (itemTitle != null) {
                itemTitleGet = itemTitle.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (item != null) {
                itemSubtitle = item.subtitle;
            }
            updateRegistration(1, itemSubtitle);
            if (itemSubtitle != null) {
                itemSubtitleGet = itemSubtitle.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (item != null) {
                itemRead = item.read;
            }
            updateRegistration(2, itemRead);
            if (itemRead != null) {
                itemReadGet = itemRead.get();
            }
        }
        // Listeners are only built for a non-null item; with a null item both stay null and the
        // setOnClickListener calls below remove click handling from the row and the button.
        if ((dirtyFlags & 0x18L) != 0 && item != null) {
            itemOpenDetail = (mItemOpenDetail == null ? (mItemOpenDetail = new OnClickListenerImpl()) : mItemOpenDetail).setValue(item);
            itemShowMenu = (mItemShowMenu == null ? (mItemShowMenu = new OnClickListenerImpl1()) : mItemShowMenu).setValue(item);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            this.titleText.setText(itemTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.subtitleText.setText(itemSubtitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: read true gives an INVISIBLE dot, which keeps its layout space unlike GONE,
            // and a NORMAL title; read false, or no read field at all, gives a VISIBLE dot and a
            // BOLD title.
            this.unreadDot.setVisibility(itemReadGet ? View.INVISIBLE : View.VISIBLE);
            this.titleText.setTypeface(null, itemReadGet ? Typeface.NORMAL : Typeface.BOLD);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickListener(itemOpenDetail);
            this.moreButton.setOnClickListener(itemShowMenu);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MessageListItem value;

        /**
         * Returns itself, or null for a null item, so that the caller then passes null to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(MessageListItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Hands the held item's messageId to the item's owner to open its detail; the item is
            // the one stored at the last bind.
            this.value.owner.openDetail(this.value.messageId);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MessageListItem value;

        public OnClickListenerImpl1 setValue(MessageListItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Hands the clicked view, the more button, to the held item's showMenu.
            this.value.showMenu(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.subtitle
        flag 2 (0x4L): item.read
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}

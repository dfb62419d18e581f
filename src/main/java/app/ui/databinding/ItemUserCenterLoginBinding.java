/*
 * Binds the signed-in user row. The title, e-mail and the three membership texts go into
 * TextViews, a Boolean decides the badge, and two listeners go on the whole row and on the
 * membership strip. Values live in fields of the LoginItemBinding superclass. Each setter writes
 * one of them, ORs its own bit (0x1 to 0x80) into mDirtyFlags under the lock, notifies the
 * property id and requests a rebind. executeBindings snapshots and clears the flags, then writes
 * each view whose bit or the invalidate bit 0x100 is set, so a change to one value touches only
 * its own view.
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

import app.core.feature.usercenter.databinding.LoginItemBinding;
import app.databinding.BR;
import app.ui.binding.ViewAttrBinding;

/**
 * Binds item_user_center_login: slot 0 the clickable row, 1 the e-mail, 2 the badge, 3 the title,
 * 4 the clickable membership strip with 5 level, 6 type and 7 action text.
 */
public class ItemUserCenterLoginBinding extends LoginItemBinding {

    /**
     * No included layouts and no id-only views; all eight views come from tagged slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView emailText;
    @NonNull
    private final View badgeView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout memberLayout;
    @NonNull
    private final TextView levelTextView;
    @NonNull
    private final TextView typeTextView;
    @NonNull
    private final TextView actionTextView;

    /**
     * Bits 0x1 to 0x80 follow the eight variables in the mapping at the end, and 0x100 means
     * invalidate all. Starts as all bits and is narrowed to 0x100 by the constructor.
     */
    private long mDirtyFlags = -1;

    public ItemUserCenterLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, in the order given in the class comment.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemUserCenterLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views to LoginItemBinding; every view is kept in this class's own fields.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to place the view in its slot.
        this.rootLayout.setTag(null);
        this.emailText = (TextView) bindings[1];
        this.emailText.setTag(null);
        this.badgeView = (View) bindings[2];
        this.badgeView.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.memberLayout = (LinearLayout) bindings[4];
        this.memberLayout.setTag(null);
        this.levelTextView = (TextView) bindings[5];
        this.levelTextView.setTag(null);
        this.typeTextView = (TextView) bindings[6];
        this.typeTextView.setTag(null);
        this.actionTextView = (TextView) bindings[7];
        this.actionTextView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit is needed, since it is part of every mask in
            // executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits from setters not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each cast throws ClassCastException for a value of the wrong type; ids not listed here
        // return false.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.email == variableId) {
            setEmail((java.lang.String) variable);
        } else if (BR.levelText == variableId) {
            setLevelText((java.lang.String) variable);
        } else if (BR.typeText == variableId) {
            setTypeText((java.lang.String) variable);
        } else if (BR.actionText == variableId) {
            setActionText((java.lang.String) variable);
        } else if (BR.badgeVisible == variableId) {
            setBadgeVisible((java.lang.Boolean) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.memberClickListener == variableId) {
            setMemberClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // mTitle and the other m-fields belong to the superclass, which declares these setters.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // The setter does not touch the view; the view changes only when executeBindings runs
        // after the requested rebind.
        super.requestRebind();
    }

    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    @Override
    public void setLevelText(@Nullable java.lang.String LevelText) {
        this.mLevelText = LevelText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.levelText);
        super.requestRebind();
    }

    @Override
    public void setTypeText(@Nullable java.lang.String TypeText) {
        this.mTypeText = TypeText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.typeText);
        super.requestRebind();
    }

    @Override
    public void setActionText(@Nullable java.lang.String ActionText) {
        this.mActionText = ActionText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionText);
        super.requestRebind();
    }

    @Override
    public void setBadgeVisible(@Nullable java.lang.Boolean BadgeVisible) {
        this.mBadgeVisible = BadgeVisible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.badgeVisible);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setMemberClickListener(@Nullable View.OnClickListener MemberClickListener) {
        this.mMemberClickListener = MemberClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.memberClickListener);
        super.requestRebind();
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
        java.lang.String title = mTitle;
        java.lang.String email = mEmail;
        java.lang.String levelText = mLevelText;
        java.lang.String typeText = mTypeText;
        java.lang.String actionText = mActionText;
        java.lang.Boolean badgeVisible = mBadgeVisible;
        View.OnClickListener clickListener = mClickListener;
        View.OnClickListener memberClickListener = mMemberClickListener;
        // Used only in the badge write, which checks the same mask as the branch that computes it.
        boolean hideBadge = false;

        // safeUnbox turns null into false, so a null or false badgeVisible gives hideBadge true
        // and only true gives false.
        if ((dirtyFlags & 0x120L) != 0) {
            // read !safeUnbox(badgeVisible)
            hideBadge = !ViewDataBinding.safeUnbox(badgeVisible);
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Example: setEmail alone leaves flags 0x2. 0x2 & 0x102 is non-zero, so the e-mail is
        // written, while 0x2 & 0x101 is 0 and the title is skipped.
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, email);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.levelTextView, levelText);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.typeTextView, typeText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.actionTextView, actionText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            ViewAttrBinding.setVisibilityFlags(this.badgeView, null, hideBadge);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // 0x140 is clickListener (0x40) plus invalidate. A null listener is set as well, which
            // removes any earlier one.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The membership strip has its own listener and mask 0x180, separate from the row's.
            this.memberLayout.setOnClickListener(memberClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): email
        flag 2 (0x4L): levelText
        flag 3 (0x8L): typeText
        flag 4 (0x10L): actionText
        flag 5 (0x20L): badgeVisible
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): memberClickListener
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}

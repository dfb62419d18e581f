/*
 * Implements the card row binding with dirty bits. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind; executeBindings later copies and clears the bits and rewrites
 * only the views whose bits are set. Bit 0x80 means a full refresh and is part of every mask, so
 * the invalidateAll call at the end of construction pushes every value on the first pass.
 * setVariable routes generic ids to the same setters, and mDirtyFlags is only touched under this
 * object's lock.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import belmevo.app.R;

public class CardItemBindingImpl extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final TextView titleView2;
    private final TextView subtitleView;
    private final View divider;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects six views by their binding tags; with sViewsWithIds null, no view is looked up
        // by id, and slots 0 to 5 are the ones read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView)bindings[2]
                , (android.widget.ImageView)bindings[1]
        );
        // Each located view's tag is reset to null once mapBindings has used it to find the view.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView2 = (android.widget.TextView) bindings[3];
        this.titleView2.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since the refresh-all bit already covers any individual
            // bits that were pending.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id, so the caller learns that the variable is not part of
        // this layout; each id is the same one its setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (281 == variableId) {
            setVisible((Boolean) variable);
        } else if (276 == variableId) {
            // The cast to boolean unboxes, so a null passed for this id throws
            // NullPointerException, unlike the visible and selected ids.
            setChecked((boolean) variable);
        } else if (102 == variableId) {
            setSelected((Boolean) variable);
        } else if (89 == variableId) {
            setTitle((String) variable);
        } else if (302 == variableId) {
            setSubtitle((String) variable);
        } else if (313 == variableId) {
            setHint((String) variable);
        } else if (172 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        // The lock keeps this bit from being lost if executeBindings is clearing mDirtyFlags on
        // another thread at the same time.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }

    @Override
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after this point sets its bit for
        // the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        boolean checked = mChecked;
        java.lang.Boolean selected = mSelected;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.String hint = mHint;
        android.view.View.OnClickListener clickListener = mClickListener;

        boolean visible_Boolean_0 = false;
        int titleViewAndroidColorColorPrimarySurface = 0;
        int titleViewAndroidColorTextColorPrimaryDisableWithAlpha = 0;
        boolean selected_Boolean_0 = false;
        boolean hint_Nullable = false;
        // Each mask is one value's bit plus 0x80. For example, setting only the title leaves 0x08,
        // so only dirtyFlagsTitle (0x08 & 0x88) is non-zero and only the title text is rewritten;
        // after invalidateAll (0x80), every mask is non-zero.
        long dirtyFlagsVisible1 = dirtyFlags & 0x81L;
        // This mask tests the checked bit 0x2 together with 0x80.
        long dirtyFlagsVisible = dirtyFlags & 0x82L;
        long dirtyFlagsSelected = dirtyFlags & 0x84L;
        long dirtyFlagsTitle = dirtyFlags & 0x88L;
        long dirtyFlagsSubtitle = dirtyFlags & 0x90L;
        long dirtyFlagsHint = dirtyFlags & 0xa0L;
        long dirtyFlagsClickListener = dirtyFlags & 0xc0L;

        if (dirtyFlagsVisible1 != 0) {
            // safeUnbox reads null as false, so both a null and a false visible yield true here.
            visible_Boolean_0 = !ViewDataBinding.safeUnbox(visible);
        }
        if (dirtyFlagsVisible != 0) {
            // flags for the checked / unchecked colour branches
            if (checked) {
                dirtyFlags = dirtyFlags | 0x200L | 0x800L;
            } else {
                dirtyFlags = dirtyFlags | 0x100L | 0x400L;
            }
            // When checked, both the title and the subtitle text get color_primary_surface;
            // otherwise both get text_color_primary_disable_only. Each colour is resolved through
            // the view it is later applied to.
            titleViewAndroidColorColorPrimarySurface = checked
                    ? getColorFromResource(this.titleView, R.color.color_primary_surface)
                    : getColorFromResource(this.titleView, R.color.text_color_primary_disable_only);
            titleViewAndroidColorTextColorPrimaryDisableWithAlpha = checked
                    ? getColorFromResource(this.subtitleView, R.color.color_primary_surface)
                    : getColorFromResource(this.subtitleView, R.color.text_color_primary_disable_only);
        }
        if (dirtyFlagsSelected != 0) {
            // Same inversion as for visible: a null or false selected gives true, and true gives
            // false.
            selected_Boolean_0 = !ViewDataBinding.safeUnbox(selected);
        }
        if (dirtyFlagsHint != 0) {
            // True for a null or zero-length hint, so a missing hint is handled the same as an
            // empty one.
            hint_Nullable = TextUtils.isEmpty(hint);
        }

        if ((dirtyFlagsVisible) != 0) {
            this.titleView.setTextColor(titleViewAndroidColorColorPrimarySurface);
            this.subtitleView.setTextColor(titleViewAndroidColorTextColorPrimaryDisableWithAlpha);
        }
        if ((dirtyFlagsTitle) != 0) {
            // titleView takes its text through TextViewBinding.setFormattedText, while
            // subtitleView and titleView2 use the plain TextViewBindingAdapter.setText.
            TextViewBinding.setFormattedText(this.titleView, title);
        }
        if ((dirtyFlagsSelected) != 0) {
            // The inverted selected value goes into the second argument for titleView and
            // subtitleView but into the third argument for iconView.
            ViewAttrBinding.setVisibilityFlags(this.titleView, selected_Boolean_0, null);
            ViewAttrBinding.setVisibilityFlags(this.iconView, null, selected_Boolean_0);
            ViewAttrBinding.setVisibilityFlags(this.subtitleView, selected_Boolean_0, null);
        }
        if ((dirtyFlagsClickListener) != 0) {
            // The listener goes on the whole row's root layout; a null value clears any listener
            // set earlier.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlagsHint) != 0) {
            TextViewBindingAdapter.setText(this.titleView2, hint);
            // titleView2 gets the hint as text and the isEmpty result as the third argument, so it
            // reacts to whether a hint is present.
            ViewAttrBinding.setVisibilityFlags(this.titleView2, null, hint_Nullable);
        }
        if ((dirtyFlagsSubtitle) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlagsVisible1) != 0) {
            // The divider depends only on visible, through the third argument.
            ViewAttrBinding.setVisibilityFlags(this.divider, null, visible_Boolean_0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): checked
        flag 2 (0x4L): selected
        flag 3 (0x8L): title
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): hint
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): invalidate all
      flag mapping end
    */
}

/*
 * Binds a product tile whose values come through setters inherited from DealLinkItemBinding. Every
 * setter stores its value and calls changed(), which sets the single dirty bit and requests a
 * rebind. executeBindings then clears the bit and rewrites all six views and the card's click
 * listener from the current values. Because there is only one bit, changing any value refreshes
 * the whole tile, and the order of setter calls before the rebind runs does not matter.
 */
package app.deal.databinding;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.ui.binding.ImageBinding;

/**
 * Binding of item_common_product (a product tile). Views: 1 image (link), 2 percent-off label,
 * 3 product name (subtitle, bold when highlighted), 4 merchant name (code, shown when visible),
 * 5 current price (title), 6 struck-through retail price (styledTitle, shown when enabled).
 */
public class ItemCommonProductBinding extends DealLinkItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    /**
     * Held here, unlike the other bound values (link, label, title and the rest), which are
     * superclass fields, as the setters show.
     */
    private Boolean visible;
    private Boolean enabled;

    private long mDirtyFlags = -1;

    public ItemCommonProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the card at 0 and its six bound children at 1–6, all found by binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCommonProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view at slot 1 is handed to the superclass constructor, which is what makes
        // this.imageView usable on the next line.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Highlighted, code and styledTitle have no id case here, so they can be set only through
     * their setters. Unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.link == variableId) {
            setLink((String) variable);
        } else if (BR.label == variableId) {
            setLabel((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Shared by every setter: it ORs in the only dirty bit and asks for a rebind, so any change
     * leads to a full redraw of the tile.
     */
    private void changed() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
        changed();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        changed();
    }

    @Override
    public void setLink(String link) {
        this.link = link;
        changed();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        changed();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        changed();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        changed();
    }

    @Override
    public void setCode(String code) {
        this.code = code;
        changed();
    }

    @Override
    public void setStyledTitle(SpannableString title) {
        this.styledTitle = title;
        changed();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        changed();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        changed();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the bit before binding and ignores which value changed. A setter called during the
     * pass sets the bit again and requests a further pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Only the link is passed; the five further loading options are null.
        ImageBinding.loadImage(this.imageView, link, null, null, null, null, null);
        TextViewBindingAdapter.setText(this.mboundView2, label);
        // A null or empty label hides the badge, so it takes no space on the tile.
        this.mboundView2.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        TextViewBindingAdapter.setText(this.mboundView3, subtitle);
        // A null highlighted counts as false and gives a normal typeface. The null family with a
        // style picks the default typeface in that style.
        this.mboundView3.setTypeface(null, Boolean.TRUE.equals(highlighted) ? Typeface.BOLD : Typeface.NORMAL);
        TextViewBindingAdapter.setText(this.mboundView4, code);
        // Unlike the label, the merchant line defaults to hidden: it shows only when visible is
        // exactly true, and null counts as hidden.
        this.mboundView4.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.mboundView5, title);
        TextViewBindingAdapter.setText(this.mboundView6, styledTitle);
        // The retail price follows the same rule with enabled: it is hidden unless enabled is
        // exactly true.
        this.mboundView6.setVisibility(Boolean.TRUE.equals(enabled) ? View.VISIBLE : View.GONE);
        // Set on the card root, so the whole tile is the click target; a null listener is passed
        // through as it is.
        this.mboundView0.setOnClickListener(clickListener);
    }
}

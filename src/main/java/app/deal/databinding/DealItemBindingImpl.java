/*
 * Implements the deal card binding with one dirty bit per variable, so only changed parts reach
 * the views on the next pass. Each setter stores its value, sets its bit under the object lock,
 * notifies listeners and asks for a rebind; executeBindings then snapshots and clears the bits and
 * updates just the views those bits touch. A full rebind, done after construction or
 * invalidateAll, also applies fixed values such as the title's maximum lines. Whether the subtitle
 * and the link are empty chooses margins and a background drawable.
 */
package app.deal.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.databinding2.ButtonRes;
import core.app.feature.deal.DealIds;
import app.jallerel.binding.DealResIds;
import app.jallerel.binding.DealSearchKeys;
import app.jallerel.binding.DrawableIds;
import app.ui.binding.ImageBinding;
import app.ui.binding.TextViewBinding;
import app.ui.binding.ViewAttrBinding;

public class DealItemBindingImpl extends DealItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id fl_action to binding slot 9, since that view is found by id rather
     * than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DealIds.fl_action, 9);
    }

    /**
     * Field suffixes do not equal slot indexes: mboundView1 is slot 2 and mboundView2 is slot 5,
     * while slots 1, 3 and 4 are imageView, titleView and iconView.
     */
    private final CardView mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView6;
    private final View mboundView7;
    private final TextView mboundView8;

    // One bit per variable; 0x80 requests a full rebind
    private long mDirtyFlags = -1L;

    public DealItemBindingImpl(
            DataBindingComponent component, View root) {
        // mapBindings scans the inflated tree into ten slots, indexes 0 to 9, which the private
        // constructor then casts to their view types.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private DealItemBindingImpl(
            DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (TextView) bindings[3],
                (FrameLayout) bindings[9],
                (ImageView) bindings[1],
                (TextView) bindings[4]);

        // Clears the tags the views carried for mapping so they do not stay on the views after
        // binding.
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.iconView.setTag(null);

        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first, full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; nonzero means a pass is still
        // pending, as it is right after construction.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-rebind bit alone makes every view block in
            // executeBindings run, because each test mask includes 0x80.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns false for an id not among the seven keys; a value of the wrong type for a known
        // key fails with ClassCastException at the cast.
        boolean trulyBound = true;
        if (DealSearchKeys.name == variableId) {
            setName((String) object);
        } else if (DealSearchKeys.cardClickListener == variableId) {
            setCardClickListener((View.OnClickListener) object);
        } else if (DealSearchKeys.title == variableId) {
            setTitle((SpannableString) object);
        } else if (DealSearchKeys.subtitle == variableId) {
            setSubtitle((String) object);
        } else if (DealSearchKeys.actionClickListener == variableId) {
            setActionClickListener((View.OnClickListener) object);
        } else if (DealSearchKeys.detail == variableId) {
            setDetail((String) object);
        } else if (DealSearchKeys.link == variableId) {
            setLink((String) object);
        } else {
            trulyBound = false;
        }
        return trulyBound;
    }

    /**
     * Bits used by the setters: name 0x1, card listener 0x2, title 0x4, subtitle 0x8, action
     * listener 0x10, detail 0x20, link 0x40. The value is stored before its bit is set, and a pass
     * reads values only after taking the bits.
     */
    @Override
    public void setDetail(String detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(DealSearchKeys.detail);
        super.requestRebind();
    }

    @Override
    public void setLink(String link) {
        this.link = link;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(DealSearchKeys.link);
        super.requestRebind();
    }

    @Override
    public void setTitle(SpannableString title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DealSearchKeys.title);
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DealSearchKeys.name);
        super.requestRebind();
    }

    @Override
    public void setCardClickListener(View.OnClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DealSearchKeys.cardClickListener);
        super.requestRebind();
    }

    @Override
    public void setActionClickListener(View.OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(DealSearchKeys.actionClickListener);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DealSearchKeys.subtitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String name = null;
        View.OnClickListener cardClickListener = null;
        SpannableString title = null;
        String subTitle = null;
        View.OnClickListener actionClick = null;
        String detail = null;
        String link = null;
        // Snapshots and clears the flags in one locked step, so a setter called during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released; each is applied only if its bit, or 0x80, is
        // in the snapshot.
        name = this.name;
        cardClickListener = this.cardClickListener;
        title = this.title;
        subTitle = this.subtitle;
        actionClick = this.actionClickListener;
        detail = this.detail;
        link = this.link;

        // 0x88 means subtitle changed or full rebind. Example: a null or empty subtitle gives
        // margin_44 for titleView, while "Sale" gives margin_8.
        long dirtyFlagsTmp_0 = dirtyFlags & 0x88L;
        boolean subTitleNullTmp_0 = false;
        float maginTopTmp_0 = 0;
        if (dirtyFlagsTmp_0 != 0) {
            subTitleNullTmp_0 = TextUtils.isEmpty(subTitle);

            if (dirtyFlagsTmp_0 != 0) {
                if (subTitleNullTmp_0) {
                    // Bits 1024 and above only record which branch was taken; they lie above every
                    // mask tested below, so they never change which blocks run.
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }

            maginTopTmp_0 = subTitleNullTmp_0 ? titleView.getResources().getDimension(ButtonRes.margin_44) : titleView.getResources().getDimension(ButtonRes.margin_8);
        }

        // 0xc0 means link changed or full rebind. A non-empty link picks margin_32 and
        // ic_link_coupon_btn; a null or empty one picks margin_24 and ic_link_deal_btn.
        long dirtyFlagsTmp_1 = dirtyFlags & 0xc0L;
        boolean linkNullTmp_1 = false;
        float cardTopTmp_1 = 0;
        Drawable drawableTmp_1 = null;
        if (dirtyFlagsTmp_1 != 0) {
            linkNullTmp_1 = TextUtils.isEmpty(link);
            boolean linkNotEmpty = !linkNullTmp_1;

            if (dirtyFlagsTmp_1 != 0) {
                if (linkNotEmpty) {
                    dirtyFlags |= 512;
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 256;
                    dirtyFlags |= 4096;
                }
            }

            cardTopTmp_1 = linkNotEmpty ? mboundView8.getResources().getDimension(ButtonRes.margin_32) : mboundView8.getResources().getDimension(ButtonRes.margin_24);
            drawableTmp_1 = linkNotEmpty ? AppCompatResources.getDrawable(mboundView7.getContext(), DrawableIds.ic_link_coupon_btn) : AppCompatResources.getDrawable(mboundView7
                    .getContext(), DrawableIds.ic_link_deal_btn);
        }

        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // No setter sets 0x80, so these fixed values are applied only after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            TextView textView_0 = this.titleView;
            TextViewBinding.setMaxLines(textView_0, textView_0.getResources().getInteger(DealResIds.deal_link_lines));

            TextViewBinding.setFormattedText(this.mboundView1, "f02c");
            TextViewBinding.setFormattedText(this.iconView, "f009");
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Passes the computed margin as the third argument with nulls elsewhere; the image
            // load takes the subtitle string as its first value.
            ViewAttrBinding.setMargins(this.titleView, null, null, maginTopTmp_0, null, null);
            ImageBinding.loadImage(this.imageView, subTitle, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView0.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView1.setOnClickListener(actionClick);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, link);

            // linkNullTmp_1 is true for a null or empty link and is handed to the visibility
            // adapter for the link text view.
            ViewAttrBinding.setVisibilityFlags(this.mboundView6, null, linkNullTmp_1);
            ViewBindingAdapter.setBackground(this.mboundView7, drawableTmp_1);
            ViewAttrBinding.setMargins(this.mboundView8, null, null, cardTopTmp_1, null, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Detail text is set under 0x20 or 0x80, separately from the link-driven margin on the
            // same view.
            TextViewBindingAdapter.setText(this.mboundView8, detail);
        }
    }
}

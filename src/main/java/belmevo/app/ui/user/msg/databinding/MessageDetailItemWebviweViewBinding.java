/*
 * Binds one HtmlContentItem, set as BR.v, to the web-page views inherited from WebPageBinding.
 * Setting v, or a change in one of its five observable fields, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the flags under the lock. For each field
 * whose own bit, the v bit (0x20) or the invalidate-all bit (0x40) is set, it re-reads the field,
 * re-registers its observer and pushes the value into its view. The submit button keeps one
 * OnClickListenerImpl, which is pointed at each new v.
 */
package belmevo.app.ui.user.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.ui.databinding.WebPageBinding;
import app.ui.msg.detail.viewmodel.HtmlContentItem;
import belmevo.app.uikit.activityandfragment.webview.YQWebView;

/**
 * Binding of message_detail_item_webviwe_view: the web view shows v.html (HtmlContentItem.loadHtml);
 * while v.loading (a failed or cancelled load) the footer shows v.date, v.source and a v.link
 * button that calls v.onClick() to load again.
 */
public class MessageDetailItemWebviweViewBinding extends WebPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // listeners
    private OnClickListenerImpl mVOnClick;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * invalidate-all bit 0x40.
     */
    private long mDirtyFlags = -1;

    public MessageDetailItemWebviweViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six bound views of the layout at indexes 0 to 5, with no
        // includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MessageDetailItemWebviweViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching local field ids 0 to 4 in onFieldChange.
        // The two ImageView slots of the base binding have no view in this layout and are passed
        // as null.
        super(bindingComponent, root, 5
                , (AppCompatButton) bindings[5]
                , (ImageView) null
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (ImageView) null
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (YQWebView) bindings[1]
                );
        // Clears the tag each bound view carried in the layout, so no view keeps the binding
        // marker.
        this.submitButton.setTag(null);
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x40 is part of every mask tested in
            // executeBindings, so all views are rewritten.
            mDirtyFlags = 0x40L;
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
        // Only BR.v is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.v == variableId) {
            setV((HtmlContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setV(@Nullable HtmlContentItem V) {
        this.mViewModel = V;
        synchronized (this) {
            // 0x20 is in every mask from 0x60 to 0x70, so replacing v re-reads all five fields and
            // rebinds the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Nullable
    public HtmlContentItem getV() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (BR._all) from slots 0 to 4 count, and the slot id becomes the
        // bit. For example, a change in v.date (slot 2) sets 1L << 2 = 0x4. Only the 0x64 mask
        // contains that bit, so only the description text is rewritten.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HtmlContentItem v = mViewModel;
        ObservableField<String> vHtml = null;
        String vHtmlGet = null;
        ObservableBoolean vLoading = null;
        boolean vLoadingGet = false;
        ObservableField<String> vDate = null;
        String vDateGet = null;
        ObservableField<String> vSource = null;
        String vSourceGet = null;
        ObservableField<String> vLink = null;
        String vLinkGet = null;
        OnClickListenerImpl vOnClick = null;

        if ((dirtyFlags & 0x61L) != 0) {
            if (v != null) {
                vHtml = v.html;
            }
            // updateRegistration moves the slot-0 observer onto the current html field, or drops
            // it when v or v.html is null. This way later changes of the new field reach
            // onFieldChange.
            updateRegistration(0, vHtml);
            if (vHtml != null) {
                vHtmlGet = vHtml.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (v != null) {
                vLoading = v.loading;
            }
            updateRegistration(1, vLoading);
            if (vLoading != null) {
                // With no v or no loading field the value stays false, so the footer ends up
                // hidden.
                vLoadingGet = vLoading.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (v != null) {
                vDate = v.date;
            }
            updateRegistration(2, vDate);
            if (vDate != null) {
                vDateGet = vDate.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (v != null) {
                vSource = v.source;
            }
            updateRegistration(3, vSource);
            if (vSource != null) {
                vSourceGet = vSource.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (v != null) {
                vLink = v.link;
            }
            updateRegistration(4, vLink);
            if (vLink != null) {
                vLinkGet = vLink.get();
            }
        }
        if ((dirtyFlags & 0x60L) != 0 && v != null) {
            // The single listener instance is reused, and setValue points it at the new v. When v
            // is null this step is skipped and vOnClick stays null, so the button loses its
            // listener.
            vOnClick = (mVOnClick == null ? (mVOnClick = new OnClickListenerImpl()) : mVOnClick).setValue(v);
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            HtmlContentItem.loadHtml(this.webView, vHtmlGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.footerLayout.setVisibility(vLoadingGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.descriptionView.setText(vDateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.titleView.setText(vSourceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.submitButton.setText(vLinkGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs only when v changed or on invalidate-all, so an update to one text field keeps
            // the existing listener.
            this.submitButton.setOnClickListener(vOnClick);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private HtmlContentItem value;

        public OnClickListenerImpl setValue(HtmlContentItem value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener and so clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is set here only from a non-null v, because executeBindings calls setValue
            // just when v is not null.
            this.value.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): v.html
        flag 1 (0x2L): v.loading
        flag 2 (0x4L): v.date
        flag 3 (0x8L): v.source
        flag 4 (0x10L): v.link
        flag 5 (0x20L): v
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}

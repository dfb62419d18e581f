/*
 * Pushes eighteen bindable values onto the eleven views of a panel with an action area, a title
 * block and a footer. Each setter stores its value in an inherited field, sets its own bit in
 * dirtyFlags under the object lock, notifies property-change callbacks and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 262144 (2^18) marks a full invalidation and is part of every mask, so the first
 * pass after construction writes every view. Integer ids and states become view visibilities, with
 * null read as 0.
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

import app.ui.binding.TextViewBinding;
import app.databinding.BR;

public class ActionPanelBinding extends BasePanelBinding {
    /**
     * Both are null, so mapBindings has no included layouts to inflate and no views to look up by
     * id; it fills the array from binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final LinearLayout footerLayout;
    @NonNull
    private final TextView footerLeftText;
    @NonNull
    private final TextView footerRightText;
    @NonNull
    private final TextView footerCenterText;
    /**
     * Bits 2^0 to 2^17 each belong to one setter and 2^18 to invalidateAll. Higher bits are only
     * ever set on the local copy inside executeBindings, to record branch outcomes. The initial -1
     * (all bits set) is replaced with 262144 by the constructor's invalidateAll before any pass
     * runs.
     */
    private long dirtyFlags = -1;
    public ActionPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 11 tagged views into an array indexed by tag number, and the
        // private constructor picks them out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: the single 2^18 bit is in every mask tested by
            // executeBindings, so every view is rewritten and per-variable bits add nothing.
            this.dirtyFlags = 262144L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.firstTag == variableId) {
            this.setFirstTag((String) variable);
        } else if (BR.firstCarrierName == variableId) {
            this.setFirstCarrierName((String) variable);
        } else if (BR.secondCarrierName == variableId) {
            this.setSecondCarrierName((String) variable);
        } else if (BR.secondChangeListener == variableId) {
            this.setSecondChangeListener((View.OnClickListener) variable);
        } else if (BR.firstStateKey == variableId) {
            this.setFirstStateKey((String) variable);
        } else if (BR.firstHelpListener == variableId) {
            this.setFirstHelpListener((View.OnClickListener) variable);
        } else if (BR.secondCarrierId == variableId) {
            this.setSecondCarrierId((Integer) variable);
        } else if (BR.firstCarrierState == variableId) {
            this.setFirstCarrierState((Integer) variable);
        } else if (BR.secondTag == variableId) {
            this.setSecondTag((String) variable);
        } else if (BR.secondStateKey == variableId) {
            this.setSecondStateKey((String) variable);
        } else if (BR.secondHelpListener == variableId) {
            this.setSecondHelpListener((View.OnClickListener) variable);
        } else if (BR.firstCarrierId == variableId) {
            this.setFirstCarrierId((Integer) variable);
        } else if (BR.secondStateColor == variableId) {
            this.setSecondStateColor((Integer) variable);
        } else if (BR.secondCarrierState == variableId) {
            this.setSecondCarrierState((Integer) variable);
        } else if (BR.firstStateColor == variableId) {
            this.setFirstStateColor((Integer) variable);
        } else if (BR.firstWebsiteListener == variableId) {
            this.setFirstWebsiteListener((View.OnClickListener) variable);
        } else if (BR.firstChangeListener == variableId) {
            this.setFirstChangeListener((View.OnClickListener) variable);
        } else if (BR.secondWebsiteListener != variableId) {
            return false;
        } else {
            this.setSecondWebsiteListener((View.OnClickListener) variable);
        }

        return true;
    }

    /**
     * Bit 2048 drives subtitleText and hintText visibility and, together with firstCarrierState,
     * labelText visibility; 0 or null hides all three.
     */
    @Override
    public void setFirstCarrierId(@Nullable Integer subtitleVisibility) {
        this.mFirstCarrierId = subtitleVisibility;
        // The field is written before the bit is set and the rebind requested, so the pass that
        // consumes this bit reads the new value.
        synchronized(this){
            this.dirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(BR.firstCarrierId);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row are applied in one pass.
        super.requestRebind();
    }

    /**
     * Bit 128 only affects labelText visibility: a value of 1 hides the label, and any other
     * value, null counting as 0, leaves it visible when firstCarrierId is nonzero.
     */
    @Override
    public void setFirstCarrierState(@Nullable Integer labelVisibility) {
        this.mFirstCarrierState = labelVisibility;
        synchronized(this){
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(BR.firstCarrierState);
        super.requestRebind();
    }

    @Override
    public void setFirstCarrierName(@Nullable String subtitle) {
        this.mFirstCarrierName = subtitle;
        synchronized(this){
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.firstCarrierName);
        super.requestRebind();
    }

    @Override
    public void setFirstTag(@Nullable String title) {
        this.mFirstTag = title;
        synchronized(this){
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.firstTag);
        super.requestRebind();
    }

    @Override
    public void setFirstStateKey(@Nullable String label) {
        this.mFirstStateKey = label;
        synchronized(this){
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.firstStateKey);
        super.requestRebind();
    }

    @Override
    public void setFirstStateColor(@Nullable Integer labelColor) {
        this.mFirstStateColor = labelColor;
        synchronized(this){
            this.dirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(BR.firstStateColor);
        super.requestRebind();
    }

    @Override
    public void setFirstChangeListener(@Nullable View.OnClickListener actionLayoutClickListener) {
        this.mFirstChangeListener = actionLayoutClickListener;
        synchronized(this){
            this.dirtyFlags |= 65536L;
        }

        this.notifyPropertyChanged(BR.firstChangeListener);
        super.requestRebind();
    }

    @Override
    public void setSecondChangeListener(@Nullable View.OnClickListener footerClickListener) {
        this.mSecondChangeListener = footerClickListener;
        synchronized(this){
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.secondChangeListener);
        super.requestRebind();
    }

    @Override
    public void setFirstWebsiteListener(@Nullable View.OnClickListener hintClickListener) {
        this.mFirstWebsiteListener = hintClickListener;
        synchronized(this){
            this.dirtyFlags |= 32768L;
        }

        this.notifyPropertyChanged(BR.firstWebsiteListener);
        super.requestRebind();
    }

    @Override
    public void setSecondWebsiteListener(@Nullable View.OnClickListener actionTextClickListener) {
        this.mSecondWebsiteListener = actionTextClickListener;
        synchronized(this){
            this.dirtyFlags |= 131072L;
        }

        this.notifyPropertyChanged(BR.secondWebsiteListener);
        super.requestRebind();
    }

    @Override
    public void setSecondCarrierState(@Nullable Integer footerCenterVisibility) {
        this.mSecondCarrierState = footerCenterVisibility;
        synchronized(this){
            this.dirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(BR.secondCarrierState);
        super.requestRebind();
    }

    @Override
    public void setSecondCarrierName(@Nullable String footerRight) {
        this.mSecondCarrierName = footerRight;
        synchronized(this){
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.secondCarrierName);
        super.requestRebind();
    }

    /**
     * Notifies BR.secondStateColor, the same id setVariable routes here.
     */
    @Override
    public void setSecondStateColor(@Nullable Integer footerCenterColor) {
        this.mSecondStateColor = footerCenterColor;
        synchronized(this){
            // Bit 4096 limits the update to footerCenterText's text color.
            this.dirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(BR.secondStateColor);
        super.requestRebind();
    }

    @Override
    public void setSecondStateKey(@Nullable String footerCenter) {
        this.mSecondStateKey = footerCenter;
        synchronized(this){
            this.dirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(BR.secondStateKey);
        super.requestRebind();
    }

    @Override
    public void setSecondTag(@Nullable String footerLeft) {
        this.mSecondTag = footerLeft;
        synchronized(this){
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(BR.secondTag);
        super.requestRebind();
    }

    @Override
    public void setSecondCarrierId(@Nullable Integer actionVisibility) {
        this.mSecondCarrierId = actionVisibility;
        synchronized(this){
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(BR.secondCarrierId);
        super.requestRebind();
    }

    @Override
    public void setFirstHelpListener(@Nullable View.OnClickListener labelClickListener) {
        this.mFirstHelpListener = labelClickListener;
        synchronized(this){
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.firstHelpListener);
        super.requestRebind();
    }

    @Override
    public void setSecondHelpListener(@Nullable View.OnClickListener footerCenterClickListener) {
        this.mSecondHelpListener = footerCenterClickListener;
        synchronized(this){
            this.dirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(BR.secondHelpListener);
        super.requestRebind();
    }

    /**
     * Copies every field into a local, derives visibilities from the carrier ids and states, then
     * calls each view setter only when its mask (the variable's bits OR 262144) meets the
     * snapshot. A local whose mask did not match keeps a placeholder 0 that is never applied,
     * because each view update tests the same mask its value was computed under.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take and clear the flags in one locked step; a setter running during the pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = this.mFirstTag;
        String subtitle = this.mFirstCarrierName;
        String footerRight = this.mSecondCarrierName;
        View.OnClickListener footerClickListener = this.mSecondChangeListener;
        String label = this.mFirstStateKey;
        View.OnClickListener labelClickListener = this.mFirstHelpListener;
        Integer actionVisibility = this.mSecondCarrierId;
        Integer labelVisibility = this.mFirstCarrierState;
        String footerLeft = this.mSecondTag;
        String footerCenter = this.mSecondStateKey;
        View.OnClickListener footerCenterClickListener = this.mSecondHelpListener;
        Integer subtitleVisibility = this.mFirstCarrierId;
        Integer footerCenterTextColor = this.mSecondStateColor;
        Integer footerCenterVisibility = this.mSecondCarrierState;
        Integer labelColor = this.mFirstStateColor;
        View.OnClickListener hintClickListener = this.mFirstWebsiteListener;
        View.OnClickListener actionLayoutClickListener = this.mFirstChangeListener;
        View.OnClickListener actionTextClickListener = this.mSecondWebsiteListener;
        // gone is View.GONE (8); showFooterCenter starts true and is cleared below when either
        // footer condition fails.
        int gone = 8;
        int showFooterCenter = 1;
        int hasActionVisibility;
        int actionTextVisibility;
        // Mask 270400 = 262144 | 8192 | 64, meaning invalidation, secondCarrierState or
        // secondCarrierId. hasActionVisibility feeds the footer-center rule too, so it is computed
        // when either input changed.
        if ((dirtyFlags & 270400L) != 0L) {
            // safeUnbox reads null as 0, so an unset id hides the action views.
            int actionVisibilityValue = ViewDataBinding.safeUnbox(actionVisibility);
            long actionFlags = dirtyFlags & 262208L;
            // Only secondCarrierId or a full invalidation (mask 262208) recomputes the
            // actionText/footerRightText visibility: id 7 gives VISIBLE (0), while id 0 or null
            // gives GONE (8).
            if (actionFlags != 0L) {
                int actionHidden;
                if (actionVisibilityValue == 0) {
                    actionHidden = 1;
                } else {
                    actionHidden = 0;
                }

                if (actionFlags != 0L) {
                    // Bits 2^24 and 2^23 record the branch on the local copy only; the field was
                    // already cleared, so they never reach hasPendingBindings.
                    dirtyFlags |= actionHidden != 0 ? 16777216L : 8388608L;
                }

                if (actionHidden != 0) {
                    actionTextVisibility = 8;
                } else {
                    actionTextVisibility = 0;
                }
            } else {
                actionTextVisibility = 0;
            }

            if (actionVisibilityValue != 0) {
                hasActionVisibility = 1;
            } else {
                hasActionVisibility = 0;
            }

            if ((dirtyFlags & 270400L) != 0L) {
                if (hasActionVisibility != 0) {
                    // Bit 2^30 marks a nonzero secondCarrierId and is read back by the
                    // footer-center test below.
                    dirtyFlags |= 1073741824L;
                } else {
                    dirtyFlags |= 536870912L;
                }
            }
        } else {
            // Neither input changed; these placeholders stay unused because the matching view
            // updates test the same mask.
            hasActionVisibility = 0;
            actionTextVisibility = 0;
        }

        int hasSubtitleVisibility;
        int subtitleTextVisibility;
        // Same scheme for the upper section: mask 264320 = 262144 | 2048 | 128 covers
        // firstCarrierId and firstCarrierState, while 264192, without 128, alone drives
        // subtitleText and hintText visibility.
        if ((dirtyFlags & 264320L) != 0L) {
            int subtitleVisibilityValue = ViewDataBinding.safeUnbox(subtitleVisibility);
            long subtitleFlags = dirtyFlags & 264192L;
            if (subtitleFlags != 0L) {
                int subtitleHidden;
                if (subtitleVisibilityValue == 0) {
                    subtitleHidden = 1;
                } else {
                    subtitleHidden = 0;
                }

                if (subtitleFlags != 0L) {
                    dirtyFlags |= subtitleHidden != 0 ? 67108864L : 33554432L;
                }

                if (subtitleHidden != 0) {
                    subtitleTextVisibility = 8;
                } else {
                    subtitleTextVisibility = 0;
                }
            } else {
                subtitleTextVisibility = 0;
            }

            if (subtitleVisibilityValue != 0) {
                hasSubtitleVisibility = 1;
            } else {
                hasSubtitleVisibility = 0;
            }

            if ((dirtyFlags & 264320L) != 0L) {
                if (hasSubtitleVisibility != 0) {
                    // Bit 2^28 marks a nonzero firstCarrierId and gates showLabel below.
                    dirtyFlags |= 268435456L;
                } else {
                    dirtyFlags |= 134217728L;
                }
            }
        } else {
            hasSubtitleVisibility = 0;
            subtitleTextVisibility = 0;
        }

        // Each color is unboxed only when its own bit or invalidation is present; null becomes 0,
        // the fully transparent color int.
        int footerCenterTextColorValue = (dirtyFlags & 266240L) != 0L ? ViewDataBinding.safeUnbox(footerCenterTextColor) : 0;
        int labelColorValue = (dirtyFlags & 278528L) != 0L ? ViewDataBinding.safeUnbox(labelColor) : 0;
        int showLabel;
        // The label starts shown only if firstCarrierId was nonzero in this pass and
        // firstCarrierState is not 1: id 3 with state null gives 0 != 1, so shown; state 1 hides
        // it; id 0 hides it whatever the state.
        if ((dirtyFlags & 268435456L) != 0L && ViewDataBinding.safeUnbox(labelVisibility) != 1) {
            showLabel = 1;
        } else {
            showLabel = 0;
        }

        // The footer center stays shown only when bit 2^30 is set and secondCarrierState is not 1:
        // id 4 with state 2 keeps it, while state 1 or id 0 clears it.
        if ((dirtyFlags & 1073741824L) == 0L || ViewDataBinding.safeUnbox(footerCenterVisibility) == 1) {
            showFooterCenter = 0;
        }

        long labelFlags = dirtyFlags & 264320L;
        int labelTextVisibility;
        if (labelFlags != 0L) {
            // A zero firstCarrierId hides the label whatever firstCarrierState holds.
            if (hasSubtitleVisibility == 0) {
                showLabel = 0;
            }

            if (labelFlags != 0L) {
                // Branch-record bits again, local to this pass.
                dirtyFlags |= showLabel != 0 ? 4194304L : 2097152L;
            }

            if (showLabel == 0) {
                labelTextVisibility = 8;
            } else {
                labelTextVisibility = 0;
            }
        } else {
            labelTextVisibility = 0;
        }

        long footerCenterFlags = dirtyFlags & 270400L;
        int footerCenterTextVisibility;
        if (footerCenterFlags != 0L) {
            if (hasActionVisibility == 0) {
                showFooterCenter = 0;
            }

            if (footerCenterFlags != 0L) {
                dirtyFlags |= showFooterCenter != 0 ? 1048576L : 524288L;
            }

            // VISIBLE (0) when both footer conditions held, otherwise GONE.
            footerCenterTextVisibility = showFooterCenter != 0 ? 0 : gone;
        } else {
            footerCenterTextVisibility = 0;
        }

        // View writes follow, each guarded by the mask of the inputs its value came from, e.g.
        // 327680 = 262144 | 65536 for actionLayout's listener.
        if ((dirtyFlags & 327680L) != 0L) {
            this.actionLayout.setOnClickListener(actionLayoutClickListener);
        }

        if ((dirtyFlags & 393216L) != 0L) {
            this.actionText.setOnClickListener(actionTextClickListener);
        }

        if ((dirtyFlags & 262208L) != 0L) {
            // actionText and footerRightText always share one visibility.
            this.actionText.setVisibility(actionTextVisibility);
            this.footerRightText.setVisibility(actionTextVisibility);
        }

        if ((dirtyFlags & 262144L) != 0L) {
            // This fixed formatted text has no variable feeding it, so it is written only on a
            // full invalidation.
            TextViewBinding.setFormattedText(this.actionText, "f059");
            TextViewBinding.setFormattedText(this.hintText, "f059");
        }

        if ((dirtyFlags & 262145L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((dirtyFlags & 262146L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }

        if ((dirtyFlags & 264192L) != 0L) {
            // subtitleText and hintText share the visibility derived from firstCarrierId.
            this.subtitleText.setVisibility(subtitleTextVisibility);
            this.hintText.setVisibility(subtitleTextVisibility);
        }

        if ((dirtyFlags & 262176L) != 0L) {
            this.labelText.setOnClickListener(labelClickListener);
        }

        if ((dirtyFlags & 278528L) != 0L) {
            this.labelText.setTextColor(labelColorValue);
        }

        // Mask 264320 includes both label inputs, so changing either firstCarrierId or
        // firstCarrierState re-applies labelText visibility.
        if ((dirtyFlags & 264320L) != 0L) {
            this.labelText.setVisibility(labelTextVisibility);
        }

        if ((dirtyFlags & 262160L) != 0L) {
            TextViewBinding.setFormattedText(this.labelText, label);
        }

        if ((dirtyFlags & 294912L) != 0L) {
            this.hintText.setOnClickListener(hintClickListener);
        }

        if ((dirtyFlags & 262152L) != 0L) {
            this.footerLayout.setOnClickListener(footerClickListener);
        }

        if ((dirtyFlags & 262400L) != 0L) {
            TextViewBindingAdapter.setText(this.footerLeftText, footerLeft);
        }

        if ((dirtyFlags & 262148L) != 0L) {
            TextViewBindingAdapter.setText(this.footerRightText, footerRight);
        }

        if ((dirtyFlags & 263168L) != 0L) {
            this.footerCenterText.setOnClickListener(footerCenterClickListener);
        }

        if ((dirtyFlags & 266240L) != 0L) {
            this.footerCenterText.setTextColor(footerCenterTextColorValue);
        }

        // Unlike actionText's mask 262208, this one includes secondCarrierState, so a state change
        // alone updates footerCenterText.
        if ((dirtyFlags & 270400L) != 0L) {
            this.footerCenterText.setVisibility(footerCenterTextVisibility);
        }

        if ((dirtyFlags & 262656L) != 0L) {
            TextViewBinding.setFormattedText(this.footerCenterText, footerCenter);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes each view from the mapped array by a fixed index (actionText is at 10, after the
     * footer views at 6 to 9) and resets each view's tag to null. setRootTag attaches this binding
     * to the root. invalidateAll runs last, after every final field is assigned, so the first pass
     * finds all views in place.
     */
    private ActionPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionLayout = (LinearLayout) bindings[1];
        this.actionLayout.setTag(null);
        this.actionText = (TextView) bindings[10];
        this.actionText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        this.hintText = (TextView) bindings[5];
        this.hintText.setTag(null);
        this.footerLayout = (LinearLayout) bindings[6];
        this.footerLayout.setTag(null);
        this.footerLeftText = (TextView) bindings[7];
        this.footerLeftText.setTag(null);
        this.footerRightText = (TextView) bindings[8];
        this.footerRightText.setTag(null);
        this.footerCenterText = (TextView) bindings[9];
        this.footerCenterText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}

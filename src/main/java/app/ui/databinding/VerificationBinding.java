/*
 * Binds a CheckVerificationViewModel to a verification dialog: a toolbar include, title, subtitle
 * and footer texts, a code edit text and a submit button. Setters and observable callbacks only
 * set bits in dirtyFlags under the object lock and request a rebind. executeBindings later
 * snapshots those bits, re-registers the model's observable fields on local slots, reads their
 * values and writes only the views whose masks match, then runs the toolbar's own pass. Text typed
 * into the edit text flows back through inputWatcher into the model's code field, which in turn
 * schedules another pass.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import belmevo.app.R;
import belmevo.app.ui.user.usercheckverification.CheckVerificationViewModel;
import belmevo.app.uikit.widget.YQEditText;

/**
 * Verification dialog content. The setters set 0x80 (click listener) and 0x100 (view model), and
 * bit 0x200 is a full rebind. Every field mask includes 0x300, so a new view model or a full
 * rebind refreshes every field.
 */
public class VerificationBinding extends VerificationBindingBase {

    /**
     * Describes the single include under the root view, used by mapBindings to place the toolbar
     * binding into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and attached to the edit text only on a full rebind.
     */
    private InverseBindingListener inputWatcher;
    /**
     * Pending-change bits; read and written only inside synchronized (this), except in the
     * constructor before the binding is shared.
     */
    private long dirtyFlags;

    static {
        // Eight slots. The toolbar include goes to slot 6, and the id-only separator goes to slot
        // 7, which is passed to the base as the divider.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 is the root layout slot under which the include appears; the include's binding
        // lands in slot 6.
        sIncludes.setIncludes(0, new String[]{"dialog_style_toolbar"}, new int[]{6}, new int[]{R.layout.dialog_style_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_spartor, 7);
    }

    /**
     * Public entry point used when the binding is created for an existing root view; mapBindings
     * must yield exactly 8 entries for the casts below.
     */
    public VerificationBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VerificationBinding(final DataBindingComponent bindingComponent, @NonNull final View root, @Nullable final Object[] bindings) {
        // localFieldCount 7 reserves observable slots 0 through 6 for onFieldChange.
        super(bindingComponent, root, 7, (AppCompatButton) bindings[4], (View) bindings[7], (LinearLayout) bindings[0], (ToolbarBinding) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (YQEditText) bindings[3]);
        // Two-way path that copies the edit text's current string into verification.input. When
        // the view model or its input field is null, the edit is dropped.
        this.inputWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the current edit text string before checking the model, so the value is
                // the one present when the change fired.
                final String textViewVerificationInputEditTextString = VerificationBinding.this.inputEditText.getEditTextString();
                final CheckVerificationViewModel verification = VerificationBinding.this.verification;
                final boolean verificationNotNull = (verification != null);
                ObservableField<String> owner = null;
                if (verificationNotNull) {
                    owner = verification.code;
                }
                // Writing code notifies its observers, which schedules a pass that writes the same
                // string back into the edit text and updates the button's enabled state.
                if (owner != null) {
                    owner.set(textViewVerificationInputEditTextString);
                }
            }
        };
        // All bits are set until invalidateAll below replaces them, so no pending state is
        // reported as clean during construction.
        this.dirtyFlags = -1L;
        // Clears the tags used for mapping now that each view is held in a field.
        submitButton.setTag((Object) null);
        contentLayout.setTag((Object) null);
        titleText.setTag((Object) null);
        subtitleText.setTag((Object) null);
        footerText.setTag((Object) null);
        inputEditText.setTag((Object) null);
        // Stores this binding on the root so it can be found again from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Reached from slot 2; like the other callbacks it marks dirty only for a BR._all
     * notification, which is what ObservableField.set sends.
     */
    private boolean onToolbarBindingChanged(final ToolbarBinding tp, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 callback; its bit 0x2 matches mask 0x302, which rereads nextButtonText.
     */
    private boolean onSubtitleChanged(final ObservableField<String> s, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 callback; its bit 0x1 matches mask 0x301, the codeLabel block that sets the edit text
     * hint.
     */
    private boolean onInputChanged(final ObservableField<String> s, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 callback; its bit 0x40 matches mask 0x340, which rereads code and updates the button
     * and edit text.
     */
    private boolean onHintChanged(final ObservableField<String> s, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 callback; its bit 0x10 matches mask 0x310, which rereads sendPrompt into titleText.
     */
    private boolean onButtonTextChanged(final ObservableField<String> s, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 callback; its bit 0x8 matches mask 0x308, which rereads emailText into subtitleText.
     */
    private boolean onTitleChanged(final ObservableField<String> s, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 callback; its bit 0x20 matches mask 0x320, which rereads tips into footerText.
     */
    private boolean onFooterChanged(final ObservableField<String> s, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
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
            }
        }
        // The toolbar runs its bindings inside this binding's pass, so its pending work counts as
        // pending here.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces, rather than adds to, any pending bits; the toolbar is invalidated too, so its pass
     * run from executeBindings also refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the full-rebind bit. Every mask below includes it.
            this.dirtyFlags = 512L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * The slot numbers here must match the updateRegistration indexes used in executeBindings, or
     * a field change would set the wrong bit.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                changed = this.onInputChanged((ObservableField<String>) object, fieldId);
                break;
            }
            case 1: {
                changed = this.onSubtitleChanged((ObservableField<String>) object, fieldId);
                break;
            }
            case 2: {
                changed = this.onToolbarBindingChanged((ToolbarBinding) object, fieldId);
                break;
            }
            case 3: {
                changed = this.onTitleChanged((ObservableField<String>) object, fieldId);
                break;
            }
            case 4: {
                changed = this.onButtonTextChanged((ObservableField<String>) object, fieldId);
                break;
            }
            case 5: {
                changed = this.onFooterChanged((ObservableField<String>) object, fieldId);
                break;
            }
            case 6: {
                changed = this.onHintChanged((ObservableField<String>) object, fieldId);
                break;
            }
        }
        // Unknown slot ids fall through the switch and report no change.
        return changed;
    }

    /**
     * BR.viewModel is routed to setVerification; a value of the wrong type for either id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so callers can tell the variable is not part of this layout.
        if (BR.clickListener == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            this.setVerification((CheckVerificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is part of every field mask, so replacing the model, even with null, re-registers
     * and rereads all six fields on the next pass.
     */
    @Override
    public void setVerification(@Nullable final CheckVerificationViewModel verification) {
        this.verification = verification;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Worked example: a change to code sets only 0x40; 0x40 & 0x37b is nonzero, but among the
        // field masks only 0x340 matches, so the pass reads just code, updates the button and edit
        // text, and skips the other views.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        String textHint = null;
        String textButtonText = null;
        String textSubtitle = null;
        String textTitle = null;
        String textFooter = null;
        String verificationInput = null;
        boolean textInputLength0 = false;

        // Read once into a local, so every block in this pass uses the same model even if a setter
        // replaces it meanwhile.
        final CheckVerificationViewModel verification = this.verification;
        // 0x280 means a new click listener or a full rebind.
        final long clickListenerFlag = dirtyFlags & 0x280L;
        // 0x37b is the union of the field masks, so no observable is read unless at least one of
        // them is dirty.
        if ((dirtyFlags & 0x37bL) != 0L) {
            // When verification is null, hint stays null, the slot is unregistered and textHint
            // stays null, which clears the hint.
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableField<String> hint = null;
                if (verification != null) {
                    hint = verification.codeLabel;
                }
                // Registration comes before the read, so this slot follows whichever field the
                // current view model exposes. A null view model leaves the slot with nothing
                // observed.
                this.updateRegistration(0, hint);
                if (hint != null) {
                    textHint = hint.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableField<String> buttonText = null;
                if (verification != null) {
                    buttonText = verification.nextButtonText;
                }
                this.updateRegistration(1, buttonText);
                if (buttonText != null) {
                    textButtonText = buttonText.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableField<String> subtitle = null;
                if (verification != null) {
                    subtitle = verification.emailText;
                }
                this.updateRegistration(3, subtitle);
                if (subtitle != null) {
                    textSubtitle = subtitle.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableField<String> title = null;
                if (verification != null) {
                    title = verification.sendPrompt;
                }
                this.updateRegistration(4, title);
                if (title != null) {
                    textTitle = title.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField<String> footer = null;
                if (verification != null) {
                    footer = verification.tips;
                }
                this.updateRegistration(5, footer);
                if (footer != null) {
                    textFooter = footer.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableField<String> input = null;
                if (verification != null) {
                    input = verification.code;
                }
                this.updateRegistration(6, input);
                if (input != null) {
                    verificationInput = input.get();
                }
                // A null input counts as length 0. For example, "" gives false and "7" gives true.
                textInputLength0 = (verificationInput != null ? verificationInput.length() : 0) > 0;
            }
        }
        // Both the enabled state and the edit text follow the code field. A null code gives a
        // disabled button and a null string passed to the edit text.
        if ((dirtyFlags & 0x340L) != 0L) {
            // The submit button is enabled only while the input is non-empty.
            this.submitButton.setEnabled(textInputLength0);
            this.inputEditText.setEditTextString(verificationInput);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(submitButton, textButtonText);
        }
        // The toolbar receives the view model only when it is replaced or on a full rebind.
        if ((dirtyFlags & 0x300L) != 0L) {
            // Passing null here when the model is cleared also reaches the toolbar.
            this.toolbarBinding.setViewModel(verification);
        }
        // Bit 0x80 appears in no field mask, so a new listener only reaches the toolbar and never
        // rereads the model.
        if (clickListenerFlag != 0L) {
            this.toolbarBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(titleText, textTitle);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, textSubtitle);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(footerText, textFooter);
        }
        // The text listener is attached only on a full rebind, not on every field change.
        if ((dirtyFlags & 0x200L) != 0L) {
            // Attached once per full rebind; later edits reach the model through inputWatcher
            // without any further registration.
            YQEditText.setEditTextStringListener(this.inputEditText, this.inputWatcher);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // Uses the value read from slot 0, which is refreshed by mask 0x301.
            this.inputEditText.setHint(textHint);
        }
        // Runs after setViewModel and setClickListener, so the toolbar applies them in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}

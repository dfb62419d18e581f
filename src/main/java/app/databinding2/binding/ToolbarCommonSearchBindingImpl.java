/*
 * Binds a search toolbar: an EditText (searchInput), a clear button, the Toolbar's navigation
 * button, the editor action and the hint. query is the one observable input; it sits in slot 0, so
 * a change made through query.set from anywhere marks bit 0x1 and schedules a rebind. The inverse
 * listener writes each edit back into query. Other variables (clearClick 0x2, backClick 0x4,
 * editorAction 0x8, hint 0x10) are plain values: their setters set a bit and request a rebind.
 * executeBindings reads and clears every bit in one step, and 0x20, invalidate-all, forces every
 * view update and also attaches the text watcher.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.ui.binding.EditTextBinding;
import app.ui.binding.ToolbarBinding;
import belmevo.app.uikit.databinding.ToolbarCommonSearchBinding;

/**
 * Binding of toolbar_common_search. The text of searchInput and query are bound both ways: query
 * is observed in slot 0, and every edit is written back into it. backClick goes to the toolbar's
 * navigation button, clearClick to the clear button.
 */
public class ToolbarCommonSearchBindingImpl extends ToolbarCommonSearchBinding {

    /**
     * No included layouts and no id-only views; they are set in the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final Toolbar rootToolbar;
    @NonNull
    private final ImageView clearButton;

    // Inverse Binding Event Handlers
    private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings on each edit. It reads
        // searchInput's text and stores it in query; query.set then notifies slot 0, which marks
        // query dirty and leads to a rebind that writes the same text back.
        @Override
        public void onChange() {
            // Inverse of query.get()
            //         is query.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextBinding.getText(searchInput);
            ObservableField<String> query = ToolbarCommonSearchBindingImpl.this.query;
            // With no query bound, the typed text stays in the view only and is not stored
            // anywhere.
            if (query != null) {
                query.set(callbackArg_0);
            }
        }
    };

    private long mDirtyFlags = -1;

    public ToolbarCommonSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarCommonSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, slot 0, used by query; bindings[1] is the EditText
        // passed to ToolbarCommonSearchBinding, and it is used here as searchInput.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
        );
        // bindings[0] is the root Toolbar and bindings[2] the clear button; mapBindings collected
        // 3 views.
        this.rootToolbar = (Toolbar) bindings[0];
        this.rootToolbar.setTag(null);
        this.searchInput.setTag(null);
        this.clearButton = (ImageView) bindings[2];
        this.clearButton.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is invalidate-all, the sixth bit after the five variable bits.
            mDirtyFlags = 0x20L;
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
        // Ids other than the five variables return false; a value of the wrong type for a known id
        // fails its cast.
        if (BR.query == variableId) {
            setQuery((ObservableField<String>) variable);
        } else if (BR.clearClick == variableId) {
            setClearClick((View.OnClickListener) variable);
        } else if (BR.backClick == variableId) {
            setBackClick((View.OnClickListener) variable);
        } else if (BR.editorAction == variableId) {
            setEditorAction((TextView.OnEditorActionListener) variable);
        } else if (BR.hint == variableId) {
            setHint((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuery(@Nullable ObservableField<String> Query) {
        // updateRegistration moves the slot-0 listener from the previous ObservableField to this
        // one, or removes it when Query is null, so changes to an old query no longer reach this
        // binding.
        updateRegistration(0, Query);
        this.query = Query;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.query);
        super.requestRebind();
    }

    @Override
    public void setClearClick(@Nullable View.OnClickListener ClearClick) {
        this.clearClick = ClearClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clearClick);
        super.requestRebind();
    }

    @Override
    public void setBackClick(@Nullable View.OnClickListener BackClick) {
        this.backClick = BackClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backClick);
        super.requestRebind();
    }

    @Override
    public void setEditorAction(@Nullable TextView.OnEditorActionListener EditorAction) {
        this.editorAction = EditorAction;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editorAction);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.hint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeQuery((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQuery(ObservableField<String> Query, int fieldId) {
        // Only a whole-object notification (BR._all) marks query dirty, and returning true tells
        // the base class that a rebind is needed; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> query = this.query;
        java.lang.String queryGet = null;
        View.OnClickListener clearClick = this.clearClick;
        View.OnClickListener backClick = this.backClick;
        TextView.OnEditorActionListener editorAction = this.editorAction;
        java.lang.String hint = this.hint;

        // 0x21 = query (0x1) | invalidate-all (0x20). queryGet stays null when query is null, so
        // binding a null query passes null text to searchInput.
        if ((dirtyFlags & 0x21L) != 0) {
            if (query != null) {
                // read query.get()
                queryGet = query.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // which stops the cycle of typed text, query.set, rebind and setText from rewriting
            // what the user just typed.
            TextViewBindingAdapter.setText(this.searchInput, queryGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on invalidate-all, not when query changes; the inverse listener always
            // reads this.query at the time of the edit, so it serves any query bound later.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchInputandroidTextAttrChanged);
        }
        // 0x22 = clearClick | invalidate-all; the listener goes only on the clear button.
        if ((dirtyFlags & 0x22L) != 0) {
            this.clearButton.setOnClickListener(clearClick);
        }
        // 0x24 = backClick | invalidate-all, applied to the root Toolbar's navigation button.
        if ((dirtyFlags & 0x24L) != 0) {
            ToolbarBinding.setNavigationClickListener(this.rootToolbar, backClick);
        }
        // 0x28 = editorAction | invalidate-all; a null value removes the editor-action listener
        // from searchInput.
        if ((dirtyFlags & 0x28L) != 0) {
            this.searchInput.setOnEditorActionListener(editorAction);
        }
        // 0x30 = hint | invalidate-all.
        if ((dirtyFlags & 0x30L) != 0) {
            this.searchInput.setHint(hint);
        }
    }
    /* flag mapping
        flag 0 (0x1L): query
        flag 1 (0x2L): clearClick
        flag 2 (0x4L): backClick
        flag 3 (0x8L): editorAction
        flag 4 (0x10L): hint
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}

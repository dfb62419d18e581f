/*
 * Holds the two variables shared by the checkable item layout: an ObservableBoolean check state
 * and a label string, which the concrete binding sets and reads when binding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBaseBinding extends ViewDataBinding  {

    @Nullable
    protected ObservableBoolean checked;
    @Nullable
    protected String label;

    protected CheckableItemBaseBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

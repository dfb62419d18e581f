/*
 * Binds an item given as an array of (variable id, value) pairs by setting each variable on the
 * binding and then applying them at once. A null array leaves the binding untouched.
 */
package app.ui.item;

import androidx.databinding.ViewDataBinding;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import belmevo.app.fundamental.Tools.tuple.Pair2;

public class BindingItemAdapter extends BaseBinder<Pair2<Integer, Object>[], ViewDataBinding> {
    @Override
    protected void onBind(FieldBinder fieldBinder, Pair2<Integer, Object>[] item, ViewDataBinding binding) {
        if (item == null) {
            return;
        }
        for (Pair2<Integer, Object> pair : item) {
            binding.setVariable(pair.first, pair.second);
        }
        // executePendingBindings applies the values now rather than on the next frame.
        binding.executePendingBindings();
    }
}

/*
 * Lets a layout take part in binder-based lists without any variables being set on it.
 */
package app.ui.item;

import androidx.databinding.ViewDataBinding;

import app.binding.BaseBinder;
import app.binding.FieldBinder;

/**
 * 什么都不用做的item adapter
 */
public class NoOpItemAdapter extends BaseBinder<Object, ViewDataBinding> {
    @Override
    protected void onBind(FieldBinder fieldBinder, Object item, ViewDataBinding binding) {
        // do nothing
    }
}

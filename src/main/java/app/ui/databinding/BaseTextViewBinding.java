/*
 * Stores and exposes the TextView handed to its constructor, after passing the common binding
 * arguments to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextViewBinding extends ViewDataBinding {
    public final TextView textView;

    protected BaseTextViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}

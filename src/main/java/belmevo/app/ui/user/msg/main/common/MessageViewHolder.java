/*
 * Wraps a data binding inflated from the layout id passed as view type, and binds each list object
 * to the layout's item variable.
 */
package belmevo.app.ui.user.msg.main.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BR;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    public MessageViewHolder(ViewDataBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    static MessageViewHolder create(LayoutInflater inflater, ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        return new MessageViewHolder(dataBinding);
    }

    public void bind(Object item) {
        binding.setVariable(BR.item, item);
        // Applying the bindings at once keeps a recycled row from showing its previous item until
        // the next frame.
        binding.executePendingBindings();
    }
}

/*
 * Holds a row's data binding, inflated by ViewBindingInflater from the viewType, and the
 * FieldBinder of the item last bound to it, which the adapter unbinds before rebinding or on
 * recycling.
 */
package app.binding.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FieldBinder;
import app.ui.item.ViewBindingInflater;

class BindingViewHolder extends RecyclerView.ViewHolder {

	/**
	 * Null until the first onBindViewHolder.
	 */
	private FieldBinder observer;

	private final ViewDataBinding binding;

	public BindingViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		this(ViewBindingInflater.inflateBinding(inflater, viewType, parent, false));
	}

	private BindingViewHolder(ViewDataBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public FieldBinder getObserver() {
		return observer;
	}

	/**
	 * VB为生成的类型名XXXBinding<br/>
	 * 写的时候可以这样写,&lt;XXXBinding&gt;getBinding()<br/>
	 * 绑定的时候完全可以不用写范型
	 */
	public <VB extends ViewDataBinding> VB getBinding() {
		//noinspection unchecked
		return (VB) binding;
	}

	public void setObserver(FieldBinder observer) {
		this.observer = observer;
	}
}

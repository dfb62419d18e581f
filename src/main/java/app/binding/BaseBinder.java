/*
 * Applies a view model to a data binding: a root view without the initial tag gets onFirstBind
 * once, then each bind fills a fresh FieldBinder, which stays in observers until that binder
 * unbinds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.HashSet;

import belmevo.app.uikit.utils.ViewTagUtils;

public abstract class BaseBinder<VM, VB extends ViewDataBinding> {
	private HashSet<FieldBinder> observers = new HashSet<>();

	public FieldBinder bind(VM vm, VB vb) {
		//首次绑定到该视图时进行一次性的初始化
		View rootView = vb.getRoot();
		if (!ViewTagUtils.hasInitialTag(rootView)) {
			ViewTagUtils.setInitialTag(rootView, getClass().getName());
			onFirstBind(vb);
		}

		FieldBinder fieldBinder = new FieldBinder(this);
		onBind(fieldBinder, vm, vb);
		observers.add(fieldBinder);
		return fieldBinder;
	}

	protected abstract void onBind(FieldBinder observer, VM viewModel, VB binding);

	protected void onFirstBind(VB binding) {

	}

	void unbind(FieldBinder observer) {
		observers.remove(observer);
	}
}

/*
 * Declares the binding for a language-list row, with a single bound LanguageItem. Static factories
 * inflate the row's layout and return it typed as this binding.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import belmevo.app.ui.user.translatelanguage.LanguageItem;

public abstract class TranslateLanguageItemBinding extends ViewDataBinding {

    // bound data
    protected LanguageItem mItem;

    protected TranslateLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super( _bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(LanguageItem item);


    public static TranslateLanguageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TranslateLanguageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the layout resource named here produces this binding class.
        return (TranslateLanguageItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_translate_language_item, root, attachToRoot, bindingComponent);
    }

}

/*
 * Declares the binding for the go-to-link page layout, which carries a styled text, a plain text
 * and a flag, each pushed in through an abstract setter.
 */
package app.deal.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jallerel.binding.LayoutIds;

public abstract class DealGoToLinkBinding extends ViewDataBinding {
    protected SpannableString styledText;
    protected String text;
    protected Boolean flag;

    protected DealGoToLinkBinding(Object component, View root, int index) {
        super(component, root, index);
    }

    public static DealGoToLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealGoToLinkBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is passed, so the inflated root is left unattached; the cast fails if the
        // layout produces a different binding class.
        return (DealGoToLinkBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.page_deals_go_to_link, null, false, component);
    }

    public abstract void setStyledText(SpannableString styledText);

    public abstract void setText(String text);

    public abstract void setFlag(Boolean flag);
}

/*
 * Declares the abstract data-binding contract for an item holding an icon and a status text, with
 * factories that inflate its layout under a parent the caller supplies;
 * TrackPackageStatusDialogBindingImpl implements the two setters.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class TrackPackageStatusDialogBinding extends ViewDataBinding
{

    // variables
    protected Drawable mIcon;

    protected String mStatusText;

    protected TrackPackageStatusDialogBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent,rootView, localFieldCount);

    }

    // inflates

    public static TrackPackageStatusDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root and attachToRoot keep their usual
        // LayoutInflater meaning, so passing a root with false lays the view out for that parent
        // without adding it.
        return inflateWithComponent( inflater,  root,  attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackPackageStatusDialogBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object nonNullComponent) {
        return (TrackPackageStatusDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_track_package_status_dialog, root, attachToRoot, nonNullComponent);
    }

    public abstract void setIcon(Drawable drawable);

    public abstract void setStatusText(String statusText);
}

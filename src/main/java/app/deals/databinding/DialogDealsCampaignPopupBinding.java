/*
 * Defines the data binding for the campaign popup dialog layout. It holds an image drawable and
 * two click listeners. The getters return the last stored value, while the setters are abstract so
 * the concrete binding can mark the value dirty and schedule a rebind. Both static inflate methods
 * inflate the dialog layout through ViewDataBinding.inflateInternal and cast the result to this
 * type.
 */
package app.deals.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.deal.binding.LayoutIds;

public abstract class DialogDealsCampaignPopupBinding extends ViewDataBinding {
   /**
    * Values a subclass stores before applying them to views on the next binding pass; each stays
    * null until its setter runs.
    */
   protected Drawable mImage;
   protected View.OnClickListener mFirstClickListener;
   protected View.OnClickListener mSecondClickListener;

   protected DialogDealsCampaignPopupBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public static DialogDealsCampaignPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Uses the process-wide default binding component, which is null unless one was installed
      // through DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public View.OnClickListener getFirstClickListener() {
      return this.mFirstClickListener;
   }

   public abstract void setFirstClickListener(View.OnClickListener listener);

   public Drawable getImage() {
      return this.mImage;
   }

   public abstract void setImage(Drawable image);

   public View.OnClickListener getSecondClickListener() {
      return this.mSecondClickListener;
   }

   public abstract void setSecondClickListener(View.OnClickListener listener);

   @Deprecated
   public static DialogDealsCampaignPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast holds only if the layout resource maps to a binding of this type; otherwise it
      // throws ClassCastException.
      return (DialogDealsCampaignPopupBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_deals_campaign_popup, root, attachToRoot, component);
   }
}

/*
 * Binds the popup's image and two click listeners onto two ImageViews inside a LinearLayout root.
 * Each setter stores its value, ORs its dirty bit under the object lock, notifies property
 * observers and requests a rebind. Later, executeBindings reads and clears the flags in one step
 * and touches only the views whose bits were set. The first ImageView gets the first listener and
 * the image, and the second ImageView gets the second listener.
 */
package app.deals.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageBinding;
import app.deal.binding.BR;

public class DialogDealsCampaignPopupBindingImpl extends DialogDealsCampaignPopupBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   // Dirty bits: 1 second click listener, 2 image, 4 first click listener, 8 invalidate all.
   private long mDirtyFlags = -1L;
   private final ImageView mboundView1;
   private final ImageView mboundView2;
   private final LinearLayout root;

   public DialogDealsCampaignPopupBindingImpl(DataBindingComponent bindingComponent, View view) {
      // Three binding slots: index 0 is the root LinearLayout and indexes 1 and 2 are the two
      // ImageViews. There are no included layouts or id-only views.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
   }

   private DialogDealsCampaignPopupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, 0);
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      this.root = rootLayout;
      // Each captured view has its tag cleared once it is held in a field.
      rootLayout.setTag((Object)null);
      ImageView imageView = (ImageView)bindings[1];
      this.mboundView1 = imageView;
      imageView.setTag((Object)null);
      imageView = (ImageView)bindings[2];
      this.mboundView2 = imageView;
      imageView.setTag((Object)null);
      this.setRootTag(view);
      // Forces the first pass to write all three values, even those never set, so the views start
      // out with nulls.
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending = false;

         // Any set bit counts, including the invalidate-all bit left by the constructor.
         if (this.mDirtyFlags != 0L) {
            pending = true;
         }

         return pending;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // None of the variables is observable, so a field change never marks anything dirty.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Dispatches on the BR id and casts to the setter's type, so a value of the wrong type
      // throws ClassCastException. Unknown ids return false and change nothing.
      if (BR.secondClickListener == variableId) {
         this.setSecondClickListener((View.OnClickListener)variable);
      } else if (BR.image == variableId) {
         this.setImage((Drawable)variable);
      } else {
         if (BR.firstClickListener != variableId) {
            return false;
         }

         this.setFirstClickListener((View.OnClickListener)variable);
      }

      return true;
   }

   @Override
   public void setFirstClickListener(View.OnClickListener listener) {
      this.mFirstClickListener = listener;
      synchronized(this) {
         // OR rather than assignment keeps bits for other variables that are still pending.
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(BR.firstClickListener);
      super.requestRebind();
   }

   @Override
   public void setImage(Drawable image) {
      this.mImage = image;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.image);
      super.requestRebind();
   }

   @Override
   public void setSecondClickListener(View.OnClickListener listener) {
      this.mSecondClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.secondClickListener);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are read and cleared under the same lock, so a setter that runs during this
         // pass sets its bit again and is picked up on the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      View.OnClickListener secondClickListener = this.mSecondClickListener;
      Drawable image = this.mImage;
      View.OnClickListener firstClickListener = this.mFirstClickListener;
      // Mask 9 is second listener or invalidate all. For example, after only setImage the flags
      // are 2, so 9&2 and 12&2 are 0 while 10&2 is 2, and only the image is reloaded.
      long secondListenerDirty = 9L & dirtyFlags;
      long imageDirty = dirtyFlags & 10L;
      // Mask 12 covers the first listener bit (4) and the invalidate-all bit (8).
      if ((dirtyFlags & 12L) != 0L) {
         this.mboundView1.setOnClickListener(firstClickListener);
      }

      if (imageDirty != 0L) {
         // Hands the drawable to the shared image loader for the first ImageView and passes null
         // for every other option.
         ImageBinding.loadImage(this.mboundView1, null, image, null, null, null, null);
      }

      if (secondListenerDirty != 0L) {
         this.mboundView2.setOnClickListener(secondClickListener);
      }

   }
}

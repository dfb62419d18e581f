/*
 * Declares the views and values of a card row that a subclass binds: seven values, one setter
 * each, with the subclass deciding how each reaches the views. visible and selected are Boolean
 * and may be null, which CardItemBindingImpl unboxes as false; checked is a primitive, so it
 * always has a definite value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ImageView iconView;

  protected Boolean mVisible;

  protected boolean mChecked;

  protected Boolean mSelected;

  protected String mTitle;

  protected String mSubtitle;

  protected String mHint;

  protected View.OnClickListener mClickListener;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
  }

  public abstract void setVisible(Boolean visible);

  public abstract void setChecked(boolean checked);

  public abstract void setSelected(Boolean selected);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String text);

  public abstract void setHint(String text);

  public abstract void setClickListener(View.OnClickListener clickListener);
}

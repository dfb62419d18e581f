/*
 * Declares a pager page binding that exposes a button, a text view, an optional root layout and a
 * ViewPager. It holds four bindable values: a text and a click listener for each of the two views.
 * Three subclasses fill it from different layouts, and each one maps the same four setters onto
 * button and textView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

public abstract class IndicatorPageBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final TextView textView;

  public final RelativeLayout layout;

  /**
   * Exposed for callers only; none of the bindable values in the subclasses touches it.
   */
  public final ViewPager pager;

  protected String mTextValue;

  protected String mButtonText;

  protected View.OnClickListener mTextClickListener;

  protected View.OnClickListener mButtonClickListener;

  /**
   * indicator and textViewArea are accepted but not kept. layout may be null, since
   * IndicatorPageBindingLandImpl and IndicatorPageBindingSw600dpPortImpl pass null for it.
   */
  protected IndicatorPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, CirclePageIndicator indicator, TextView textView,
      LinearLayout textViewArea, RelativeLayout layout, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textView = textView;
    this.layout = layout;
    this.pager = pager;
  }

  public abstract void setTextValue(String textValue);

  public abstract void setButtonText(String buttonText);

  public abstract void setTextClickListener(View.OnClickListener textClickListener);

  public abstract void setButtonClickListener(
      View.OnClickListener buttonClickListener);
}

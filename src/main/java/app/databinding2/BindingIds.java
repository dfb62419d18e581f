/*
 * Gives this module names for data binding variable ids, each copied from the field of the same
 * name in the shared BR. A value passed to setVariable therefore selects the same variable whether
 * the caller read it from here or from BR.
 */
package app.databinding2;

import app.databinding.BR;

/**
 * Binding variable ids under this module's name. Each is the id of the same name in the shared
 * {@link BR}, so callers and bindings of every module agree on the value.
 */
public class BindingIds {
  /**
   * Upper-case names such as MARGIN, ON_CLICK and TEXT are separate BR fields from lower-case ones
   * like onClick and text. Use the exact name the layout declares.
   */
  public static final int MARGIN = BR.MARGIN;
  public static final int ON_CLICK = BR.ON_CLICK;
  public static final int SPAN_SIZE = BR.SPAN_SIZE;
  public static final int TEXT = BR.TEXT;
  public static final int acceptHorizontalScroll = BR.acceptHorizontalScroll;
  public static final int actionText = BR.actionText;
  public static final int backgroundId = BR.backgroundId;
  public static final int badge = BR.badge;
  /**
   * These are the ids that ViewBrandBottomBarBinding.setVariable compares against, so passing
   * BindingIds.canGoBack there reaches setCanGoBack.
   */
  public static final int canGoBack = BR.canGoBack;
  public static final int canGoForward = BR.canGoForward;
  public static final int clickListener = BR.clickListener;
  public static final int count = BR.count;
  public static final int editTextString = BR.editTextString;
  public static final int endColor = BR.endColor;
  public static final int height = BR.height;
  public static final int horizontalInset = BR.horizontalInset;
  public static final int icon = BR.icon;
  public static final int isError = BR.isError;
  public static final int isLoading = BR.isLoading;
  public static final int loading = BR.loading;
  public static final int marginId = BR.marginId;
  public static final int onClick = BR.onClick;
  public static final int onClickListener = BR.onClickListener;
  public static final int onRetry = BR.onRetry;
  public static final int retryClick = BR.retryClick;
  public static final int showError = BR.showError;
  public static final int startColor = BR.startColor;
  public static final int subtitle = BR.subtitle;
  public static final int text = BR.text;
  public static final int textContent = BR.textContent;
  public static final int tipText = BR.tipText;
  public static final int title = BR.title;
  public static final int word = BR.word;
}

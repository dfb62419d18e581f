package app.deal.binding;

/**
 * Binding variable ids under this module's name. Each is the id of the same name in the shared
 * {@link app.databinding.BR}, so callers and bindings of every module agree on the value.
 */
public class BR {
  public static final int bottomNavigation = app.databinding.BR.bottomNavigation;
  public static final int firstClickListener = app.databinding.BR.firstClickListener;
  public static final int image = app.databinding.BR.image;
  public static final int secondClickListener = app.databinding.BR.secondClickListener;
}

package core.app.ui.binding.pager;

/**
 * One page of a {@link BindingPagerAdapter}: the layout to inflate (which also picks the binder),
 * the data its binder gets, and the page title (shown by a TabLayout set up with the pager).
 */
public class PageItem {
    public final int layoutId;
    public final Object data;
    public final String title;

    public PageItem(int layoutId, Object data, String title) {
        this.layoutId = layoutId;
        this.data = data;
        this.title = title;
    }
}

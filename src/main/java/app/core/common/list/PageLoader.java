package app.core.common.list;

/**
 * Content of a pager tab that loads when its tab is first selected.
 */
public interface PageLoader {

    void onTabSelected();
}

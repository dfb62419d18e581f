/*
 * Lets a module view model receive the current query each time the search view model runs its
 * search.
 */
package belmevo.app.uikit.activityandfragment.search.viewmodel;

public interface SearchQueryListener {
    void onQueryChanged(String query);
}

/*
 * Connects the recommendation state object to the module's data. The first query change registers
 * two callbacks: one copies the loaded items into data, the other re-notifies data when the load
 * state changes. It then starts the first load. Later query changes load again only when there are
 * still no items. refresh also asks for more.
 */
package belmevo.app.ui.deal.module.recommend;

import androidx.databinding.Observable;

import java.util.List;

import app.deal.backend.response.item.ProductItem;
import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchQueryListener;
import belmevo.app.uikit.framework.module.ModuleViewModel;

public final class DealSearchRecommendModuleViewModel extends ModuleViewModel<List<? extends ProductItem>> implements SearchQueryListener {

    // 推荐模块的交互逻辑，收敛到一个单独的对象中
    private DealSearchRecommendTracker state = new DealSearchRecommendTracker(this);

    /**
     * Guards the one-time setup, so each callback is registered once however many queries arrive.
     */
    private boolean callbacksAdded;

    @Override
    public void onQueryChanged(String text) {
        if (callbacksAdded) {
            // Later queries only retry a first page that failed.
            if (state.getItems().get() == null) {
                state.loadMore();
            }
            return;
        }
        callbacksAdded = true;
        state.getItems().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // data mirrors the state's item list, including null while nothing has loaded.
                data.set(getState().getItems().get());
            }
        });
        state.getLoadState().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The list itself is unchanged here. Notifying lets observers of data react to the
                // new load state, such as the progress row appearing or disappearing.
                data.notifyChange();
            }
        });
        // 加载推荐数据
        state.loadMore();
    }

    @Override
    public void refresh() {
        super.refresh();
        state.loadMore();
    }

    public final DealSearchRecommendTracker getState() {
        return state;
    }
}

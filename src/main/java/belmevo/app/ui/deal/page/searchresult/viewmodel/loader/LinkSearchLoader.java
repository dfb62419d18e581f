/*
 * Supplies the link search result list: it builds a paged request for the V1_LINKSEARCH endpoint
 * from the view model's search text, and acts as host for link items, handing them the search view
 * model and the page type.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel.loader;

import app.deal.backend.response.item.DealItem;
import app.core.common.list.ListLoader;
import app.ui.deal.page.item.DealLinkItem;

import belmevo.app.ui.deal.common.utils.DealsAPIUtils;
import belmevo.app.ui.deal.page.searchresult.viewmodel.DealSearchResultViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

//链接搜索结果列表Loader
public class LinkSearchLoader extends ListLoader<DealItem> implements DealLinkItem.DealLinkItemHost {

    private final DealSearchResultViewModel viewModel;

    public LinkSearchLoader(final DealSearchResultViewModel viewModel) {
        // The search text is read once here, so a new query needs a new loader; each request asks
        // for 20 items.
        super(new DealsAPIUtils<DealItem>("V1_LINKSEARCH", 20, viewModel.searchText) {
        });
        this.viewModel = viewModel;
    }

    @Override
    public MVVMViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public String getPageType() {
        return "SearchResult_List";
    }

}

/*
 * Supplies the product search result list the same way as the link loader, but against
 * V1_PROSEARCH and as host for product items, which also ask their host for a merchant id.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel.loader;

import app.deal.backend.response.item.ProductItem;
import app.core.common.list.ListLoader;
import app.ui.deal.page.item.DealProductItem;

import belmevo.app.ui.deal.common.utils.DealsAPIUtils;
import belmevo.app.ui.deal.page.searchresult.viewmodel.DealSearchResultViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

//商品搜索结果列表Loader
public class ProSearchLoader extends ListLoader<ProductItem> implements DealProductItem.DealProductItemHost {

    private final DealSearchResultViewModel viewModel;

    public ProSearchLoader(final DealSearchResultViewModel viewModel) {
        // Page size is 20 and the search text is captured at construction, so later edits to the
        // view model's text do not reach this loader.
        super(new DealsAPIUtils<ProductItem>("V1_PROSEARCH", 20, viewModel.searchText) {
        });
        this.viewModel = viewModel;
    }

    @Override
    public MVVMViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public String getMerchantId() {
        return null;
    }

    @Override
    public String getPageType() {
        return "SearchResult_List";
    }
}

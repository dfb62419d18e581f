/*
 * Binds one product row of the search results: its image, merchant, name and three price strings
 * built by DealPriceFormatter. A tap on a product with an id sends navigation code 2 with a
 * redirect URL and logs a select-content event. Each bind also reports an impression through
 * ViewItemTracker with the view model's hash code. Each product row asks the grid for 2 spans.
 */
package belmevo.app.ui.deal.module.data.binder;

import android.text.TextUtils;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.deal.backend.response.item.ProductItem;
import belmevo.app.fundamental.Tools.UrlBuilder;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.deal.common.utils.tracking.ItemEventLogger;
import belmevo.app.ui.deal.common.utils.tracking.ViewItemTracker;
import belmevo.app.ui.deal.module.databinding.DealSearchDataItemBinding;
import belmevo.app.ui.deal.module.data.DealSearchDataModuleViewModel;
import app.deal.format.DealPriceFormatter;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

/*
 * 搜索数据模块的Item绑定器
 *
 */
public class DealSearchDataItemBinder extends BaseBinder<Pair2<DealSearchDataModuleViewModel, ProductItem>, DealSearchDataItemBinding>
    implements YQGridLayoutManager.SpanSizeProvider {

    @Override
    protected void onBind(FieldBinder fb, Pair2<DealSearchDataModuleViewModel, ProductItem> data,
        DealSearchDataItemBinding binding) {
        ProductItem item = data.second;
        String productImageUrl = item.getProductImageUrl();

        binding.setProductImageUrl(productImageUrl);
        String merchantName = item.getMerchantName();
        binding.setMerchantName(merchantName);
        String productName = item.getProductName();
        binding.setProductName(productName);
        String currentPrice= DealPriceFormatter.formatCurrentPrice(item);
        binding.setCurrentPrice(currentPrice);
        CharSequence strikethroughPrice= DealPriceFormatter.buildStrikethroughPrice(item);
        binding.setStrikethroughPrice(strikethroughPrice);
        String percentOff = DealPriceFormatter.formatPercentOff(item);
        binding.setPercentOff(percentOff);

        // 设置点击事件
        binding.setOnItemClickListener(view -> {
            String id = item.getProductId();
            // A product without an id neither navigates nor logs a click.
            if (TextUtils.isEmpty(id)) {
                return;
            }
            data.first.navigationEvent.sendNavigationWithObject(2,
                    UrlBuilder.buildRedirectUrl(id,3,item.getListTime(),null));

            // The click log and the impression use the same index and parameters; for example,
            // listTime 5, id "p1" and merchant "m2" give "5|SearchResult_Index" and
            // "t=3&id=p1&mid=m2".
            String index = String.format("%s|%s", item.getListTime(),"SearchResult_Index");
            ItemEventLogger.logSelectContent(index,null,
                    String.format("t=3&id=%s&mid=%s", id,item.getMerchantId()));
        });
        // 商品列表有曝光 记录一次
        String index = String.format("%s|%s", item.getListTime(),"SearchResult_Index");
        // This runs on every bind, so binding the same row again calls trackOnce again with
        // identical arguments.
        ViewItemTracker.trackOnce(data.first.hashCode(),index,null,
                String.format("t=3&id=%s&mid=%s", item.getProductId(),item.getMerchantId()));
    }

    @Override
    public int getSpanSize() {
        // A fixed 2 for every product row, whatever the product holds.
        return 2;
    }
}

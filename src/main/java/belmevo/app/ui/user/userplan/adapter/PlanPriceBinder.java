/*
 * Fills a plan price card from the first product of the pair, which supplies the image, the level
 * color, the name, the prices, the discount and the tag. The second product is used only for its
 * SKU, which the buy button sends through the view model's navigation event.
 */
package belmevo.app.ui.user.userplan.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.databinding.ColorRes;
import app.member.model.MemberSkuModelExtKt;
import app.resource.keys.ResGWord;
import core.app.module.main.databinding.PlanPriceBinding;

import belmevo.app.backendpay.product.MemberProduct;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.user.userplan.viewmodel.UserPlanViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class PlanPriceBinder extends BaseBinder<Pair2<MemberProduct, MemberProduct>, PlanPriceBinding> {
    private final UserPlanViewModel viewModel;

    public PlanPriceBinder(UserPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onBind(FieldBinder binder, Pair2<MemberProduct, MemberProduct> memberProductMemberProductPair2, PlanPriceBinding binding) {
        MemberProduct originProduct = memberProductMemberProductPair2.first;
        MemberProduct productItem = memberProductMemberProductPair2.second;

        binding.setImageId(MemberSkuModelExtKt.getImageID(originProduct));
        binding.setLevelColor(MemberSkuModelExtKt.getLevelColor(originProduct));

        // 折扣百分比
        int offPrice = (int)Math.round((1.0 - (originProduct.getPrice() / originProduct.getOriginalPrice())) * 100.0);

        // The discount is computed just above as round((1 - price / originalPrice) * 100). A price
        // of 6.0 against an original of 10.0 gives round(40.0) = 40.
        binding.setOffPercent(offPrice);
        binding.setDisplayName(MemberSkuModelExtKt.getDisplayName(originProduct));
        // The currency symbol is joined directly to the raw price value, with no number formatting
        // applied.
        binding.setPrice(originProduct.getCurrencySymbol() + originProduct.getPrice());
        binding.setPriceUnit("/mo");

        // The old price carries the same "/mo" suffix as the unit shown next to the current price.
        final String oldPrice = originProduct.getCurrencySymbol() + originProduct.getOriginalPrice() + "/mo";
        SpannableString spanStr = new SpannableString(oldPrice);
        StrikethroughSpan span = new StrikethroughSpan();
        // The strikethrough covers the whole string, from index 0 to its full length.
        spanStr.setSpan(span, 0, oldPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.setOriginalPrice(spanStr);
        binding.setButtonText(ResGWord.priceBuyNow.getGlobalValue() + " >>");

        // 20003 is the same number that UserPlanViewModel.handleActivityResult checks as
        // requestCode. That method later looks up a returned SKU among the loaded plans.
        binding.setOnBuyClick(view ->
                viewModel.navigationEvent.sendNavigationWithObject(
                        20003,
                        Pair2.of(originProduct.getSku(), productItem.getSku()) // 传sku
                )
        );


        // The tag color is always green_500, whatever level color was set above.
        binding.levelTag.setTagColor(ResourceUtils.getColor2(ColorRes.green_500));
        binding.levelTag.setTitle(MemberSkuModelExtKt.getFirstDetail(originProduct));
    }
}

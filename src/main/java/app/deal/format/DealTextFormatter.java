/*
 * Builds deal display texts: the expiry label, a title led by a red discount tag, the discount
 * text and a description that starts with a deals URL. formatDescription reads the web config and
 * current user from the DealDependencies singleton, so that singleton must be ready first.
 */
package app.deal.format;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Date;
import java.util.TimeZone;

import app.account.request.UserInfo;
import core.app.ui.web.WebConfig;
import app.deal.backend.response.item.DealItem;
import app.databinding.ColorRes;
import app.deal.di.DealDependencies;
import app.resource.keys.DealWord;

import belmevo.app.fundamental.Tools.DateTools;
import belmevo.app.fundamental.Tools.UrlBuilder;
import belmevo.app.uikit.utils.ResourceUtils;

/**
 * Collection of text formatter used by Deal.
 */
public class DealTextFormatter {

    public static String formatExpiration(DealItem item) {
        // More than 30 days ahead gives the overRangeDays text with {0} replaced by 30; anything
        // nearer, including a past time, gives yyyy-MM-dd in the default time zone.
        long expirationTime = item.getExpireTime();
        // 2592000000 ms = 30 days
        if (expirationTime - System.currentTimeMillis() > 2592000000L) {
            return DealWord.overRangeDays.getGlobalValue().replace("{0}", "30");
        }

        return DateTools.format(new Date(expirationTime), "yyyy-MM-dd", TimeZone.getDefault());
    }

    public static SpannableString buildTitle(DealItem item) {
        String discountText = formatDiscount(item);
        String titleText = item.getDealName();

        if (TextUtils.isEmpty(discountText)) {
            return new SpannableString(titleText);
        }

        // Example: discount 15 and name Shoes give "15% OFF\t\tShoes" with red on the first 7
        // characters; INCLUSIVE_EXCLUSIVE lets text inserted at the start take the red too.
        SpannableString title = new SpannableString(discountText + "\t\t" + titleText);
        title.setSpan(
                new ForegroundColorSpan(ResourceUtils.getColor2(ColorRes.red_500)),
                0, discountText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        return title;
    }

    public static String formatDiscount(DealItem item) {
        int discount = item.getDiscount();
        // Zero means no discount, and the empty result makes buildTitle return the bare name.
        if (discount == 0) {
            return "";
        }

        return String.format("%s%% OFF", discount);
    }

    public static String formatDescription(DealItem item) {
        WebConfig config = DealDependencies.getInstance().getWebConfig();
        UserInfo userInfo = DealDependencies.getInstance().getLogger().getCurrentUser();

        // A missing user passes null as the last URL argument.
        String desc = UrlBuilder.buildDealsUrl(
                config.getCountry(), config.getLanguage(),
                2,
                item.getDealId(), item.getListTime(),
                userInfo == null ? null : userInfo.getGid());
        if (!TextUtils.isEmpty(item.getCountry())) {
            desc += "\nCode:" + item.getCountry() + " & ";
        }

        desc += "\n" + item.getDealName();
        return desc;
    }

}

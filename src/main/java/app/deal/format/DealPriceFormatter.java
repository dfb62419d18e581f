/*
 * Turns a product's prices and discount into display strings, with the retail price wrapped in a
 * strikethrough span.
 */
package app.deal.format;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import java.util.Locale;

import app.deal.backend.response.item.ProductItem;

/**
 * Formatter for price display.
 */
public class DealPriceFormatter {

    /**
     * A zero price gives an empty string; otherwise the English locale fixes the decimal point,
     * e.g. USD, $, 12.5 gives "USD $ 12.50".
     */
    private static String formatPrice(String currency, String symbol, double price) {
        if (price == 0) {
            return "";
        }

        return String.format(Locale.ENGLISH, "%s %s %.2f", currency, symbol, price);
    }

    public static String formatPercentOff(ProductItem item) {
        // %% emits a literal percent sign, so a discount of 20 reads "20% OFF".
        return String.format("%s%% OFF", item.getDiscount());
    }

    public static SpannableString buildStrikethroughPrice(ProductItem item) {
        String retailPrice = formatPrice(item.getCurrency(), item.getCurrencySymbol(), item.getRetailPrice());

        SpannableString price = new SpannableString(retailPrice);
        price.setSpan(
                new StrikethroughSpan(),
                0, retailPrice.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return price;
    }

    public static String formatCurrentPrice(ProductItem item) {
        return formatPrice(item.getCurrency(), item.getCurrencySymbol(), item.getPrice());
    }

    /**
     * Measures the double's default text form: 1234.5 is "1234.5", 6 characters, false; 123456.78
     * is 9 characters, true.
     */
    public static boolean hasLongPrice(ProductItem item) {
        double price = item.getPrice();
        String str = String.valueOf(price);
        return str.length() > 8;
    }

}

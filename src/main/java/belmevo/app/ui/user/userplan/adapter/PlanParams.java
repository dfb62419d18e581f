/*
 * Builds arrays of data-binding variable id and value pairs. One array holds a count and a label,
 * the other holds a SKU.
 */
package belmevo.app.ui.user.userplan.adapter;

import belmevo.app.fundamental.Tools.tuple.Pair2;

import app.databinding.BR;

public class PlanParams {
    public static Pair2[] buildParams(int price, CharSequence priceText) {
        return new Pair2[]{
                Pair2.of(BR.count, price),
                Pair2.of(BR.label, priceText)
        };
    }

    /**
     * The trailing comma leaves a single-element array.
     */
    public static Pair2[] buildSkuParams(String sku) {
        return new Pair2[]{
                Pair2.of(BR.sku, sku),
        };
    }

}

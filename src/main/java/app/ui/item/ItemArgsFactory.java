/*
 * Builds the (binding variable id, value) pair arrays that a pair-based binder such as
 * BindingItemAdapter sets on a layout. It covers a coloured text item with a click listener, a
 * count, and a single value.
 */
package app.ui.item;

import android.view.View;

import app.databinding2.BindingIds;
import app.databinding2.ButtonRes;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.uikit.utils.ResourceUtils;

public class ItemArgsFactory {
    public static Pair2[] buildItemArgs(String content, int startColor, int endColor,
                                        int horizontalInset, View.OnClickListener clickListener) {
        // horizontalInset is bound twice, both as the inset and as acceptHorizontalScroll.
        return new Pair2[]{
                Pair2.create(BindingIds.textContent, content),
                Pair2.create(BindingIds.startColor, startColor),
                Pair2.create(BindingIds.endColor, endColor),
                Pair2.create(BindingIds.clickListener, clickListener),
                Pair2.create(BindingIds.horizontalInset, horizontalInset),
                Pair2.create(BindingIds.acceptHorizontalScroll, horizontalInset),
        };
    }

    public static Pair2[] buildTextItemArgs(String content, int startColor, int endColor, View.OnClickListener clickListener) {
        // Uses the button_insert_left_right dimension, in pixels, as the horizontal inset.
        return buildItemArgs(content, startColor, endColor, ResourceUtils.getDimenPixelSize(ButtonRes.button_insert_left_right), clickListener);
    }

    public static Pair2[] buildCountArgs(int count, int horizontalInset) {
        return new Pair2[]{
                Pair2.create(BindingIds.count, count),
                Pair2.create(BindingIds.horizontalInset, horizontalInset),
                Pair2.create(BindingIds.acceptHorizontalScroll, horizontalInset),
        };
    }

    public static Pair2[] buildSingleArgs(int singleVariable) {
        // The single value is bound under the count variable id.
        return new Pair2[]{
                Pair2.create(BindingIds.count, singleVariable),
        };
    }
}

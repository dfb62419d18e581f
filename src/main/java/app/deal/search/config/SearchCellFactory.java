/*
 * Static factory methods that each build a new recycler ItemModel for one search list row. Each
 * call pairs a layout id with Pair2 entries, where each entry links a generated BR variable id to
 * the value or click listener that row's layout binds.
 */
package app.deal.search.config;

import android.view.View;

import app.databinding.BR;
import app.tracker.deal.search.LayoutIds;
import app.binding.recycler.ItemModel;
import belmevo.app.fundamental.Tools.tuple.Pair2;

public class SearchCellFactory {

    /**
     * Only the title variable is set, so the layout needs no listener.
     */
    public static ItemModel hotTitleCell(String title) {
        return new ItemModel(LayoutIds.item_deal_search_hot_title, new Pair2[] {
                Pair2.of(
                        BR.title,
                        title
                )
        });
    }

    /**
     * Three variables are bound: title feeds BR.message, retryLabel feeds BR.buttonText, and
     * retryClicker feeds BR.clickListener.
     */
    public static ItemModel failedResultCell(String title, String retryLabel, View.OnClickListener retryClicker) {
        return new ItemModel(LayoutIds.item_deal_search_result_failed, new Pair2[] {
                Pair2.of(
                        BR.message,
                        title
                ),
                Pair2.of(
                        BR.buttonText,
                        retryLabel
                ),
                Pair2.of(
                        BR.clickListener,
                        retryClicker
                )
        });
    }

    /**
     * Binds the title and the click listener for a single history entry row.
     */
    public static ItemModel inputHistoryCell(String title, View.OnClickListener clicker) {
        return new ItemModel(LayoutIds.item_deal_search_input_history, new Pair2[] {
                Pair2.of(
                        BR.title,
                        title
                ),
                Pair2.of(
                        BR.clickListener,
                        clicker
                )
        });
    }

    /**
     * The listener goes under BR.actionListener rather than BR.clickListener, so this layout must
     * declare a variable with that exact name for the binding to reach it.
     */
    public static ItemModel historyTitleCell(String title, View.OnClickListener clicker) {
        return new ItemModel(LayoutIds.item_deal_search_history_title, new Pair2[] {
                Pair2.of(
                        BR.title,
                        title
                ),
                Pair2.of(
                        BR.actionListener,
                        clicker
                )
        });
    }
}

/*
 * Copies the R.layout ids of the deal search rows into int constants, with no methods or state,
 * and each value equals the R.layout field of the same name.
 */
package app.tracker.deal.search;

import belmevo.app.R;

/**
 * Layouts of the deal search modules' rows.
 */
public class LayoutIds {
    public static final int item_deal_search_hot_title = R.layout.item_deal_search_hot_title;
    public static final int item_deal_search_result_failed = R.layout.item_deal_search_result_failed;
    public static final int item_deal_search_input_history = R.layout.item_deal_search_input_history;
    public static final int item_deal_search_history_title = R.layout.item_deal_search_history_title;
    /**
     * promt is how this resource is spelled, and it is a different layout from
     * item_deal_search_prompt on the next line, with its own id.
     */
    public static final int item_deal_search_promt_title = R.layout.item_deal_search_promt_title;
    public static final int item_deal_search_prompt = R.layout.item_deal_search_prompt;
    public static final int item_deal_search_result_title = R.layout.item_deal_search_result_title;
    public static final int item_deal_search_result_product = R.layout.item_deal_search_result_product;
    /**
     * This field and progress_item are also declared in app.jallerel.binding.LayoutIds, and both
     * holders read the same R fields, so the values match.
     */
    public static final int item_common_link = R.layout.item_common_link;
    public static final int progress_item = R.layout.progress_item;
    public static final int item_deal_search_recommend_title = R.layout.item_deal_search_recommend_title;
    public static final int item_deal_search_recommend_progress = R.layout.item_deal_search_recommend_progress;
    public static final int item_deal_recommend_product = R.layout.item_deal_recommend_product;
    /**
     * The petal fields, down to view_deal_search_petal_card, are separate layouts, and each one
     * needs its own field when a caller names it.
     */
    public static final int item_deal_search_petal_associate = R.layout.item_deal_search_petal_associate;
    public static final int item_deal_search_petal_title = R.layout.item_deal_search_petal_title;
    public static final int view_deal_search_petal_card = R.layout.view_deal_search_petal_card;
}

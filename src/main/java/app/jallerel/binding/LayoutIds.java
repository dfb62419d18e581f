/*
 * Holds only int constants, each copied from the R.layout field of the same name, and a private
 * constructor, so the class is never instantiated and callers read these fields where they would
 * read R.layout.
 */
package app.jallerel.binding;

import belmevo.app.R;

/**
 * Layout ids of the deal pages (= belmevo.app.R.layout); whoever adds a deal layout that a caller
 * names adds its field here.
 */
public final class LayoutIds {
    /**
     * Reads the same R field as app.resources.LayoutIds.appbar_common_surface, so both holders
     * give this layout one value.
     */
    public static final int appbar_common_surface = R.layout.appbar_common_surface;
    public static final int dialog_deals_campaign_popup = R.layout.dialog_deals_campaign_popup;
    /**
     * Also declared in app.tracker.deal.search.LayoutIds from the same R field, as is
     * progress_item below, so the values in both holders match.
     */
    public static final int item_common_link = R.layout.item_common_link;
    public static final int item_common_product = R.layout.item_common_product;
    public static final int item_common_text = R.layout.item_common_text;
    public static final int page_deal_search_result = R.layout.page_deal_search_result;
    public static final int page_deals_go_to_link = R.layout.page_deals_go_to_link;
    public static final int page_litb_web = R.layout.page_litb_web;
    public static final int toolbar_dhl = R.layout.toolbar_dhl;
    public static final int page_petal_search = R.layout.page_petal_search;
    public static final int page_deals_main_flutter = R.layout.page_deals_main_flutter;
    public static final int page_ship_flutter = R.layout.page_ship_flutter;
    public static final int progress_item = R.layout.progress_item;
    /**
     * This layout and the next one are also in CommonBinderMapper's lookup, which binds both of
     * them with ItemBindingImpl.
     */
    public static final int tab_deal_search_result_deals = R.layout.tab_deal_search_result_deals;
    public static final int tab_deal_search_result_product = R.layout.tab_deal_search_result_product;
    public static final int toolbar_common_search = R.layout.toolbar_common_search;

    private LayoutIds() {}
}

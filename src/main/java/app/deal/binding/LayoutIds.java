package app.deal.binding;

import belmevo.app.R;

/**
 * Layout ids of the deals and ship pages, under the names their code uses. Each is the app's
 * R.layout id of the same name, so every holder and mapper gives one layout the same value.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int dialog_deals_campaign_popup = R.layout.dialog_deals_campaign_popup;
    public static final int page_deals_main_flutter = R.layout.page_deals_main_flutter;
    public static final int page_ship_flutter = R.layout.page_ship_flutter;
    public static final int page_flutter_container = R.layout.page_flutter_container;
}

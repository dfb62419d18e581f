/*
 * A DealLinkItem whose rows always report a span size of 2.
 */
package belmevo.app.ui.deal.module.data.binder;

import app.ui.deal.page.item.DealLinkItem;

public class DealSearchDataSpanSize extends DealLinkItem {
    @Override
    public int getSpanSize() {
        return 2;
    }
}

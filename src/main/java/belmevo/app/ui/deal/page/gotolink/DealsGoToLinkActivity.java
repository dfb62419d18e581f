package belmevo.app.ui.deal.page.gotolink;

import belmevo.app.uikit.activityandfragment.YQFragmentActivity;

/**
 * Host of {@link DealsGoToLinkDialog} for the redirect link
 * (parcelapp://deals.parcels.example/redirect?id&type&lt&code), which carries no CLASS_NAME extra.
 */
public class DealsGoToLinkActivity extends YQFragmentActivity {

    @Override
    public Class getFragmentClass() {
        return DealsGoToLinkDialog.class;
    }
}

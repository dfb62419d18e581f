/*
 * Binds an icon-and-label row that offers carrier selection for a tracking number and turns its
 * tap into a navigation request through the item's page view model. The label comes from a global
 * resource and the icon is a rounded background in a gray color. The click handler reads the
 * current tracking model when tapped, not when bound, so it sees any later change to the item.
 */
package belmevo.app.ui.track.page.trackresult.banner;

import android.os.Bundle;
import android.view.View;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.resource.keys.ResBuyer;
import app.resource.keys.ResGTrackResult;
import app.databinding.ColorRes;
import app.ui.databinding.IconLabelBinding;

import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class ArchiveItemBinder extends BaseBinder<TrackResultItemViewModel, IconLabelBinding> {
    @Override
    protected void onBind(FieldBinder fieldBinder, final TrackResultItemViewModel viewItem,
                          IconLabelBinding binding) {
        binding.setLabel(ResGTrackResult.actionSelectCarrier.getGlobalValue());
        binding.setIcon(
                ResourceUtils.createRoundedBackground(
                        ResourceUtils.getColor2(ColorRes.gray_200)));
        binding.setClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null model at tap time means there is nothing to act on, so the tap is
                        // ignored.
                        TrackingDALModel trackingModel = viewItem.trackModel.get();
                        if (trackingModel == null) {
                            return;
                        }

                        // Archived tracks cannot change carrier: a toast explains this and no
                        // navigation is sent.
                        if (trackingModel.getArchived()) {
                            viewItem.viewModel.toastEvent.send(ResBuyer.pageArchivedChangeCarrierTips.getGlobalValue());
                            return;
                        }

                        // Same destination 10002 and the same keys as CarrierInfoBinder's change
                        // listener, but HAS_RESULT is 0 here and the first carrier is always
                        // targeted, while that listener sends 1 and either slot.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("IS_FIRST_CARRIER", true);
                        bundle.putInt("HAS_RESULT", 0);
                        bundle.putString("trackNo", trackingModel.getTrackNo());
                        viewItem.viewModel.navigationEvent.send(new NavigationCommand(10002, bundle));
                    }
                }
        );
    }
}

/*
 * Fills a two-slot carrier panel from the item's tracking model and track result, giving each slot
 * a tag, carrier name and id, raw state, a state key and color, and three click listeners. Binding
 * stops without touching the panel when either source is null. The inner listener classes hold the
 * item view model and a slot flag or state. When tapped, they send navigation commands through the
 * page view model's navigation event, and the website and help listeners log an analytics event
 * first.
 */
package belmevo.app.ui.track.page.trackresult.banner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.resource.ResourceUtils;
import app.resource.keys.ResBuyer;
import app.tracking.log.core.EventLogger;
import app.ui.databinding.BasePanelBinding;
import app.track.display.CarrierText;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class CarrierInfoBinder extends BaseBinder<TrackResultItemViewModel, BasePanelBinding> {
    @Override
    protected void onBind(FieldBinder field, TrackResultItemViewModel viewItem, BasePanelBinding binding) {
        TrackingDALModel track = viewItem.trackModel.get();
        TrackEventInfo eventInfo = viewItem.getTrackResult().get();
        if (track == null) {
            return;
        }
        if (eventInfo == null) {
            return;
        }
        final int carrierId = eventInfo.getFirstCarrier();
        final int carrierStatus = eventInfo.getFirstCarrierState();

        // 第一个快递提示信息
        final String primaryTag = CarrierText.getTagName(eventInfo.getFirstCarrierTag());
        binding.setFirstTag(primaryTag);

        binding.setFirstCarrierName(CarrierText.getCarrierName(carrierId));
        binding.setFirstCarrierId(carrierId);
        binding.setFirstCarrierState(carrierStatus);
        // States of 20 or more are shifted down by 10 before building the key and color, so 23
        // becomes 13 while 15 and 5 pass through unchanged; the raw state is still bound and
        // handed to the help listener as is.
        final int primaryCarrierStatusSuit = carrierStatus >= 20 ? (carrierStatus - 10) : carrierStatus;
        final String primaryStateCode = ResourceUtils.formatTwoDigitCode(primaryCarrierStatusSuit);
        binding.setFirstStateKey(ResourceUtils.toCarrierKey(primaryStateCode));

        binding.setFirstStateColor(ResourceUtils.parseColorKey(primaryStateCode));
        // true marks the first slot; the second slot below builds the same listener types with
        // false.
        binding.setFirstChangeListener(new CarrierOpenListener(viewItem, true));
        binding.setFirstHelpListener(new HelpCenterListener(viewItem, carrierStatus));
        binding.setFirstWebsiteListener(new CarrierWebsiteListener(viewItem, true));

        // 第二个快递信息
        final int secondCarrierId = eventInfo.getSecondCarrier();
        final int secondCarrierState = eventInfo.getSecondCarrierState();
        final String secondaryTag = CarrierText.getTagName(eventInfo.getSecondCarrierTag());
        binding.setSecondTag(secondaryTag);

        binding.setSecondCarrierName(CarrierText.getCarrierName(secondCarrierId));
        binding.setSecondCarrierId(secondCarrierId);
        binding.setSecondCarrierState(secondCarrierState);
        // Same folding as the first slot: a second state of 21 yields the key and color for 11.
        final int secondCarrierStatusSuit = secondCarrierState >= 20 ? (secondCarrierState - 10) : secondCarrierState;
        final String secondStateCode = ResourceUtils.formatTwoDigitCode(secondCarrierStatusSuit);
        binding.setSecondStateKey(ResourceUtils.toCarrierKey(secondStateCode));

        binding.setSecondStateColor(ResourceUtils.parseColorKey(secondStateCode));
        binding.setSecondChangeListener(new CarrierOpenListener(viewItem, false));
        binding.setSecondHelpListener(new HelpCenterListener(viewItem, secondCarrierState));
        binding.setSecondWebsiteListener(new CarrierWebsiteListener(viewItem, false));
    }

    /**
     * 切换快递点击处理
     */
    private class CarrierOpenListener implements View.OnClickListener {
        private boolean isFirstCarrier;
        private TrackResultItemViewModel model;

        CarrierOpenListener(TrackResultItemViewModel model, boolean isFirst) {
            this.isFirstCarrier = isFirst;
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            final TrackingDALModel trackingDALModel = model.trackModel.get();
            if (trackingDALModel == null) {
                return;
            }

            // The archive check reads the page view model's showArchived flag, not the track
            // model's archived flag that ArchiveItemBinder checks.
            if (model.viewModel.showArchived) {
                model.viewModel.toastEvent.send(ResBuyer.pageArchivedChangeCarrierTips.getGlobalValue());
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_FIRST_CARRIER", isFirstCarrier);
            // HAS_RESULT is 1 here, while ArchiveItemBinder sends 0 to the same destination.
            bundle.putInt("HAS_RESULT", 1);
            bundle.putString("trackNo", trackingDALModel.getTrackNo());
            model.viewModel.navigationEvent.send(new NavigationCommand(10002, bundle));
        }
    }

    /**
     * 快递官网跳转
     */
    private class CarrierWebsiteListener implements View.OnClickListener {
        private boolean isFirstCarrier;
        private TrackResultItemViewModel model;

        CarrierWebsiteListener(TrackResultItemViewModel model, boolean isFirst) {
            this.model = model;
            this.isFirstCarrier = isFirst;
        }

        @Override
        public void onClick(View v) {
            final TrackingDALModel trackingDALModel = model.trackModel.get();
            TrackEventInfo eventInfo = model.getTrackResult().get();
            if (trackingDALModel == null) {
                return;
            }
            if (eventInfo == null) {
                return;
            }
            // The carrier id comes from the tracking model while the logged state comes from the
            // track result, so one tap reads both sources.
            int proposalCarrier;
            if (isFirstCarrier) {
                proposalCarrier = trackingDALModel.getFirstCarrier();
            } else {
                proposalCarrier = trackingDALModel.getSecondCarrier();
            }

            int currentCarrierState = isFirstCarrier ? eventInfo.getFirstCarrierState() : eventInfo.getSecondCarrierState();
            // The second value is "IS" plus the two-digit form of the raw, unfolded state; the
            // third is "1" when the carrier has a non-empty logo key and "0" otherwise.
            EventLogger.logEvent("结果页-访问官网", "IS" + ResourceUtils.formatTwoDigitCode(currentCarrierState), TextUtils.isEmpty(CarrierText.getCarrierLogoKey(proposalCarrier)) ? "0" : "1");

            Bundle bundle = new Bundle();
            bundle.putInt("KEY_CARRIER_ID", proposalCarrier);
            model.viewModel.navigationEvent.send(new NavigationCommand(20001, bundle));
        }
    }

    /**
     * 快递帮助中心处理
     */
    private class HelpCenterListener implements View.OnClickListener {
        private int packageState;
        private TrackResultItemViewModel model;

        HelpCenterListener(TrackResultItemViewModel model, int packageState) {
            this.packageState = packageState;
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            EventLogger.logEvent("其它-帮助中心", "IS" + ResourceUtils.formatTwoDigitCode(packageState));
            Bundle bundle = new Bundle();
            bundle.putInt("PACKAGE_STATE", packageState);
            // Unlike the other listeners this goes through sendNavigationWithObject, with command
            // 20008.
            model.viewModel.navigationEvent.sendNavigationWithObject(20008, bundle);
        }
    }
}

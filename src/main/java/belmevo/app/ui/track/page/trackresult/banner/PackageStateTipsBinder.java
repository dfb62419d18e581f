/*
 * Shows a tip text chosen by the track's package state and opens a help destination on tap,
 * logging "PS" plus the state's two-digit key. The state is read once at bind time and captured by
 * the listener.
 */
package belmevo.app.ui.track.page.trackresult.banner;

import android.os.Bundle;
import android.view.View;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.resource.ResourceUtils;
import app.resource.keys.ResGPSSummary;
import app.tracking.log.core.EventLogger;
import app.ui.databinding.BaseTextActionBinding;

import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;

public class PackageStateTipsBinder extends BaseBinder<TrackResultItemViewModel, BaseTextActionBinding> {
    @Override
    protected void onBind(FieldBinder field, final TrackResultItemViewModel item, BaseTextActionBinding binding) {
        // The tracking model must already be set when this binds, since it is dereferenced
        // directly.
        final int packageState = item.trackModel.get().getPackageState();
        binding.setLabel(ResGPSSummary.tips.getValue(ResourceUtils.formatTwoDigitKey(packageState)));

        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.logEvent("其它-帮助中心", "PS" + ResourceUtils.formatTwoDigitKey(packageState));
                Bundle bundle = new Bundle();
                bundle.putInt("PACKAGE_STATE", packageState);
                // Same bundle key as CarrierInfoBinder's help listener, but command 20002 and a
                // "PS" log prefix instead of "IS".
                item.viewModel.navigationEvent.sendNavigationWithObject(20002, bundle);
            }
        });
    }
}

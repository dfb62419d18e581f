/*
 * Binds the header strip of a tracking result item. The item binder shows this strip while a
 * result is pending or the carriers have changed. It sets static texts and the background, shows
 * the track number, and toggles a loading view from the shared tracking-changed rule. It also
 * wires a cancel action and a navigation button. Every field binding is registered on the scope
 * passed to onBind, so the bindings end when that scope is unbound.
 */
package belmevo.app.ui.track.page.trackresult.item;

import android.view.View;

import app.resource.keys.GDialog;
import app.resource.keys.ResBuyer;
import app.resource.keys.ResGTrackResult;
import app.databinding.ColorRes;
import core.app.track.ui.databinding.TrackResultHeaderBinding;
import app.track.display.TrackDisplayHelper;
import app.binding.FieldBinder;
import app.binding.BaseBinder;
import core.app.widget.databinding.FunctionButtonBinding;

import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.trackresult.share.ResultShareHelper;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class TrackResultHeaderBinder extends BaseBinder<TrackResultItemViewModel, TrackResultHeaderBinding> {
	/**
	 * The button does no work itself; it forwards a fixed navigation code to the page view model's
	 * navigation event.
	 */
	private void bindButton(final TrackResultItemViewModel itemViewModel, TrackResultHeaderBinding binding) {
		FunctionButtonBinding functionButton = binding.functionButton;
		functionButton.setOnClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemViewModel.viewModel.navigationEvent.sendNavigation(1);
			}
		});
		functionButton.setText(ResBuyer.gridDetailLabTracking.getGlobalValue());
	}

	@Override
	protected void onBind(FieldBinder scope, final TrackResultItemViewModel itemViewModel, final TrackResultHeaderBinding binding) {
		bindButton(itemViewModel, binding);

		binding.setPanelBackground(ResourceUtils.createRoundedBackground(ResourceUtils.getColor2(ColorRes.gray_200)));
		binding.setCancelText(GDialog.buttonCancel.getGlobalValue());
		binding.setWaitingText(ResGTrackResult.msgTextPleaseWait.getGlobalValue());

		// This is the same rule that makes the item binder show this header, so the spinner runs
		// while the header is visible. A null value leaves the loading view as it is.
		ResultShareHelper.bindTrackingChanged(itemViewModel, scope, new FieldBinder.Mapper1<Boolean>() {
			@Override
			public FieldBinder[] call(Boolean aBoolean) {
				if (aBoolean != null) {
					if (aBoolean) {
						binding.loadingView.show();
					} else {
						binding.loadingView.hide();
					}
				}
				return new FieldBinder[0];
			}
		});

		// Re-runs whenever trackModel changes; a null model keeps the last track number shown.
		scope.bindOneField(itemViewModel.trackModel, new FieldBinder.Mapper1<TrackingDALModel>() {
			@Override
			public FieldBinder[] call(TrackingDALModel trackModel) {
				if (trackModel == null) {
					return new FieldBinder[0];
				}
				binding.setTrackNo(TrackDisplayHelper.getDisplayTrackNo(trackModel));
				return new FieldBinder[0];
			}
		});
		// Cancelling goes through the item view model rather than the binding.
		binding.setOnCancelClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemViewModel.cancelTracking();
			}
		});
	}
}

package belmevo.app.ui.track.page.trackresult.item;

import android.view.View;

import app.resource.keys.GDialog;
import app.resource.keys.ResBuyer;
import app.resource.keys.ResGTrackResult;
import app.resources.ColorIds;
import core.app.track.ui.databinding.TrackResultHeaderBinding;
import core.app.track.ui.format.text.TrackNoFormatter;
import core.app.widget.binding.BindingScope;
import core.app.widget.binding.ViewBinder;
import core.app.widget.databinding.FunctionButtonBinding;

import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.trackresult.share.ResultShareHelper;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

/**
 * Shown while tracking is pending or carriers changed. It carries the loading spinner, the track
 * number, a function button and cancel.
 */
public class TrackResultHeaderBinder extends ViewBinder<TrackResultItemViewModel, TrackResultHeaderBinding> {
	private void bindButton(final TrackResultItemViewModel itemViewModel, TrackResultHeaderBinding binding) {
		FunctionButtonBinding functionButton = binding.functionButton;
		functionButton.setOnClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Emits 1 on the page's navigationEvent. The page observes it and acts on it.
				itemViewModel.viewModel.navigationEvent.setValue(1);
			}
		});
		functionButton.setText(ResBuyer.gridDetailLabTracking.getText());
	}

	@Override
	protected void onBind(BindingScope scope, final TrackResultItemViewModel itemViewModel, final TrackResultHeaderBinding binding) {
		bindButton(itemViewModel, binding);

		binding.setPanelBackground(ResourceUtils.createRoundedBackground(ResourceUtils.getColor(ColorIds.gray_200)));
		binding.setCancelText(GDialog.buttonCancel.getText());
		binding.setWaitingText(ResGTrackResult.msgTextPleaseWait.getText());

		// The spinner runs while bindTrackingChanged reports true. A null value leaves it as it
		// is.
		ResultShareHelper.bindTrackingChanged(itemViewModel, scope, new BindingScope.Mapper1<Boolean>() {
			@Override
			public BindingScope[] call(Boolean aBoolean) {
				if (aBoolean != null) {
					if (aBoolean) {
						binding.loadingView.show();
					} else {
						binding.loadingView.hide();
					}
				}
				return new BindingScope[0];
			}
		});

		scope.bind(itemViewModel.trackModel, new BindingScope.Mapper1<TrackingDALModel>() {
			@Override
			public BindingScope[] call(TrackingDALModel trackModel) {
				// When the model becomes null the track number keeps its last value.
				if (trackModel == null) {
					return new BindingScope[0];
				}
				binding.setTrackNo(TrackNoFormatter.getDisplayTrackNo(trackModel));
				return new BindingScope[0];
			}
		});
		binding.setOnCancelClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemViewModel.cancelTracking();
			}
		});
	}
}

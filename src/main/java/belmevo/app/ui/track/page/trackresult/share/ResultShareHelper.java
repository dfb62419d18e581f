package belmevo.app.ui.track.page.trackresult.share;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.app.res.ResKeys;
import core.app.res.strings.ResCarrier;
import core.app.res.strings.ResPackageState;
import core.app.res.strings.ResStateFor17;
import core.app.res.strings.ResSymbol;
import core.app.track.ui.format.text.CountryTags;
import core.app.track.ui.format.text.TrackEventFormatter;
import core.app.widget.binding.BindingScope;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.BackendTrackRequest;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.result.TrackEventInfo;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.result.TrackEventInfo.TrackEvent;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;

public class ResultShareHelper {
	/**
	 * Builds the plain-text share summary. Returns null until a track model is loaded. Locations
	 * use translated text only when the model's show-translation flag is set.
	 */
	public static String buildShareText(TrackResultItemViewModel itemViewModel) {
		String colon = ResSymbol.colon.getText();
		TrackingDALModel leafInfo = itemViewModel.trackModel.get();
		if (leafInfo == null) {
			return null;
		}
		// An empty map stands in for null, so formatLocation always gets a map. With no
		// translation it finds no translated entries.
		Map<String, String> translateMap = leafInfo.getShowTranslateResult() ? itemViewModel.translatedFields.get() : null;
		if (translateMap == null) {
			translateMap = new HashMap<>();
		}

		TrackEventInfo trackingInfo = itemViewModel.getTrackResult().get();
		StringBuilder builder = new StringBuilder();
		String country1;
		String country2;
		// Both stay 0 until event info arrives, and the country line is still written using
		// CountryTags' name for 0.
		int countriesId = 0;
		int carrierCountry = 0;
		if (trackingInfo != null) {
			countriesId = trackingInfo.getOriginCountry();
			carrierCountry = trackingInfo.getDestinationCountry();
		}

		country1 = CountryTags.getTagName(countriesId);
		country2 = CountryTags.getTagName(carrierCountry);
		builder.append(ResStateFor17.stateFor17Number.getText()).append(colon).append(leafInfo.getTrackNo()).append("\n");
		builder.append(ResStateFor17.stateFor17PackageState.getText()).append(colon).append(ResPackageState.name.getTextByKey(ResKeys.formatTwoDigitKey(leafInfo.getPackageState()))).append("\n");
		builder.append(ResStateFor17.stateFor17Country.getText()).append(colon).append(country1).append(" -> ").append(country2).append("\n");
		// The second- and first-carrier headings are always written, even with no events. The
		// initial-carrier heading appears only when that list has events. This matches the section
		// order of the on-screen list built in TrackResultItemFactory.
		builder.append(ResCarrier.secondCarrier.getText()).append(colon).append("\n");
		if (trackingInfo != null) {
			for (TrackEvent event : trackingInfo.getSecondCarrierEvents()) {
				builder.append(event.getTime()).append(", ").append(TrackEventFormatter.formatLocation(event, translateMap)).append("\n");
			}
		}
		builder.append(ResCarrier.firstCarrier.getText()).append(colon).append("\n");
		if (trackingInfo != null) {
			for (TrackEvent event : trackingInfo.getFirstCarrierEvents()) {
				builder.append(event.getTime()).append(", ").append(TrackEventFormatter.formatLocation(event, translateMap)).append("\n");
			}
		}
		if (trackingInfo != null) {
			List<TrackEvent> trackEvents3 = trackingInfo.getInitialCarrierEvents();
			if (trackEvents3.size() != 0) {
				builder.append(ResCarrier.initialCarrier.getText()).append(colon).append("\n");
				for (TrackEvent event : trackEvents3) {
					builder.append(event.getTime())
							.append(", ").append(TrackEventFormatter.formatLocation(event, translateMap)).append("\n");
				}
			}
		}

		builder.append("======================================\n");
		builder.append("Powered by www.parcel-service.example");
		return builder.toString();
	}

	public static void bindTranslateVisibility(final TrackResultItemViewModel itemViewModel, BindingScope binder, final BindingScope.Mapper1<Boolean> mapper1) {
		binder.bind2(itemViewModel.getTranslatedFields(), itemViewModel.trackModel, new BindingScope.Mapper2<Map<String, String>, TrackingDALModel>() {
			@Override
			public BindingScope[] map(Map<String, String> translateMap, TrackingDALModel trackModel) {
				// Translation shows only when translated fields exist and the model allows showing
				// them. Keep this in step with shouldShowTranslate.
				return mapper1.call(translateMap != null && trackModel != null && trackModel.getShowTranslateResult());
			}
		});
	}

	/**
	 * One-off check with the same rule that bindTranslateVisibility applies reactively. It returns
	 * false while no model is loaded.
	 */
	public static boolean shouldShowTranslate(TrackResultItemViewModel itemViewModel) {
		TrackingDALModel trackModel = itemViewModel.trackModel.get();
		if (trackModel == null) {
			return false;
		}
		return itemViewModel.getTranslatedFields().get() != null && trackModel.getShowTranslateResult();
	}

	/**
	 * Emits false while the model or the request is missing. Otherwise it emits true when no
	 * result has come back (null or -1000) or the model's carriers differ from the request's.
	 * Callers use it to switch between the loading header and the result footer.
	 */
	public static void bindTrackingChanged(final TrackResultItemViewModel itemViewModel, BindingScope scope, final BindingScope.Mapper1<Boolean> mapper) {
		scope.bind2(itemViewModel.trackModel, itemViewModel.trackCarrier, new BindingScope.Mapper2<TrackingDALModel, BackendTrackRequest>() {
			@Override
			public BindingScope[] map(TrackingDALModel trackModel, BackendTrackRequest trackCarrier) {
				if (trackModel == null || trackCarrier == null) {
					return mapper.call(false);
				}
				// 追踪结果未返回
				boolean trackNotReturn = (trackModel.getTrackRet() == null || trackModel.getTrackRet() == -1000);

				// Both carriers must match. A difference in either one counts as a change.
				boolean trackingChanged = !(trackModel.getFirstCarrier() == trackCarrier.getFirstCarrier()
						&& trackModel.getSecondCarrier() == trackCarrier.getSecondCarrier());
				return mapper.call(trackNotReturn || trackingChanged);
			}
		});
	}
}

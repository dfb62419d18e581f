/*
 * Holds logic shared across the result page: plain-text share output and two visibility rules
 * bound through FieldBinder. buildShareText reads the current field values once and returns a
 * multiline summary. bindTranslateVisibility and bindTrackingChanged re-evaluate their rule
 * whenever either of two observed fields changes. They pass the result to a mapper supplied by the
 * caller and return that mapper's binders. shouldShowTranslate is the one-shot form of the
 * translate rule.
 */
package belmevo.app.ui.track.page.trackresult.share;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resource.ResourceUtils;
import app.resource.keys.V7AppTrackPResult;
import app.resource.keys.ResGPSSummary;
import app.resource.keys.ResGWord;
import app.resource.keys.ResGPunctuation;
import app.track.display.CarrierText;
import app.track.display.TrackLocationFormatter;
import app.binding.FieldBinder;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.BackendTrackRequest;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo.TrackEvent;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;

public class ResultShareHelper {
	public static String buildShareText(TrackResultItemViewModel itemViewModel) {
		String colon = ResGPunctuation.colon.getGlobalValue();
		TrackingDALModel leafInfo = itemViewModel.trackModel.get();
		// Without a tracking model there is nothing to share, so null is returned.
		if (leafInfo == null) {
			return null;
		}
		// Translations are used only when the model asks for them. Otherwise an empty map is
		// passed, so locations are formatted untranslated.
		Map<String, String> translateMap = leafInfo.getShowTranslateResult() ? itemViewModel.translatedFields.get() : null;
		if (translateMap == null) {
			translateMap = new HashMap<>();
		}

		TrackEventInfo trackingInfo = itemViewModel.getTrackResult().get();
		StringBuilder builder = new StringBuilder();
		String country1;
		String country2;
		int countriesId = 0;
		int carrierCountry = 0;
		// When event info is missing, both country ids stay 0 and the section headings are still
		// written, with no events under them.
		if (trackingInfo != null) {
			countriesId = trackingInfo.getOriginCountry();
			carrierCountry = trackingInfo.getDestinationCountry();
		}

		country1 = CarrierText.getTagName(countriesId);
		country2 = CarrierText.getTagName(carrierCountry);
		builder.append(ResGWord.stateFor17Number.getGlobalValue()).append(colon).append(leafInfo.getTrackNo()).append("\n");
		// The package state is turned into a two-digit resource key before its display name is
		// looked up.
		builder.append(ResGWord.stateFor17PackageState.getGlobalValue()).append(colon).append(ResGPSSummary.name.getValue(ResourceUtils.formatTwoDigitKey(leafInfo.getPackageState()))).append("\n");
		builder.append(ResGWord.stateFor17Country.getGlobalValue()).append(colon).append(country1).append(" -> ").append(country2).append("\n");
		builder.append(V7AppTrackPResult.secondCarrier.getGlobalValue()).append(colon).append("\n");
		if (trackingInfo != null) {
			for (TrackEvent event : trackingInfo.getSecondaryEvents()) {
				builder.append(event.getTime()).append(", ").append(TrackLocationFormatter.formatLocation(event, translateMap)).append("\n");
			}
		}
		builder.append(V7AppTrackPResult.firstCarrier.getGlobalValue()).append(colon).append("\n");
		if (trackingInfo != null) {
			for (TrackEvent event : trackingInfo.getPrimaryEvents()) {
				builder.append(event.getTime()).append(", ").append(TrackLocationFormatter.formatLocation(event, translateMap)).append("\n");
			}
		}
		if (trackingInfo != null) {
			List<TrackEvent> trackEvents3 = trackingInfo.getTertiaryEvents();
			// The tertiary heading is written only when that list has entries, matching the list
			// built for the screen.
			if (trackEvents3.size() != 0) {
				builder.append(V7AppTrackPResult.initialCarrier.getGlobalValue()).append(colon).append("\n");
				for (TrackEvent event : trackEvents3) {
					builder.append(event.getTime())
							.append(", ").append(TrackLocationFormatter.formatLocation(event, translateMap)).append("\n");
				}
			}
		}

		// A separator line and an attribution line close the text.
		builder.append("======================================\n");
		builder.append("Powered by www.parcel-service.example");
		return builder.toString();
	}

	public static void bindTranslateVisibility(final TrackResultItemViewModel itemViewModel, FieldBinder binder, final FieldBinder.Mapper1<Boolean> mapper1) {
		binder.bind2(itemViewModel.getTranslatedFields(), itemViewModel.trackModel, new FieldBinder.Mapper2<Map<String, String>, TrackingDALModel>() {
			@Override
			public FieldBinder[] map(Map<String, String> translateMap, TrackingDALModel trackModel) {
				// True only when translations exist, a model exists and the model's show-translate
				// flag is set. This is the same condition as shouldShowTranslate, and the two must
				// be kept in step.
				return mapper1.call(translateMap != null && trackModel != null && trackModel.getShowTranslateResult());
			}
		});
	}

	public static boolean shouldShowTranslate(TrackResultItemViewModel itemViewModel) {
		TrackingDALModel trackModel = itemViewModel.trackModel.get();
		if (trackModel == null) {
			return false;
		}
		return itemViewModel.getTranslatedFields().get() != null && trackModel.getShowTranslateResult();
	}

	public static void bindTrackingChanged(final TrackResultItemViewModel itemViewModel, FieldBinder scope, final FieldBinder.Mapper1<Boolean> mapper) {
		scope.bind2(itemViewModel.trackModel, itemViewModel.trackCarrier, new FieldBinder.Mapper2<TrackingDALModel, BackendTrackRequest>() {
			@Override
			public FieldBinder[] map(TrackingDALModel trackModel, BackendTrackRequest trackCarrier) {
				// If either field is missing the result is false, which the item binder turns into
				// footer shown and header hidden.
				if (trackModel == null || trackCarrier == null) {
					return mapper.call(false);
				}
				// 追踪结果未返回
				boolean trackNotReturn = (trackModel.getTrackRet() == null || trackModel.getTrackRet() == -1000);

				// Compares the stored model's first and second carriers with those of the current
				// request. For example, model carriers (5, 7) against request carriers (5, 8) give
				// true, so the header and its loading view are shown.
				boolean trackingChanged = !(trackModel.getFirstCarrier() == trackCarrier.getFirstCarrier()
						&& trackModel.getSecondCarrier() == trackCarrier.getSecondCarrier());
				return mapper.call(trackNotReturn || trackingChanged);
			}
		});
	}
}

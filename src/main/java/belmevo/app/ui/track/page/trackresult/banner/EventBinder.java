/*
 * Binds one timeline row from a pair of the item view model and one track event, setting location,
 * description, first and last flags and an icon chosen by position. The row's position is found by
 * comparing the event by reference against the ends of the result's three event lists. Translated
 * location fields reach the formatter only when the tracking model says to show the translation.
 */
package belmevo.app.ui.track.page.trackresult.banner;

import java.util.List;
import java.util.Map;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.databinding2.DrawableIds;
import core.app.track.ui.databinding.TrackEventBinding;
import app.track.display.TrackLocationFormatter;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class EventBinder extends BaseBinder<Pair2<TrackResultItemViewModel, TrackEventInfo.TrackEvent>, TrackEventBinding> {
    @Override
    protected void onBind(FieldBinder field, Pair2<TrackResultItemViewModel, TrackEventInfo.TrackEvent> viewItem,
                          TrackEventBinding binding) {
      // Binding stops, leaving the row as it was, when either the track result or the tracking
      // model is null.
      TrackResultItemViewModel detailItem = viewItem.first;
      TrackEventInfo trackEventInfo = detailItem.getTrackResult().get();
      TrackEventInfo.TrackEvent trackEvent = viewItem.second;
      if (trackEventInfo == null) {
            return;
      }
      TrackingDALModel trackingDALModel = detailItem.trackModel.get();
      if (trackingDALModel == null) {
        return;
      }
      List<TrackEventInfo.TrackEvent> cfEvents = trackEventInfo.getPrimaryEvents();
      List<TrackEventInfo.TrackEvent> sfEvents = trackEventInfo.getSecondaryEvents();
      List<TrackEventInfo.TrackEvent> extEvents = trackEventInfo.getTertiaryEvents();

        // First is checked in the order secondary, primary, tertiary, the reverse of the last
        // check; with secondary [A, B], primary [C] and no tertiary events, A is first and C is
        // last. The == match means an equal but distinct event object is never flagged.
        boolean isFirst = false, isLast = false;
      int cfSize = cfEvents.size(), sfSize = sfEvents.size(), extSize = extEvents.size();
        if (sfSize != 0) {
            isFirst = sfEvents.get(0) == trackEvent;
        } else if (cfSize != 0) {
            isFirst = cfEvents.get(0) == trackEvent;
        } else if (extSize != 0) {
            isFirst = extEvents.get(0) == trackEvent;
        }
      // An event counts as last if it ends the last non-empty list, checked in the order ext, cf,
      // sf, so only one row is marked last.
      if (extSize != 0) {
            isLast = extEvents.get(extSize - 1) == trackEvent;
        } else if (cfSize != 0) {
            isLast = cfEvents.get(cfSize - 1) == trackEvent;
        } else if (sfSize != 0) {
            isLast = sfEvents.get(sfSize - 1) == trackEvent;
        }

        Map<String, String> translatedMap = detailItem.translatedFields.get();
        // Passing null instead of the map keeps the location untranslated.
        binding.setLocation(TrackLocationFormatter.formatLocation(trackEvent, trackingDALModel.getShowTranslateResult() ? translatedMap : null));
        binding.setDescription(trackEvent.getDescription());

        binding.setIsFirst(isFirst);
        binding.setIsLast(isLast);
      // A lone event is both first and last and gets the first drawable, distinct from
      // first_event_icon used when it only starts a longer list.
      if (isFirst && isLast) {
            binding.setIcon(ResourceUtils.getDrawableCompat(binding.getRoot().getContext(), DrawableIds.first));
        } else if (isLast) {
            binding.setIcon(ResourceUtils.getDrawableCompat(binding.getRoot().getContext(), DrawableIds.last));
        } else if (isFirst) {
            binding.setIcon(ResourceUtils.getDrawableCompat(binding.getRoot().getContext(), DrawableIds.first_event_icon));
        } else {
            binding.setIcon(ResourceUtils.getDrawableCompat(binding.getRoot().getContext(), DrawableIds.other_event_icon));
        }

        // Applies the bound values immediately instead of on the next frame, so a recycled row
        // does not briefly show its old data.
        binding.executePendingBindings();
    }
}

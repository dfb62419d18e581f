package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackNoRequest;
import belmevo.app.commonbusinesslayer.TrackingRules;
import belmevo.app.fundamental.Tools.DateTools;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

/**
 * Writes query results into the stored tracking models.
 */
public class TrackRecordUpdater {
    private final TrackingDALRealmManager trackingManager;
    private final Gson gson = new Gson();

    public TrackRecordUpdater(TrackingDALRealmManager trackingManager) {
        this.trackingManager = trackingManager;
    }

    /**
     * Only numbers found both in results and in requests, and still stored, are written. With a
     * state above 0 the results are stored; otherwise the state is stored as the result code. A
     * carrier that differs from the stored one drops the stored result first, since it belongs to
     * the old carrier.
     *
     * @return the written models
     */
    public List<TrackingDALModel> updateTrackModels(int state, List<TrackNoRequest> results, Map<String, BackendTrackRequest> requests) {
        List<TrackingDALModel> models = new ArrayList<>();
        for (TrackNoRequest result : results) {
            BackendTrackRequest request = requests.get(result.getTrackNo());
            TrackingDALModel model = trackingManager.getModelByTrackNo(result.getTrackNo());
            if (request == null || model == null) {
                continue;
            }
            if (request.isFirstCarrierChanged() || request.isSecondCarrierChanged()) {
                clearResult(model);
            }
            model.setFirstCarrier(request.getFirstCarrier());
            model.setSecondCarrier(request.getSecondCarrier());
            if (state > 0) {
                applyResult(result, model);
            } else {
                model.setTrackRet(state);
            }
            model.setLatestTrackTime(new Date());
            models.add(model);
        }
        trackingManager.update(models.toArray(new TrackingDALModel[0]));
        return models;
    }

    private void clearResult(TrackingDALModel model) {
        model.setTrackResult(null);
        model.setPackageState(0);
        model.setLatestEvent(null);
        model.setSpecialEvent(null);
        model.setTrackTime(null);
        model.setLatestUnreadEventHash(null);
        model.setLatestUnreadTrackTime(null);
    }

    /**
     * The result's carriers (detected ones included) replace the requested ones. A new latest event
     * is remembered with its time; when it replaces an earlier one the number becomes unread.
     */
    private void applyResult(TrackNoRequest result, TrackingDALModel model) {
        model.setTrackRet(result.getTrackRet());
        model.setPackageState(result.getPackageState() == null ? 0 : result.getPackageState());
        model.setTrackTime(result.getTrackTime() == null ? null : DateTools.parseDate(result.getTrackTime()));
        model.setLatestEvent(result.getLatestEvent() == null ? null : gson.toJson(result.getLatestEvent()));
        model.setTrackResult(result.getTrackResult() == null ? null : gson.toJson(result.getTrackResult()));
        model.setSpecialEvent(result.getSpecialEvent() == null ? null : gson.toJson(result.getSpecialEvent()));

        TrackEventInfo info = result.getTrackResult();
        if (info != null) {
            model.setFirstCarrier(info.getFirstCarrier());
            model.setSecondCarrier(info.getSecondCarrier());
            model.setFirstCarrierUser(TrackingRules.isUserCarrier(info.getFirstCarrierType()));
            model.setSecondCarrierUser(TrackingRules.isUserCarrier(info.getSecondCarrierType()));
        }

        if (model.getLatestEvent() != null) {
            Integer eventHash = model.getLatestEvent().hashCode();
            if (!eventHash.equals(model.getLatestUnreadEventHash())) {
                if (model.getLatestUnreadEventHash() != null) {
                    model.setHadRead(false);
                }
                model.setLatestUnreadEventHash(eventHash);
                model.setLatestUnreadTrackTime(model.getTrackTime());
            }
        }
    }
}

/*
 * Keeps the device's Firebase App Indexing entries in step with the stored tracking numbers. The
 * constructor obtains the index and, when both it and the DAL's live results exist, registers a
 * change listener on those results. A change that includes a deletion removes the entries for
 * every number in the settings collection; any other change rebuilds entries for all unarchived
 * models. Entries are linked by a deep-link URL built from the bare tracking number, so the add
 * and remove paths produce matching URLs.
 */
package belmevo.app.businesslayer.appindexing;

import android.text.TextUtils;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Indexables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.tracking.TrackNoCollector;
import app.tracking.util.log.Logger;
import app.track.display.TrackDisplayHelper;
import app.track.display.TrackLocationFormatter;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

public class AppIndexer {
    private static final String TAG = "belmevo.app.businesslayer.appindexing.b";

    private TrackingDALRealmManager trackingDal;

    private TrackNoCollector settings;

    /**
     * Null when the index could not be obtained; the listener is then never registered, so
     * removeIndexes and updateIndexes never run against a null index.
     */
    private final FirebaseAppIndex appIndex;

    public AppIndexer(TrackingDALRealmManager trackingDal, TrackNoCollector settings) {
        this.trackingDal = trackingDal;
        this.settings = settings;
        //初始化FirebaseAppIndex这个类居然有可能会失败
        FirebaseAppIndex appIndex = null;
        try {
            appIndex = FirebaseAppIndex.getInstance();
        } catch (Exception e) {
            Logger.info(TAG, "构造FirebaseAppIndex失败");
        }
        this.appIndex = appIndex;
        if(appIndex != null && trackingDal.getResults() != null) {
            trackingDal.getResults().addChangeListener((data, changeSet) -> {
                // A change set with any deletion takes only the removal path, even if it also
                // carries insertions or modifications.
                if(changeSet.getDeletions().length > 0) {
                    removeIndexes();
                } else {
                    updateIndexes();
                }
            });
        }
    }

    private Indexable buildIndexable(TrackingDALModel model) {
        String trackNo = model.getTrackNo();
        // With an alias, the display name becomes the alias, a space, then the number; for
        // example, alias Shoes and number AB123 give Shoes AB123, while the URL still uses only
        // AB123.
        if(!TextUtils.isEmpty(model.getTrackNoAlias())) {
            trackNo = String.format(Locale.ENGLISH, "%s %s", model.getTrackNoAlias(), trackNo);
        }

        return Indexables.noteDigitalDocumentBuilder()
                .setName(trackNo)
                .setText(getNoteText(model))
                .setUrl(getUrl(model))
                .build();
    }

    private String getNoteText(TrackingDALModel model) {
        // Prefers the formatted location of the latest parsed event and falls back to the status
        // text when no event can be parsed.
        TrackEventInfo.TrackEvent latestEvent = TrackDisplayHelper.parseLatestEvent(model);
        return (latestEvent != null) ?
                TrackLocationFormatter.formatLocation(latestEvent, null) :
                TrackDisplayHelper.getStatusText(model);
    }

    private String buildUrl(String trackNo) {
        return String.format(Locale.ENGLISH, "%s%s", "parcelapp://m.parcels.example/result?nums=", trackNo);
    }

    private String getUrl(TrackingDALModel model) {
        return String.format(Locale.ENGLISH, "%s%s", "parcelapp://m.parcels.example/result?nums=", model.getTrackNo());
    }

    private void removeIndexes() {
        Set<String> trackNos = settings.getTrackNos();
        // Returns early on an empty set, so no empty remove call reaches the index.
        if(trackNos.size() == 0) return;
        List<String> urls = new ArrayList<>();
        for(String trackNo : trackNos) {
            urls.add(buildUrl(trackNo));
        }

        appIndex.remove(urls.toArray(new String[0]));
        Logger.info(TAG, "移除单号索引 %s", urls);
    }

    private void updateIndexes() {
        ArrayList<Indexable> indexables = new ArrayList<>();
        for(TrackingDALModel model : trackingDal.listUnarchived()) {
            indexables.add(buildIndexable(model));
        }

        if(indexables.size() != 0) {
            Indexable[] indexes = indexables.toArray(new Indexable[indexables.size()]);

            appIndex.update(indexes);
            Logger.info(TAG, "更新单号索引 %s", Arrays.asList(indexes));
        }
    }
}

/*
 * Rebuilds the Firebase App Indexing entries in one pass when started as an IntentService.
 * onHandleIntent, run by IntentService on its worker thread, queries Realm for unarchived tracking
 * models and turns each into a note document named by alias and number and linked by a deep-link
 * URL. It then sends them all to the index in a single update. The name, text and URL follow the
 * same rules as AppIndexer, so entries written here match the URLs it removes.
 */
package belmevo.app.businesslayer.appindexing;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Indexables;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.tracking.util.log.Logger;
import app.track.display.TrackDisplayHelper;
import app.track.display.TrackLocationFormatter;

import belmevo.app.application.YQApplication;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.fundamental.Tools.realm.RealmRepository;
import belmevo.app.trackingdal.TrackingDALModel;

public class AppIndexingService extends IntentService {
    public AppIndexingService() {
        super("AppIndexingService");
    }

    public static final String TAG = AppIndexingService.class.getName();

    private Indexable buildIndexable(TrackingDALModel model) {
        String trackNo = model.getTrackNo();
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
        TrackEventInfo.TrackEvent latestEvent = TrackDisplayHelper.parseLatestEvent(model);
        return (latestEvent != null) ?
                TrackLocationFormatter.formatLocation(latestEvent, null) :
                TrackDisplayHelper.getStatusText(model);
    }

    private String getUrl(TrackingDALModel model) {
        return String.format(Locale.ENGLISH, "%s%s", "parcelapp://m.parcels.example/result?nums=", model.getTrackNo());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ArrayList<Indexable> indexables = new ArrayList<>();
        final RealmRepository currentRepo = YQApplication.getInstance().getTrackingDal();
        // The query starts out covering every TrackingDALModel; the filter on the next line
        // narrows it in place, because RealmQuery conditions are added to the same query object.
        RealmQuery<TrackingDALModel> results = currentRepo.openRealm().where(TrackingDALModel.class);

        results.equalTo("isArchived", false);
        List<TrackingDALModel> trackingDals = currentRepo.toList(results.findAll());

        for (TrackingDALModel model : trackingDals) {
            indexables.add(buildIndexable(model));
        }

        // With no unarchived models, nothing is sent and nothing is logged.
        if (indexables.size() > 0) {
            Indexable[] indexes = indexables.toArray(new Indexable[indexables.size()]);
            FirebaseAppIndex firebaseAppIndex;
            // Obtaining the index and the update both sit in the try, so a failure in either is
            // logged and the service ends normally. The log line after the try runs whether or not
            // the update succeeded.
            try {
                firebaseAppIndex = FirebaseAppIndex.getInstance();
                firebaseAppIndex.update(indexes);
            } catch (Exception e) {
                // FirebaseAppIndex missing, log instead
                Logger.info(TAG, "构造FirebaseAppIndex失败");
            }
            Logger.info(TAG, "添加索引 单号：%s", trackingDals);
        }
    }
}

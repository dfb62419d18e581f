/*
 * Reacts to account changes delivered by the UserStateManager that the constructor subscribes it
 * to, and keeps the stored tracks and their sync records in step with the signed-in user. A move
 * into the logged-out state deletes every stored track and every sync record, then reports the
 * removed track numbers to the SyncFinishedListener. Any other user change clears the sync records
 * and re-saves the stored tracks. setListener must be called before a logout event arrives,
 * because the logout branch calls the listener without checking it.
 */
package app.sync.tracking;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import app.account.request.AccountChangedEvent;
import app.account.request.UserStateManager;
import app.track.model.TrackingData;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.ordersyncdal.OrderSyncDAO;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

import app.tracking.util.log.Logger;

public class OrderSyncEventHandler {
    public static final String TAG = OrderSyncEventHandler.class.getName();

    private final TrackingDALRealmManager trackingDal;
    private final OrderSyncDAO orderSyncDal;
    private final UserStateManager eventBus;
    private SyncFinishedListener listener;

    public OrderSyncEventHandler(TrackingDALRealmManager trackingDal, OrderSyncDAO orderSyncDal, UserStateManager eventBus) {
        this.trackingDal = trackingDal;
        this.orderSyncDal = orderSyncDal;
        this.eventBus = eventBus;

        eventBus.registerSubscriber(this);
    }

    public void setListener(SyncFinishedListener listener) {
        this.listener = listener;
    }

    public void onEventMainThread(AccountChangedEvent event) {
        // Snapshot taken before branching, but only the login branch uses it; the logout branch
        // reads the table again.
        List<TrackingDALModel> trackNos = trackingDal.findAll();

        // Events whose user did not change are ignored. The logout branch needs old state not -1,
        // so a -1 to -1 change takes the else branch.
        if (event.isUserChanged()) {
            // -1: logged-out state
            if (event.getNewState() == -1 &&
                    event.getOldState() != -1) {
                Logger.info(TAG, "登出,删除所有单号");
                // Logout
                TrackingData trackingData = null;

                // The track number is the primary key passed to deleteByPrimaryKeys below.
                List<String> deletedTrackNos = CollectionUtils2.map(trackingDal.findAll(),
                        input -> input.getTrackNo());

                // trackingData stays null when nothing was stored, so the listener then receives
                // null rather than an empty result.
                if (!CollectionUtils.isEmpty(deletedTrackNos)) {
                    trackingData = new TrackingData();

                    trackingData.deletedIds.addAll(deletedTrackNos);
                }

                trackingDal.deleteByPrimaryKeys(deletedTrackNos.toArray(new String[]{}));
                orderSyncDal.deleteAll();

                // Called only after both tables are cleared, so the listener sees the final empty
                // state.
                listener.onSyncFinished(trackingData);

            } else {
                // Login, or a switch to another user, drops the sync records, so every stored track
                // counts as new and is submitted to the new account; the tracks are re-saved unchanged.
                orderSyncDal.deleteAll();
                trackingDal.upsert(trackNos.toArray(new TrackingDALModel[]{}));

                Logger.info(TAG, "登录或uid改变,标记所有单号为新增");
            }
        }
    }


    /**
     * Callback for the logout branch: data lists the deleted track numbers, or is null if there
     * were none.
     */
    interface SyncFinishedListener {
        void onSyncFinished(TrackingData data);
    }
}

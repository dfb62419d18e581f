/*
 * One-time copy of every TrackRecord into Realm, run as a side effect of constructing the
 * migrator. Each record's modified-state code decides whether it yields a TrackingDALModel, an
 * OrderSyncDALModel, both, or neither. The two lists are then upserted and a marker file is
 * created so later constructions skip the work.
 */
package belmevo.app.trackingdal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.tracking.util.log.Logger;
import belmevo.app.fundamental.device.DeviceInfo;
import belmevo.app.ordersyncdal.OrderSyncDAO;
import belmevo.app.ordersyncdal.OrderSyncDALModel;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDAO;

public class RealmMigrator {


	public RealmMigrator(TrackRecordDAO trackRecordDAO, TrackingDALRealmManager trackingDAO, OrderSyncDAO orderSyncDAO) {
	   migrate(trackRecordDAO, trackingDAO, orderSyncDAO);
    }

    private void migrate(TrackRecordDAO trackRecordDAO, TrackingDALRealmManager trackingDAO, OrderSyncDAO orderSyncDAO) {
		// Marker file: the greenDAO to Realm copy runs only while it is missing.
		File dbOld = new File(DeviceInfo.getContext().getFilesDir(), "timestamp-greenDao2Realm");
		if (!dbOld.exists()) {
			List<TrackRecord> trackRecords = trackRecordDAO.getAllRecords();
			List<TrackingDALModel> updateList = new ArrayList<>();
			List<OrderSyncDALModel> orderSyncDALModels = new ArrayList<>();
			for (TrackRecord trackRecord : trackRecords) {
				// Code 1 yields only a tracking model, 4 only a sync model, 2 both but with a sync
				// model lacking JSON, 0 both with JSON, and 3 or any other value nothing.
				int orderType = trackRecord.getTrackNoModifiedState();
				switch (orderType) {
					case 1:
						TrackingDALModel trackingDALModel1 = new TrackingDALModel(trackRecord);
						updateList.add(trackingDALModel1);
						break;
					case 4:
						OrderSyncDALModel orderSyncDALModel1 = new OrderSyncDALModel(trackRecord);
						orderSyncDALModels.add(orderSyncDALModel1);
						break;
					case 2:
						TrackingDALModel trackingDALModel2 = new TrackingDALModel(trackRecord);
						updateList.add(trackingDALModel2);
						OrderSyncDALModel orderSyncDALModel2 = new OrderSyncDALModel();
						orderSyncDALModel2.setTrackNo(trackRecord.getTrackNo());
						orderSyncDALModel2.setServerLastModifiedTime(trackRecord.getServerLastModifiedTime());
						orderSyncDALModels.add(orderSyncDALModel2);
						break;
					case 0:
						TrackingDALModel trackingDALModel = new TrackingDALModel(trackRecord);
						updateList.add(trackingDALModel);
						OrderSyncDALModel orderSyncDALModel = new OrderSyncDALModel(trackRecord);
						orderSyncDALModels.add(orderSyncDALModel);
						break;
					case 3:
						break;
					default:
						break;
				}
			}
			// Both upserts run even when a list is empty, and the tracking models are written
			// before the sync models.
			trackingDAO.upsert(updateList.toArray(new TrackingDALModel[0]));
			orderSyncDAO.upsert(orderSyncDALModels.toArray(new OrderSyncDALModel[0]));
			// The marker is written only after both upserts return; if creating it fails the error
			// is only logged and the whole copy runs again on the next construction.
			try {
				dbOld.createNewFile();
			} catch (IOException e) {
				Logger.d("RealmUpdateManager", "创建timeStamp文件失败：%s", e);
			}
		}
	}
}

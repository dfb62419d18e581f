/*
 * Reads tracking records from Realm using the query, findByKey, queryByKeys, copyModel and
 * toModelList helpers inherited from RealmRepository. The list methods keep unarchived or archived
 * records, newest update first, and resetModel clears a model's tracking data in memory.
 */
package belmevo.app.trackingdal;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.tracking.util.log.Logger;

import belmevo.app.fundamental.Tools.Callback;
import belmevo.app.fundamental.Tools.realm.RealmRepository;

/**
 * 数据manager
 */
public class TrackingDALRealmManager extends RealmRepository<TrackingDALModel> {

	public List<TrackingDALModel> listUnarchived() {
		return query(new Callback<RealmResults<TrackingDALModel>, RealmResults<TrackingDALModel>>() {
			@Override
			public RealmResults<TrackingDALModel> call(RealmResults<TrackingDALModel> source) {
				// The callback narrows the results that query hands in. The field names are passed
				// as strings, so they must match TrackingDALModel's fields, because Realm checks
				// them only at runtime.
				RealmQuery<TrackingDALModel> realmQuery = source.where();
				realmQuery.equalTo("isArchived", false);
				realmQuery.sort("latestUpdateTime", Sort.DESCENDING);
				return realmQuery.findAll();
			}
		});
	}

	public List<TrackingDALModel> listArchived() {
		return query(new Callback<RealmResults<TrackingDALModel>, RealmResults<TrackingDALModel>>() {
			@Override
			public RealmResults<TrackingDALModel> call(RealmResults<TrackingDALModel> source) {
				RealmQuery<TrackingDALModel> realmQuery = source.where();
				realmQuery.equalTo("isArchived", true);
				realmQuery.sort("latestUpdateTime", Sort.DESCENDING);
				return realmQuery.findAll();
			}
		});
	}

	public TrackingDALModel getModelByTrackNo(String trackNo) {
		return copyModel(findByKey(trackNo));
	}

	public List<TrackingDALModel> getModelsByTrackNos(List<String> noList) {
		try {
			return toModelList(queryByKeys(noList));
		} catch (Exception ex) {
			Logger.d("TrackingDALRealmManager", "getModelListByTrackNoList异常：%s", ex);
			return new ArrayList<>();
		}
	}

	/**
	 * Changes and returns the same instance and does not save it. The fresh latestUpdateTime
	 * places the model first in both descending lists.
	 */
	public TrackingDALModel resetModel(TrackingDALModel model) {
		model.setFirstCarrier(0);
		model.setSecondCarrier(0);
		model.setTrackNoAlias(null);
		model.setPackageState(0);
		model.setTrackRet(null);
		model.setLatestEvent(null);
		model.setSpecialEvent(null);
		model.setTrackResult(null);
		model.setTrackStateType(2);
		model.setHadRead(true);
		model.setLatestUpdateTime(new Date(System.currentTimeMillis()));
		model.setTrackTime(null);
		model.setShowTranslateResult(false);
		model.setArchived(false);
		model.setFirstCarrierUser(false);
		model.setSecondCarrierUser(false);
		model.setTagType(null);
		return model;
	}
}

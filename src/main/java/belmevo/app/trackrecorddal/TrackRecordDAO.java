/*
 * Loads every TrackRecord from the old track-record-db database, opening the database for each
 * call and closing it afterwards.
 */
package belmevo.app.trackrecorddal;

import android.content.Context;

import java.util.List;

/**
 * Reads the old greenDAO track records (before the move to Realm).
 */
@Deprecated
public class TrackRecordDAO {
	private static final String DATABASE_NAME = "track-record-db";
	private final Context context;

	public TrackRecordDAO(Context context) {
		this.context = context;
	}

	public List<TrackRecord> getAllRecords() {
		TrackRecordDaoMaster.OpenHelper helper = new TrackRecordDaoMaster.OpenHelper(context, DATABASE_NAME);
		// getWritableDatabase first runs onCreate or onUpgrade when needed; the finally block
		// closes the helper even when loading throws.
		try {
			return new TrackRecordDaoMaster(helper.getWritableDatabase()).newSession().getTrackRecordDao().loadAll();
		} finally {
			helper.close();
		}
	}
}

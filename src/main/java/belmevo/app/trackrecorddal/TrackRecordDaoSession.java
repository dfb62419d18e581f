/*
 * Holds a session over the old track record database with its single DAO, which is bound to
 * TrackRecord.
 */
package belmevo.app.trackrecorddal;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * greenDAO session of the old track record database.
 */
@Deprecated
public class TrackRecordDaoSession extends AbstractDaoSession {
	private final TrackRecordDALModelDao trackRecordDao;

	public TrackRecordDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
		super(db);
		// Works on a clone of the master's config, so the identity scope chosen here does not
		// change the shared one; the master's no-argument newSession passes
		// IdentityScopeType.Session.
		DaoConfig config = daoConfigMap.get(TrackRecordDALModelDao.class).clone();
		config.initIdentityScope(type);
		trackRecordDao = new TrackRecordDALModelDao(config, this);
		registerDao(TrackRecord.class, trackRecordDao);
	}

	public TrackRecordDALModelDao getTrackRecordDao() {
		return trackRecordDao;
	}
}

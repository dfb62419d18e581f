/*
 * Sets up the old greenDAO track record database at schema version 12. The master registers its
 * one DAO class and opens sessions over its database. OpenHelper creates the table on first use
 * and, on upgrade, rebuilds it and copies the old rows across.
 */
package belmevo.app.trackrecorddal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import java.util.ArrayList;
import java.util.List;

/**
 * greenDAO master of the old track record database, schema version 12.
 */
@Deprecated
public class TrackRecordDaoMaster extends AbstractDaoMaster {
	public static final int SCHEMA_VERSION = 12;

	public TrackRecordDaoMaster(SQLiteDatabase db) {
		super(db, SCHEMA_VERSION);
		// Registering the class puts its config in daoConfigMap, which TrackRecordDaoSession looks
		// up; without it the session constructor would fail on a null config.
		registerDaoClass(TrackRecordDALModelDao.class);
	}

	@Override
	public TrackRecordDaoSession newSession() {
		return new TrackRecordDaoSession(db, IdentityScopeType.Session, daoConfigMap);
	}

	@Override
	public TrackRecordDaoSession newSession(IdentityScopeType type) {
		return new TrackRecordDaoSession(db, type, daoConfigMap);
	}

	/**
	 * Creates the latest table. An older table is upgraded by copying the columns it shares with
	 * the latest one; new NOT NULL columns get 0, other new columns NULL.
	 */
	public static class OpenHelper extends SQLiteOpenHelper {
		public OpenHelper(Context context, String name) {
			super(context, name, null, SCHEMA_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			TrackRecordDALModelDao.createLatestTable(db, false);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			String table = TrackRecordDALModelDao.TABLENAME;
			// Renaming first frees the table name for the new schema while keeping the old rows
			// readable as table_old.
			db.execSQL("ALTER TABLE '" + table + "' RENAME TO '" + table + "_old'");
			TrackRecordDALModelDao.createLatestTable(db, false);
			List<String> oldColumns = new ArrayList<>();
			try (Cursor cursor = db.rawQuery("PRAGMA table_info('" + table + "_old')", null)) {
				while (cursor.moveToNext()) {
					oldColumns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
				}
			}
			StringBuilder columns = new StringBuilder();
			StringBuilder values = new StringBuilder();
			try (Cursor cursor = db.rawQuery("PRAGMA table_info('" + table + "')", null)) {
				while (cursor.moveToNext()) {
					String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
					boolean notNull = cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0;
					columns.append(columns.length() == 0 ? "" : ",").append("'").append(name).append("'");
					// Example: old columns A, B and new columns A, B, C with C NOT NULL yield
					// ('A','B','C') and SELECT "A","B",0, so C is 0 on every copied row.
					values.append(values.length() == 0 ? "" : ",")
							.append(oldColumns.contains(name) ? "\"" + name + "\"" : notNull ? "0" : "NULL");
				}
			}
			db.execSQL("INSERT INTO '" + table + "' (" + columns + ") SELECT " + values + " FROM '" + table + "_old'");
			// The old table is dropped only after the copy; the same steps run whatever oldVersion
			// and newVersion are.
			db.execSQL("DROP TABLE '" + table + "_old'");
		}
	}
}

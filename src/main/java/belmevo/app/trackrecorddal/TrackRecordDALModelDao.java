/*
 * Maps TrackRecord entities to the SQLite table named by TABLENAME for greenDAO. Properties lists
 * each field with its ordinal and column, and the static methods create the table in the layout of
 * a chosen schema version or drop it. The overrides turn one entity into statement bindings and
 * one cursor row back into an entity. Four lists must stay in step: the Properties ordinals, the
 * version 12 column list, the bind indices in bindValues (ordinal plus one) and the cursor offsets
 * in both readEntity methods. Adding or moving a column means editing all four. The track number
 * is the primary key and the entity's identity.
 */
package belmevo.app.trackrecorddal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/**
 * Greendao映射实体 - 物流记录
 *
 * @see TrackRecord
 */
@Deprecated
public class TrackRecordDALModelDao extends AbstractDao<TrackRecord, String> {

	/**
	 * Every statement here puts this name in single quotes, so createTableForVersion and dropTable
	 * always address the same table.
	 */
	public static final String TABLENAME = "a";

	/**
	 * Each Property holds, in greenDAO's constructor order, the ordinal, Java type, property name,
	 * primary-key flag and column name. The ordinal is the cursor offset read in readEntity and
	 * one less than the bind index used in bindValues.
	 */
	public static class Properties {
		/**
		 * This is the only property flagged as primary key, and its column is TEXT PRIMARY KEY NOT
		 * NULL in every schema version below.
		 */
		public final static Property TrackNo = new Property(0, String.class, "TrackNo", true, "n");
		public final static Property FirstCarrierId = new Property(1, int.class, "FirstCarrierId", false, "fc_id");
		public final static Property SecondCarrierId = new Property(2, int.class, "SecondCarrierId", false, "sc_id");
		public final static Property TrackNoAlias = new Property(3, String.class, "TrackNoAlias", false, "ta");
		public final static Property PackageState = new Property(4, Integer.class, "PackageState", false, "ps");
		public final static Property TrackRet = new Property(5, Integer.class, "TrackRet", false, "t_ret");
		public final static Property LatestEvent = new Property(6, String.class, "latestEvent", false, "le");
		public final static Property MultiMatchCarrier = new Property(7, String.class, "MultiMatchCarrier", false, "mmc");
		public final static Property TrackResult = new Property(8, String.class, "TrackResult", false, "tr");
		public final static Property TrackStateType = new Property(9, Integer.class, "trackStateType", false, "tstype");
		public final static Property HasRead = new Property(10, Boolean.class, "HasRead", false, "hr");
		public final static Property LastUpdateTime = new Property(11, Date.class, "LastUpdateTime", false, "lut");
		public final static Property TrackTime = new Property(12, Date.class, "TrackTime", false, "sut");
		public final static Property TrackNoModifiedState = new Property(13, Integer.class, "trackNoModifiedState", false, "tnms");
		public final static Property ServerLastModifiedTime = new Property(14, Date.class, "serverLastModifiedTime", false, "slmt");
		public final static Property showTranslateResult = new Property(15, Boolean.class, "showTranslateResult", false, "strt");
		public final static Property isArchived = new Property(16, Boolean.class, "isArchived", false, "isa");
		public final static Property LatestUnreadEventHash = new Property(17, Integer.class, "LatestUnreadEventHash", false, "lueh");
		public final static Property LatestUnreadTrackTime = new Property(18, Date.class, "LatestUnreadTrackTime", false, "lutt");
		/**
		 * Unlike the other Boolean properties, this column and the next are NOT NULL in versions
		 * 10 to 12. That is why bindValues always binds them and readEntity reads them without a
		 * null check.
		 */
		public final static Property isFirstCarrierUser = new Property(19, Boolean.class, "isFirstCarrierUser", false, "ifcu");
		public final static Property isSecondCarrierUser = new Property(20, Boolean.class, "isSecondCarrierUser", false, "iscu");
		public final static Property tagType = new Property(21, Integer.class, "tagType", false, "tt");
		/**
		 * The last column; it exists only in the version 11 and 12 layouts.
		 */
		public final static Property trackInfoID = new Property(22, String.class, "trackInfoID", false, "tii");

	}


	/**
	 * greenDAO passes in the configuration for this table and the session that owns this DAO.
	 */
	public TrackRecordDALModelDao(DaoConfig config, TrackRecordDaoSession daoSession) {
		super(config, daoSession);
	}

	/**
	 * 创建最新版本的表
	 *
	 * @param db         数据库
	 * @param ifNotExist 是否添加 IF NOT EXISTS
	 */
	public static void createLatestTable(SQLiteDatabase db, boolean ifNotExist) {
		// The layout created is the case of createTableForVersion that matches
		// TrackRecordDaoMaster.SCHEMA_VERSION. If that constant matches no case, no table is
		// created and no error is raised.
		createTableForVersion(db, TrackRecordDaoMaster.SCHEMA_VERSION, ifNotExist);
	}

	/**
	 * 创建指定版本的表
	 *
	 * @param db         数据库
	 * @param version    版本
	 * @param ifNotExist 是否添加 IF NOT EXISTS
	 */
	public static void createTableForVersion(SQLiteDatabase db, int version, boolean ifNotExist) {
		// The trailing space keeps the SQL well formed. With true the statement starts CREATE
		// TABLE IF NOT EXISTS 'a' (, and with false it starts CREATE TABLE 'a' (.
		String constraint = ifNotExist ? "IF NOT EXISTS " : "";
		// Each case holds the complete column list of one schema version. A version with no case,
		// such as 1 or 2, falls to default and runs no SQL.
		switch (version) {
			case 12: {
				// The current layout has 23 columns whose order matches the Properties ordinals 0
				// to 22 and the bind indices 1 to 23. It is the only layout that bindValues and
				// both readEntity methods line up with column by column.
				db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" +
						"'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
						"'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
						"'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
						"'ta' TEXT," + // 3: TrackNoAlias
						"'ps' INTEGER," + // 4: PackageState
						"'t_ret' INTEGER," + // 5: TrackRet
						"'le' TEXT," + // 6: latestEvent
						"'mmc' TEXT," + // 7: MultiMatchCarrier
						"'tr' TEXT," + // 8: TrackResult
						"'tstype' INTEGER," + // 9: trackStateType
						"'hr' INTEGER," + // 10: HasRead
						"'lut' INTEGER," + // 11: LastUpdateTime
						"'sut' INTEGER," + // 12: TrackTime
						"'tnms' INTEGER," + // 13: trackNoModifiedState
						"'slmt' INTEGER," + // 14: serverLastModifiedTime
						"'strt' INTEGER," + // 15: showTranslateResult
						"'isa' INTEGER," + // 16: isArchived
						"'lueh' INTEGER," + // 17: LatestUnreadEventHash
						"'lutt' INTEGER," + // 18: LatestUnreadTrackTime
						"'ifcu' INTEGER NOT NULL ," + // 19: isFirstCarrierUser
						"'iscu' INTEGER NOT NULL ," + // 20: isSecondCarrierUser
						"'tt' INTEGER," + // 21: tagType
						"'tii' TEXT" + // 22: trackInfoID
						");");
				break;
			}
			case 11: {
				// Differs from version 12 by holding ed and et where version 12 has le, plus an
				// extra trt column, for 25 columns in all. Every column after t_ret therefore sits
				// at a different offset than in version 12.
				db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" +
						"'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
						"'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
						"'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
						"'ta' TEXT," + // 3: TrackNoAlias
						"'ps' INTEGER," + // 4: PackageState
						"'t_ret' INTEGER," + // 5: TrackRet
						"'ed' TEXT," + // 6: ed
						"'et' TEXT," + // 7: et
						"'mmc' TEXT," + // 8: MultiMatchCarrier
						"'tr' TEXT," + // 9: TrackResult
						"'tstype' INTEGER," + // 10: trackStateType
						"'hr' INTEGER," + // 11: HasRead
						"'lut' INTEGER," + // 12: LastUpdateTime
						"'sut' INTEGER," + // 13: TrackTime
						"'tnms' INTEGER," + // 14: trackNoModifiedState
						"'slmt' INTEGER," + // 15: serverLastModifiedTime
						"'trt' TEXT," + // 16: trt
						"'strt' INTEGER," + // 17: showTranslateResult
						"'isa' INTEGER," + // 18: isArchived
						"'lueh' INTEGER," + // 19: LatestUnreadEventHash
						"'lutt' INTEGER," + // 20: LatestUnreadTrackTime
						"'ifcu' INTEGER NOT NULL ," + // 21: isFirstCarrierUser
						"'iscu' INTEGER NOT NULL ," + // 22: isSecondCarrierUser
						"'tt' INTEGER," + // 23: tagType
						"'tii' TEXT" + // 24: trackInfoID
						");");
				break;
			}
			case 10: {
				// Same as version 11 without the trailing tii column, giving 24 columns.
				db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" +
						"'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
						"'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
						"'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
						"'ta' TEXT," + // 3: TrackNoAlias
						"'ps' INTEGER," + // 4: PackageState
						"'t_ret' INTEGER," + // 5: TrackRet
						"'ed' TEXT," + // 6: ed
						"'et' TEXT," + // 7: et
						"'mmc' TEXT," + // 8: MultiMatchCarrier
						"'tr' TEXT," + // 9: TrackResult
						"'tstype' INTEGER," + // 10: trackStateType
						"'hr' INTEGER," + // 11: HasRead
						"'lut' INTEGER," + // 12: LastUpdateTime
						"'sut' INTEGER," + // 13: TrackTime
						"'tnms' INTEGER," + // 14: trackNoModifiedState
						"'slmt' INTEGER," + // 15: serverLastModifiedTime
						"'trt' TEXT," + // 16: trt
						"'strt' INTEGER," + // 17: showTranslateResult
						"'isa' INTEGER," + // 18: isArchived
						"'lueh' INTEGER," + // 19: LatestUnreadEventHash
						"'lutt' INTEGER," + // 20: LatestUnreadTrackTime
						"'ifcu' INTEGER NOT NULL ," + // 21: isFirstCarrierUser
						"'iscu' INTEGER NOT NULL ," + // 22: isSecondCarrierUser
						"'tt' INTEGER" + // 23: tagType
						");");
				break;
			}
			case 9: {
				// Compared with version 10, this adds ec after et and has no ifcu, iscu or tt
				// columns, leaving 22 columns. Version 8 below has exactly the same list.
				db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" +
						"'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
						"'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
						"'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
						"'ta' TEXT," + // 3: TrackNoAlias
						"'ps' INTEGER," + // 4: PackageState
						"'t_ret' INTEGER," + // 5: TrackRet
						"'ed' TEXT," + // 6: ed
						"'et' TEXT," + // 7: et
						"'ec' INTEGER," + // 8: ec
						"'mmc' TEXT," + // 9: MultiMatchCarrier
						"'tr' TEXT," + // 10: TrackResult
						"'tstype' INTEGER," + // 11: trackStateType
						"'hr' INTEGER," + // 12: HasRead
						"'lut' INTEGER," + // 13: LastUpdateTime
						"'sut' INTEGER," + // 14: TrackTime
						"'tnms' INTEGER," + // 15: trackNoModifiedState
						"'slmt' INTEGER," + // 16: serverLastModifiedTime
						"'trt' TEXT," + // 17: trt
						"'strt' INTEGER," + // 18: showTranslateResult
						"'isa' INTEGER," + // 19: isArchived
						"'lueh' INTEGER," + // 20: LatestUnreadEventHash
						"'lutt' INTEGER" + // 21: LatestUnreadTrackTime
						");");
				break;
			}
			case 8: {
				// Column list identical to version 9.
				db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" +
						"'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
						"'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
						"'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
						"'ta' TEXT," + // 3: TrackNoAlias
						"'ps' INTEGER," + // 4: PackageState
						"'t_ret' INTEGER," + // 5: TrackRet
						"'ed' TEXT," + // 6: ed
						"'et' TEXT," + // 7: et
						"'ec' INTEGER," + // 8: ec
						"'mmc' TEXT," + // 9: MultiMatchCarrier
						"'tr' TEXT," + // 10: TrackResult
						"'tstype' INTEGER," + // 11: trackStateType
						"'hr' INTEGER," + // 12: HasRead
						"'lut' INTEGER," + // 13: LastUpdateTime
						"'sut' INTEGER," + // 14: TrackTime
						"'tnms' INTEGER," + // 15: trackNoModifiedState
						"'slmt' INTEGER," + // 16: serverLastModifiedTime
						"'trt' TEXT," + // 17: trt
						"'strt' INTEGER," + // 18: showTranslateResult
						"'isa' INTEGER," + // 19: isArchived
						"'lueh' INTEGER," + // 20: LatestUnreadEventHash
						"'lutt' INTEGER" + // 21: LatestUnreadTrackTime
						");");
				break;
			}
			case 7: {
				// Has tst, ice_hc and sce_hc where versions 8 and 9 have isa, lueh and lutt at the
				// end, still 22 columns, with et as TEXT.
				db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" +
						"'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
						"'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
						"'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
						"'ta' TEXT," + // 3: TrackNoAlias
						"'ps' INTEGER," + // 4: PackageState
						"'t_ret' INTEGER," + // 5: TrackRet
						"'ed' TEXT," + // 6: ed
						"'et' TEXT," + // 7: et
						"'ec' INTEGER," + // 8: ec
						"'mmc' TEXT," + // 9: MultiMatchCarrier
						"'tr' TEXT," + // 10: TrackResult
						"'tstype' INTEGER," + // 11: trackStateType
						"'hr' INTEGER," + // 12: HasRead
						"'lut' INTEGER," + // 13: LastUpdateTime
						"'sut' INTEGER," + // 14: TrackTime
						"'tst' INTEGER," + // 15: tst
						"'ice_hc' INTEGER," + // 16: ice_hc
						"'sce_hc' INTEGER," + // 17: sce_hc
						"'tnms' INTEGER," + // 18: trackNoModifiedState
						"'slmt' INTEGER," + // 19: serverLastModifiedTime
						"'trt' TEXT," + // 20: trt
						"'strt' INTEGER" + // 21: showTranslateResult
						");");
				break;
			}
			case 6: {
				// Same columns as version 7, except that et is INTEGER rather than TEXT.
				db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
						"'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
						"'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
						"'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
						"'ta' TEXT," + // 3: TrackNoAlias
						"'ps' INTEGER," + // 4: PackageState
						"'t_ret' INTEGER," + // 5: TrackRet
						"'ed' TEXT," + // 6: ed
						"'et' INTEGER," + // 7: et
						"'ec' INTEGER," + // 8: ec
						"'mmc' TEXT," + // 9: MultiMatchCarrier
						"'tr' TEXT," + // 10: TrackResult
						"'tstype' INTEGER," + // 11: trackStateType
						"'hr' INTEGER," + // 12: HasRead
						"'lut' INTEGER," + // 13: LastUpdateTime
						"'sut' INTEGER," + // 14: TrackTime
						"'tst' INTEGER," + // 15: tst
						"'ice_hc' INTEGER," + // 16: ice_hc
						"'sce_hc' INTEGER," + // 17: sce_hc
						"'tnms' INTEGER," + // 18: trackNoModifiedState
						"'slmt' INTEGER," + // 19: serverLastModifiedTime
						"'trt' TEXT," + // 20: trt
						"'strt' INTEGER" + // 21: showTranslateResult
						");");
				break;
			}
			case 5: {
				// Version 6 without the trailing trt and strt columns, giving 20 columns.
				db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
						"'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
						"'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
						"'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
						"'ta' TEXT," + // 3: TrackNoAlias
						"'ps' INTEGER," + // 4: PackageState
						"'t_ret' INTEGER," + // 5: TrackRet
						"'ed' TEXT," + // 6: ed
						"'et' INTEGER," + // 7: et
						"'ec' INTEGER," + // 8: ec
						"'mmc' TEXT," + // 9: MultiMatchCarrier
						"'tr' TEXT," + // 10: TrackResult
						"'tstype' INTEGER," + // 11: trackStateType
						"'hr' INTEGER," + // 12: HasRead
						"'lut' INTEGER," + // 13: LastUpdateTime
						"'sut' INTEGER," + // 14: TrackTime
						"'tst' INTEGER," + // 15: tst
						"'ice_hc' INTEGER," + // 16: ice_hc
						"'sce_hc' INTEGER," + // 17: sce_hc
						"'tnms' INTEGER," + // 18: trackNoModifiedState
						"'slmt' INTEGER" + // 19: serverLastModifiedTime
						");");
				break;
			}
			case 3: {
				// Versions 3 and 4 share this 22-column layout. It has is_f, is_a, is_p, hstw and
				// is_c and lacks tstype, tnms and slmt. Listing case 3 before case 4 changes
				// nothing, because each case ends with break.
				db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
						"'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
						"'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
						"'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
						"'ta' TEXT," + // 3: TrackNoAlias
						"'ps' INTEGER," + // 4: PackageState
						"'t_ret' INTEGER," + // 5: TrackRet
						"'ed' TEXT," + // 6: ed
						"'et' INTEGER," + // 7: et
						"'ec' INTEGER," + // 8: ec
						"'mmc' TEXT," + // 9: MultiMatchCarrier
						"'tr' TEXT," + // 10: TrackResult
						"'is_f' INTEGER," + // 11: isf
						"'is_a' INTEGER," + // 12: isa
						"'is_p' INTEGER," + // 13: isp
						"'hr' INTEGER," + // 14: hr
						"'hstw' INTEGER," + // 15: hstw
						"'lut' INTEGER," + // 16: lut
						"'sut' INTEGER," + // 17: sut
						"'tst' INTEGER," + // 18: tst
						"'is_c' INTEGER," + // 19: is_c
						"'ice_hc' INTEGER," + // 20: ice_hc
						"'sce_hc' INTEGER" + // 21: sce_hc
						");");
				break;
			}
			case 4: {
				// Same statement as case 3.
				db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
						"'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
						"'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
						"'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
						"'ta' TEXT," + // 3: TrackNoAlias
						"'ps' INTEGER," + // 4: PackageState
						"'t_ret' INTEGER," + // 5: TrackRet
						"'ed' TEXT," + // 6: ed
						"'et' INTEGER," + // 7: et
						"'ec' INTEGER," + // 8: ec
						"'mmc' TEXT," + // 9: MultiMatchCarrier
						"'tr' TEXT," + // 10: TrackResult
						"'is_f' INTEGER," + // 11: isf
						"'is_a' INTEGER," + // 12: isa
						"'is_p' INTEGER," + // 13: isp
						"'hr' INTEGER," + // 14: hr
						"'hstw' INTEGER," + // 15: hstw
						"'lut' INTEGER," + // 16: lut
						"'sut' INTEGER," + // 17: sut
						"'tst' INTEGER," + // 18: tst
						"'is_c' INTEGER," + // 19: is_c
						"'ice_hc' INTEGER," + // 20: ice_hc
						"'sce_hc' INTEGER" + // 21: sce_hc
						");");
				break;
			}
			// Any other version creates nothing and raises no error, so the caller gets no table.
			default:
				break;
		}
	}

	/**
	 * 删除表
	 *
	 * @param db       数据库
	 * @param ifNotExist 是否添加 IF EXISTS
	 */
	public static void dropTable(SQLiteDatabase db, boolean ifNotExist) {
		// Passing true builds DROP TABLE IF EXISTS 'a', which does nothing when the table is
		// missing. With false, execSQL throws an SQLException if the table does not exist.
		String sql = "DROP TABLE " + (ifNotExist ? "IF EXISTS " : "") + "'" + TABLENAME + "'";
		db.execSQL(sql);
	}

	@Override
	protected void bindValues(SQLiteStatement stmt, TrackRecord entity) {
		// greenDAO reuses the statement across entities. Clearing first makes every slot NULL, so
		// a field skipped below cannot keep the value bound for the previous entity.
		stmt.clearBindings();
		// Bind indices run one above the Properties ordinals, so index 1 is the primary key
		// column. The track number must not be null, because Android's bindString rejects null
		// with an IllegalArgumentException.
		stmt.bindString(1, entity.getTrackNo());
		// The carrier ids are primitive ints and are always bound, matching the NOT NULL columns
		// fc_id and sc_id.
		stmt.bindLong(2, entity.getFirstCarrierId());
		stmt.bindLong(3, entity.getSecondCarrierId());
 
		// From here on, each wrapper-typed field is bound only when it is non-null. A skipped
		// field leaves the NULL set by clearBindings.
		String TrackNoAlias = entity.getTrackNoAlias();
		if (TrackNoAlias != null) {
			stmt.bindString(4, TrackNoAlias);
		}
 
		Integer PackageState = entity.getPackageState();
		if (PackageState != null) {
			stmt.bindLong(5, PackageState);
		}
 
		Integer TrackRet = entity.getTrackRet();
		if (TrackRet != null) {
			stmt.bindLong(6, TrackRet);
		}
 
		String latestEvent = entity.getLatestEvent();
		if (latestEvent != null) {
			stmt.bindString(7, latestEvent);
		}
 
		String MultiMatchCarrier = entity.getMultiMatchCarrier();
		if (MultiMatchCarrier != null) {
			stmt.bindString(8, MultiMatchCarrier);
		}
 
		String TrackResult = entity.getTrackResult();
		if (TrackResult != null) {
			stmt.bindString(9, TrackResult);
		}
 
		Integer trackStateType = entity.getTrackStateType();
		if (trackStateType != null) {
			stmt.bindLong(10, trackStateType);
		}
 
		Boolean HasRead = entity.getHasRead();
		if (HasRead != null) {
			// Booleans are stored as 1 or 0. For example, true binds 1L, and readEntity turns it
			// back into true through getShort(...) != 0.
			stmt.bindLong(11, HasRead ? 1L : 0L);
		}
 
		Date LastUpdateTime = entity.getLastUpdateTime();
		if (LastUpdateTime != null) {
			// Dates are stored as milliseconds since the epoch from getTime, and readEntity
			// rebuilds them with new Date(long), so no time zone is kept.
			stmt.bindLong(12, LastUpdateTime.getTime());
		}
 
		Date TrackTime = entity.getTrackTime();
		if (TrackTime != null) {
			stmt.bindLong(13, TrackTime.getTime());
		}
 
		Integer trackNoModifiedState = entity.getTrackNoModifiedState();
		if (trackNoModifiedState != null) {
			stmt.bindLong(14, trackNoModifiedState);
		}
 
		Date serverLastModifiedTime = entity.getServerLastModifiedTime();
		if (serverLastModifiedTime != null) {
			stmt.bindLong(15, serverLastModifiedTime.getTime());
		}
 
		Boolean showTranslateResult = entity.getShowTranslateResult();
		if (showTranslateResult != null) {
			stmt.bindLong(16, showTranslateResult ? 1L : 0L);
		}
 
		Boolean isArchived = entity.getIsArchived();
		if (isArchived != null) {
			stmt.bindLong(17, isArchived ? 1L : 0L);
		}
 
		Integer LatestUnreadEventHash = entity.getLatestUnreadEventHash();
		if (LatestUnreadEventHash != null) {
			stmt.bindLong(18, LatestUnreadEventHash);
		}
 
		Date LatestUnreadTrackTime = entity.getLatestUnreadTrackTime();
		if (LatestUnreadTrackTime != null) {
			stmt.bindLong(19, LatestUnreadTrackTime.getTime());
		}
 
		// These two flags are always bound as 1 or 0, because their columns are NOT NULL.
		stmt.bindLong(20, entity.isFirstCarrierUser() ? 1L: 0L);
		stmt.bindLong(21, entity.isSecondCarrierUser() ? 1L: 0L);
		Integer tagType = entity.getTagType();
		if (tagType != null) {
			stmt.bindLong(22, tagType);
		}

		String trackInfoID = entity.getTrackInfoId();
		if (trackInfoID != null) {
			// Index 23 is the last slot, matching the 23 columns of the version 12 layout.
			stmt.bindString(23, trackInfoID);
		}
 

	}

	@Override
	public String readKey(Cursor cursor, int offset) {
		// The key is the TEXT primary key, the first column of the row counted from offset.
		return cursor.getString(offset + 0);
	}

	@Override
	public TrackRecord readEntity(Cursor cursor, int offset) {
		// Builds a new entity from the row starting at offset. Each nullable column is checked
		// with isNull first, because getInt, getShort and getLong on a NULL column do not return
		// null. Without the check, a missing value would be indistinguishable from a stored zero.
		TrackRecord entity = new TrackRecord( //
				cursor.getString(offset + 0), // TrackNo
				cursor.getInt(offset + 1), // FirstCarrierId
				cursor.getInt(offset + 2), // SecondCarrierId
				cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // TrackNoAlias
				cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // PackageState
				cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // TrackRet
				cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // latestEvent
				cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // MultiMatchCarrier
				cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // TrackResult
				cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // trackStateType
				cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // HasRead
				cursor.isNull(offset + 11) ? null : new Date(cursor.getLong(offset + 11)), // LastUpdateTime
				cursor.isNull(offset + 12) ? null : new Date(cursor.getLong(offset + 12)), // TrackTime
				cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // trackNoModifiedState
				cursor.isNull(offset + 14) ? null : new Date(cursor.getLong(offset + 14)), // serverLastModifiedTime
				cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // showTranslateResult
				cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // isArchived
				cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // LatestUnreadEventHash
				cursor.isNull(offset + 18) ? null : new Date(cursor.getLong(offset + 18)), // LatestUnreadTrackTime
				cursor.getShort(offset + 19) != 0, // isFirstCarrierUser
				cursor.getShort(offset + 20) != 0, // isSecondCarrierUser
				cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // tagType
				cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // trackInfoID
		);
		return entity;
	}

	@Override
	public void readEntity(Cursor cursor, TrackRecord entity, int offset) {
		// Refreshes an existing entity in place, using the same offsets and null handling as the
		// method above. The two readEntity methods must list the same columns in the same order.
		entity.setTrackNo(cursor.getString(offset + 0));
		entity.setFirstCarrierId(cursor.getInt(offset + 1));
		entity.setSecondCarrierId(cursor.getInt(offset + 2));
		entity.setTrackNoAlias(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setPackageState(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
		entity.setTrackRet(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
		entity.setLatestEvent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
		entity.setMultiMatchCarrier(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
		entity.setTrackResult(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
		entity.setTrackStateType(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
		entity.setHasRead(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
		entity.setLastUpdateTime(cursor.isNull(offset + 11) ? null : new Date(cursor.getLong(offset + 11)));
		entity.setTrackTime(cursor.isNull(offset + 12) ? null : new Date(cursor.getLong(offset + 12)));
		entity.setTrackNoModifiedState(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
		entity.setServerLastModifiedTime(cursor.isNull(offset + 14) ? null : new Date(cursor.getLong(offset + 14)));
		entity.setShowTranslateResult(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
		entity.setIsArchived(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
		entity.setLatestUnreadEventHash(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
		entity.setLatestUnreadTrackTime(cursor.isNull(offset + 18) ? null : new Date(cursor.getLong(offset + 18)));
		// No isNull check here, because these NOT NULL columns always hold a number and any
		// nonzero value reads as true.
		entity.setFirstCarrierUser(cursor.getShort(offset + 19) != 0);
		entity.setSecondCarrierUser(cursor.getShort(offset + 20) != 0);
		entity.setTagType(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
		entity.setTrackInfoId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
	}

	@Override
	protected String updateKeyAfterInsert(TrackRecord entity, long rowId) {
		// The key is the natural track number, not SQLite's rowId. The rowId from the insert is
		// ignored, and the entity's own track number is returned as its key.
		return entity.getTrackNo();
	}

	@Override
	public String getKey(TrackRecord entity) {
		// A null entity yields a null key instead of throwing.
		return entity != null ? entity.getTrackNo() : null;
	}

	@Override
	protected boolean isEntityUpdateable() {
		// Returning true tells greenDAO that entities of this type can be updated and refreshed in
		// place.
		return true;
	}

}

package belmevo.app.backend.msg.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * 站内信数据库 yq-message.db; 实现 MSGDatabase_Impl 由 Room 的注解处理器生成
 */
@Database(entities = {MessageEntity.class}, version = 1, exportSchema = false)
public abstract class MSGDatabase extends RoomDatabase {

    public abstract MessageDao messageDao();
}

/*
 * Room DAO over the message table that reads, upserts and deletes cached in-box messages, with a
 * mark-and-sweep step: is_exists flags what the last list load returned and deleteExpired removes
 * the rest. createTime is compared as text, so the ordering and markAllRead rely on its
 * fixed-width format.
 */
package belmevo.app.backend.msg.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * 站内信缓存的读写
 */
@Dao
public interface MessageDao {

    /**
     * 新的在前
     */
    @Query("SELECT * FROM message ORDER BY createTime DESC")
    List<MessageEntity> getAll();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM message WHERE id = :id")
    MessageEntity findById(String id);

    /**
     * REPLACE overwrites the whole row for an existing id, including any content loaded earlier.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MessageEntity> messages);

    /**
     * Rows are matched by the primary key id; entities with no matching row change nothing.
     */
    @Update
    void updateAll(List<MessageEntity> messages);

    /**
     * Deletes by primary key only; the other field values do not matter.
     */
    @Delete
    void delete(MessageEntity message);

    @Query("DELETE FROM message")
    void deleteAll();

    /**
     * 删除服务器已不再返回的站内信
     */
    @Query("DELETE FROM message WHERE is_exists = 0")
    void deleteExpired();

    /**
     * 把创建时间不晚于createTime的站内信标为已读
     */
    @Query("UPDATE message SET state = 1 WHERE createTime <= :createTime")
    void markAllRead(String createTime);

    /**
     * 切换账号时清空
     */
    @Query("DELETE FROM message")
    void clearAll();
}

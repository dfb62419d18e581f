/*
 * Room entity for one cached message, keyed by the non-null server id. Room builds it through the
 * id constructor and fills the other columns through the setters, and state and exists drive the
 * read marking and stale-row deletion in MessageDao.
 */
package belmevo.app.backend.msg.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 本地缓存的一条站内信
 */
@Entity(tableName = "message")
public class MessageEntity {
    /**
     * This is the primary key that both MessageDao's REPLACE insert and findById go by.
     */
    @PrimaryKey
    @NonNull
    private String id;

    private String title;

    /**
     * 详情内容, 加载详情前为null
     */
    private String content;

    /**
     * 创建时间 "yyyy-MM-dd HH:mm:ss", 也是分页的游标
     */
    private String createTime;

    /**
     * 0 未读, 1 已读
     */
    private int state;

    /**
     * 1 表示最近一次加载列表时服务器返回了这条站内信
     */
    @ColumnInfo(name = "is_exists")
    private int exists;

    /**
     * Other fields start as null or 0, which means unread and not seen in the last list load.
     */
    public MessageEntity(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getExists() {
        return exists;
    }

    public void setExists(int exists) {
        this.exists = exists;
    }
}

/*
 * Row model for one message in the list: title, creation time shown as subtitle, and a read flag
 * that is true only for state 1. messageId and owner route popup menu actions back to
 * MessageListViewModel, which also updates read when the list reloads or a mark request succeeds.
 */
package app.ui.msg.main.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import app.resource.keys.Msg;
import app.resource.keys.ResGWord;
import app.databinding.ViewIds;
import belmevo.app.backend.msg.database.MessageEntity;
import belmevo.app.uikit.utils.PopupMenuHelper;
import belmevo.app.uikit.widget.menu.MenuHelper;

/**
 * 消息Item
 *
 */
public class MessageListItem {

    //region 构造函数 成员变量 等

    public final ObservableField<String> title = new ObservableField<String>();
    public final ObservableField<String> subtitle = new ObservableField<String>();
    public final ObservableBoolean read = new ObservableBoolean(false);
    public String messageId;
    public MessageListViewModel owner;

    //endregion

    //region 成员函数 覆盖 外部调用

    public MessageListItem(MessageListViewModel owner, MessageEntity observerEvent) {
        messageId = observerEvent.getId();
        title.set(observerEvent.getTitle());
        subtitle.set(observerEvent.getCreateTime());
        read.set(observerEvent.getState() == 1);
        this.owner = owner;
    }

    /**
     * Unread rows offer mark-as-read and delete, read rows only delete; the clicked id is compared
     * against ViewIds, and delete passes the row's current read flag to the owner.
     */
    public void showMenu(View v) {
        List<PopupMenuHelper.PopupMenuItem> items = new ArrayList<PopupMenuHelper.PopupMenuItem>();
        if (!read.get()) {
            items.add(new PopupMenuHelper.PopupMenuItem(ViewIds.menu_mark_as_read, "", Msg.markAsRead.getGlobalValue()));
        }
        items.add(new PopupMenuHelper.PopupMenuItem(ViewIds.menu_delete, "", ResGWord.otherDelete.getGlobalValue()));
        PopupMenuHelper.showMenu(v, items, new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int i) {
                if (i == ViewIds.menu_mark_as_read) {
                    owner.markAsRead(messageId);
                } else if (i == ViewIds.menu_delete) {
                    owner.deleteMessage(messageId, read.get());
                }
            }
        });
    }

    //endregion

}

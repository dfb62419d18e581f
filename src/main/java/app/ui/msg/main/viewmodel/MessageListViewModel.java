/*
 * Backs the message list screen and also acts as the RecyclerView scroll listener that triggers
 * paging. items holds MessageListItem rows, plus the "ProgressBar" string while loadState is 1;
 * itemMap caches rows by id, so a reload updates read flags on existing rows. loadState is -1
 * idle, 0 refreshing and 1 loading more; refresh and loadMore start only at -1, and every
 * MessageListEvent resets it. Delete, mark read and mark all start a MessageManager request, set
 * pendingAction (2, 3, 4) and show the loading dialog; results arrive through the
 * onEventMainThread handlers, and registration follows onStart and onPause.
 */
package app.ui.msg.main.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import app.message.store.MarkAllReadEvent;
import app.message.store.MessageDeleteEvent;
import app.message.store.MessageListEvent;
import app.message.store.MessageManager;
import app.message.store.MarkReadEvent;
import app.resource.keys.Msg;
import app.resource.keys.ResGNavigationMenu;
import app.tracking.log.core.EventLogger;
import app.tracking.util.log.Logger;
import app.dialog.loading.CancelableLoadingDialog;
import app.databinding.AppTextHelper;
import app.injection.AppComponent;
import belmevo.app.backend.msg.database.MessageEntity;
import belmevo.app.fundamental.Tools.DialogFragmentHelper;
import belmevo.app.ui.user.msg.detail.common.MessageDetailActivity;
import belmevo.app.ui.user.msg.main.common.MessageMainActivity;
import belmevo.app.uikit.utils.ToastUtils;

public class MessageListViewModel extends RecyclerView.OnScrollListener {

    //region 成员函数 覆盖 外部调用

    public final ObservableArrayList<Object> items = new ObservableArrayList<Object>();
    public final ObservableField<String> title = new ObservableField<String>();
    public final ObservableField<String> emptyText = new ObservableField<String>();
    private final MessageManager messageService;
    /**
     * Never cleared, so rows persist across updateItems calls and across refreshes.
     */
    private HashMap<String, MessageListItem> itemMap = new HashMap<String, MessageListItem>();
    private final DialogFragmentHelper dialogManager;
    private int pendingAction = -1;

    public final ObservableInt loadState = new ObservableInt(-1);

    /**
     * Holds only the dy of the latest onScrolled call, not a running total.
     */
    private int scrollDy = 0;

    public MessageMainActivity activity;

    private void dismissDialog() {
        dialogManager.dismissDialog(activity, "USER_REQUEST_DIALOG_FRAGMENT");
    }

    //endregion

    //region 成员函数 内部调用

    private void updateItems(List<MessageEntity> messageEntities) {
        // Clearing also drops the "ProgressBar" marker without touching loadState; existing rows
        // keep their first title and subtitle and only refresh read.
        items.clear();
        for (MessageEntity messageEntity : messageEntities) {
            MessageListItem item = itemMap.get(messageEntity.getId());
            if (item == null) {
                item = new MessageListItem(this, messageEntity);
                itemMap.put(messageEntity.getId(), item);
            } else {
                item.read.set(messageEntity.getState() == 1);
            }
            items.add(item);
        }
    }

    private void showDialog() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("cancelable", true);
        dialogManager.showDialog(activity, CancelableLoadingDialog.class, bundle, "USER_REQUEST_DIALOG_FRAGMENT");
    }

    //endregion

    //region Action

    public void deleteMessage(String messageId, boolean read) {
        messageService.deleteMessage(messageId, read);
        pendingAction = 2;
        // pendingAction is set before the dialog appears, so retryPendingAction cancels the
        // delete.
        showDialog();
        EventLogger.logEvent("消息中心-操作", "列表-删除");
    }

    public void loadMore() {
        // Runs only when idle; loadState 1 makes the listener append "ProgressBar", so the last
        // element is always that marker here and the row before it is used, e.g. [A, B, C] becomes
        // [A, B, C, "ProgressBar"] and C's subtitle is the cursor for the next 10.
        if (loadState.get() == -1) {
            if (messageService.hasMore()) {
                loadState.set(1);
                Object obj = items.get(items.size() - 1);
                if (!(obj instanceof MessageListItem)) {
                    obj = items.get(items.size() - 2);
                }
                MessageListItem item = (MessageListItem) obj;
                messageService.loadMessages(item.subtitle.get(), 10);
                Logger.logEvent("消息中心-上拉加载更多", null);
            }
        }
    }

    public void refresh() {
        if (loadState.get() == -1) {
            loadState.set(0);
            // "0" as the cursor asks for the first page of 10.
            messageService.loadMessages("0", 10);
            if (messageService.isRefreshing()) {
                Logger.logEvent("消息中心-首页下拉刷新", null);
            }
        }
    }

    public void markAsRead(String messageId) {
        messageService.markRead(messageId);
        pendingAction = 3;
        showDialog();
        EventLogger.logEvent("消息中心-操作", "列表-标记为已读");
    }

    public void retryPendingAction() {
        // Cancels the request matching pendingAction; -1 or any other value cancels all requests
        // through cancelRequests.
        switch (pendingAction) {
            case 4:
                messageService.cancelMarkAllRequest();
                break;
            case 2:
                messageService.cancelDeleteRequest();
                break;
            case 3:
                messageService.cancelMarkRequest();
                break;
            default:
                messageService.cancelRequests();
        }
        pendingAction = -1;
    }

    //endregion

    //region Lifecycle

    public MessageListViewModel(MessageMainActivity activity) {
        this.activity = activity;
        title.set(ResGNavigationMenu.name.getValue("16"));
        emptyText.set(Msg.noMessage.getGlobalValue());
        messageService = AppComponent.getInstance().getNotifier();
        dialogManager = AppComponent.getInstance().getTaskRunner();
        messageService.register(this);
        // Skips a second first-page request when MessageManager is already refreshing; the
        // listener is added afterwards, so this set(0) reaches no callback.
        if (!messageService.isRefreshing()) {
            messageService.loadMessages("0", 10);
            loadState.set(0);
        }
        // Keeps the "ProgressBar" marker in step with loadState: added on 1, removed on any other
        // value, and removing an absent marker changes nothing.
        loadState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (loadState.get() == 1) {
                    items.add("ProgressBar");
                } else {
                    items.remove("ProgressBar");
                }
            }
        });
    }

    public void onStop() {
        dismissDialog();
        messageService.unregister(this);
    }

    /**
     * onPause cancels the list request, so without this reset loadState could stay 0 or 1 and
     * block refresh and loadMore, which start only at -1.
     */
    public void onResume() {
        if (messageService.isBusy()) {
            showDialog();
        } else {
            pendingAction = -1;
        }
        // 列表未在加载时复位加载状态
        if (!messageService.isListLoading()) {
            loadState.set(-1);
        }
    }

    public void onStart() {
        messageService.register(this);
        // Rebuilds the rows from MessageManager's cached messages, since events were not received
        // while unregistered.
        updateItems(messageService.getMessages());
    }

    public void onPause() {
        messageService.unregister(this);
        // Unregisters first, so the cancelled list request delivers no MessageListEvent here.
        messageService.cancelListRequest();
    }

    public void markAllAsRead() {
        // An empty list sends no request; otherwise the first element is cast to a row and its
        // subtitle passed as the argument.
        if (items.size() == 0) {
            return;
        }
        MessageListItem item = (MessageListItem) items.get(0);
        messageService.markAllRead(item.subtitle.get());
        pendingAction = 4;
        showDialog();
        Logger.logEvent("消息中心-全部标记为已读", null);
    }

    public void openDetail(String messageId) {
        Intent intent = new Intent(activity, MessageDetailActivity.class);
        // The "id" extra is what the detail view model reads when there is no saved state.
        intent.putExtra("id", messageId);
        activity.startActivity(intent);
        EventLogger.logEvent("消息中心-操作", "列表-查看详情");
    }

    //endregion

    //region Event

    public void onEventMainThread(MarkAllReadEvent event) {
        pendingAction = -1;
        dismissDialog();
        // Only rows currently in items are marked read; cached rows outside the list keep their
        // flag until the next updateItems.
        if (event.getCode() == 0) {
            for (Object obj : items) {
                if (obj instanceof MessageListItem) {
                    MessageListItem item = (MessageListItem) obj;
                    item.read.set(true);
                    MessageListItem listItem = itemMap.get(item.messageId);
                    listItem.read.set(true);
                }
            }
        } else {
            ToastUtils.showToast(activity, AppTextHelper.buildErrorMessage(event.getCode(), event.getMessage()));
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // When scrolling stops after a last step above 10 pixels downward and the last adapter
        // position is visible, the next page loads, e.g. dy 25 with item 19 of 20 visible calls
        // loadMore; a large dy not at the end leaves scrollDy unchanged.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (scrollDy > 10) {
                if (messageService.hasMore()) {
                    // The cast requires the RecyclerView to use a LinearLayoutManager.
                    LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int index = llm.findLastVisibleItemPosition();
                    if (index == recyclerView.getLayoutManager().getItemCount() - 1) {
                        loadMore();
                        scrollDy = 0;
                    }
                }
            } else {
                scrollDy = 0;
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrollDy = dy;
    }

    public void onEventMainThread(MarkReadEvent event) {
        pendingAction = -1;
        dismissDialog();
        // Ids missing from itemMap are ignored; failures show a toast built from code and message.
        if (event.getCode() == 0) {
            MessageListItem item = itemMap.get(event.getId());
            if (item != null) {
                int index = items.indexOf(item);
                if (index >= 0) {
                    MessageListItem listItem = (MessageListItem) items.get(index);
                    listItem.read.set(true);
                }
                item.read.set(true);
            }
        } else {
            ToastUtils.showToast(activity, AppTextHelper.buildErrorMessage(event.getCode(), event.getMessage()));
        }
    }

    public void onEventMainThread(MessageDeleteEvent event) {
        pendingAction = -1;
        dismissDialog();
        if (event.getCode() == 0) {
            // An unknown id gives null, and removing null from a list without null elements leaves
            // it unchanged.
            MessageListItem item = itemMap.get(event.getId());
            items.remove(item);
        } else {
            ToastUtils.showToast(activity, AppTextHelper.buildErrorMessage(event.getCode(), event.getMessage()));
        }
    }

    public void onEventMainThread(MessageListEvent event) {
        // A failing code still resets loadState, which removes the marker, and replaces the rows
        // with the event's messages.
        if (event.getCode() != 0) {
            ToastUtils.showToast(activity, AppTextHelper.buildErrorMessage(event.getCode(), event.getMessage()));
        }
        loadState.set(-1);
        updateItems(event.getMessages());
    }

    //endregion

}

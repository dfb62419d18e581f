/*
 * Drives the message detail screen. It builds one MessageGroupItem per stored message, keeps them
 * in items and in an id-keyed cache, and tracks the shown one through selectedIndex. A change of
 * selectedIndex updates messageId and either shows cached content or requests the detail from
 * MessageManager. Detail and delete requests show a cancelable loading dialog and set
 * pendingAction (0 detail, 1 delete, -1 none), so onDialogConfirm knows which request to cancel.
 * Results arrive in the onEventMainThread handlers, which dismiss the dialog, clear pendingAction
 * and update the items.
 */
package app.ui.msg.detail.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.message.store.MessageDeleteEvent;
import app.message.store.MessageDetailEvent;
import app.message.store.MessageManager;
import app.tracking.log.core.EventLogger;
import app.dialog.loading.CancelableLoadingDialog;
import app.databinding.AppTextHelper;
import app.injection.AppComponent;
import belmevo.app.backend.msg.database.MessageEntity;
import belmevo.app.fundamental.Tools.DialogFragmentHelper;
import belmevo.app.ui.user.msg.detail.common.MessageDetailActivity;
import belmevo.app.uikit.utils.ToastUtils;

public class MessageDetailViewModel {

    //region 成员变量

    public final ObservableArrayList<MessageGroupItem> items = new ObservableArrayList<MessageGroupItem>();
    private final MessageManager messageService;
    public String messageId;
    /**
     * Survives loadMessages calls, so a reload reuses group items and any content already fetched
     * instead of rebuilding them.
     */
    public Map<String, MessageGroupItem> itemMap = new HashMap<String, MessageGroupItem>();

    /**
     * -1 means nothing selected; the listener added in the constructor calls items.get on this
     * value, so only valid indexes may be set.
     */
    final public ObservableInt selectedIndex = new ObservableInt(-1);
    private final DialogFragmentHelper dialogManager;
    private int pendingAction = -1;
    public MessageDetailActivity activity;

    //endregion

    //region 成员函数 内部调用

    private void updateSelection() {
        if (items.size() > 0) {
            // Clamps to the last index, e.g. index 2 of three items, after the last is deleted
            // size is 2, so the index becomes 1.
            int newIndex = selectedIndex.get() > items.size() - 1 ? items.size() - 1 : selectedIndex.get();
            if (newIndex != selectedIndex.get()) {
                selectedIndex.set(newIndex);
            } else {
                // ObservableInt.set does not notify when the value is unchanged, so this forces
                // the listener to load or show the item that now sits at this index.
                selectedIndex.notifyChange();
            }
        } else {
            // No messages left, so the screen is closed.
            activity.navigateUp();
        }
    }

    private void dismissDialog() {
        dialogManager.dismissDialog(activity, "USER_REQUEST_DIALOG_FRAGMENT");
    }

    /**
     * Saved state wins (recreation), then the "id" extra, then the "id" query parameter of the
     * data URI; if none exists messageId keeps its previous value.
     */
    private void readMessageId(Intent intent, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            messageId = savedInstanceState.getString("id");
        } else if (intent.hasExtra("id")) {
            messageId = intent.getStringExtra("id");
        } else {
            Uri uri = intent.getData();
            if (uri != null) {
                messageId = uri.getQueryParameter("id");
            }
        }
    }

    private void showDialog() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("cancelable", true);
        // Uses the same tag as dismissDialog so this dialog can be found and dismissed later.
        dialogManager.showDialog(activity, CancelableLoadingDialog.class, bundle, "USER_REQUEST_DIALOG_FRAGMENT");
    }

    //endregion

    //region Action

    public void onDialogConfirm() {
        // Cancels the request matching pendingAction; for -1 nothing is cancelled and only the
        // reset runs.
        switch (pendingAction) {
            case 1:
                messageService.cancelDeleteRequest();
                break;
            case 0:
                messageService.cancelDetailRequest();
                MessageGroupItem item = itemMap.get(messageId);
                item.contentItem.loading.set(true);
                break;
        }
        pendingAction = -1;
    }

    public void deleteMessage() {
        messageService.deleteMessage(messageId, true);
        pendingAction = 1;
        showDialog();
        EventLogger.logEvent("消息中心-操作", "详情-删除");
    }

    /**
     * pendingAction is set after the request starts, so a later confirm on the dialog cancels this
     * detail load.
     */
    public void startEdit(String messageId) {
        messageService.loadMessageDetail(messageId);
        pendingAction = 0;
        showDialog();
    }

    //endregion

    //region Lifecycle

    public MessageDetailViewModel(MessageDetailActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        messageService = AppComponent.getInstance().getNotifier();
        dialogManager = AppComponent.getInstance().getTaskRunner();

        // Registration lets MessageManager deliver the onEventMainThread events; loadMessages
        // registers again.
        messageService.register(this);
        readMessageId(activity.getIntent(), savedInstanceState);
        // Runs on every notified change of selectedIndex: the selected item's id becomes
        // messageId, then empty content triggers a detail request while existing content is just
        // pushed to html.
        selectedIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                MessageGroupItem item = items.get(selectedIndex.get());
                messageId = item.messageId;
                if (TextUtils.isEmpty(item.contentItem.content)) {
                    startEdit(messageId);
                } else {
                    item.contentItem.updateContent();
                }
            }
        });

    }

    /**
     * After unregistering, results of requests still in flight are no longer delivered here.
     */
    public void onStop() {
        dismissDialog();
        messageService.cancelDetailRequest();
        messageService.cancelDeleteRequest();
        messageService.unregister(this);
    }

    /**
     * Reshows the dialog while MessageManager is still busy; otherwise no request is pending and
     * pendingAction is cleared.
     */
    public void retryDialog() {
        if (messageService.isBusy()) {
            showDialog();
        } else {
            pendingAction = -1;
        }
    }

    /**
     * Rebuilds items in MessageManager's order from cached or new group items, then selects the
     * group for messageId or leaves the screen if it is absent; a single addAll sends one range
     * insertion to bound views.
     */
    public void loadMessages() {
        messageService.register(this);
        items.clear();
        List<MessageEntity> messageEntities = messageService.getMessages();
        List<MessageGroupItem> groupItems = new ArrayList<MessageGroupItem>();
        for (MessageEntity messageEntity : messageEntities) {
            MessageGroupItem item = itemMap.get(messageEntity.getId());
            if (item == null) {
                item = new MessageGroupItem(this, messageEntity);
                itemMap.put(messageEntity.getId(), item);
            }
            groupItems.add(item);
        }
        MessageGroupItem item = itemMap.get(messageId);
        items.addAll(groupItems);
        // An unknown messageId gives a null item, and indexOf(null) returns -1, which leads to
        // navigateUp.
        int idx = items.indexOf(item);
        if (idx != -1) {
            // If idx equals the current value no notification fires, so the listener does not run
            // again.
            selectedIndex.set(idx);
        } else {
            activity.navigateUp();
        }
    }

    public void saveState(Bundle outState) {
        outState.putString("id", messageId);
    }
    //endregion

    //region Event

    public void onEventMainThread(MessageDetailEvent event) {
        // Clears the dialog and pendingAction for both outcomes; code 0 stores and shows the
        // content on the current group and on the group at selectedIndex, any other code sets
        // loading to true.
        dismissDialog();
        MessageGroupItem item = itemMap.get(messageId);
        item.selectedField.notifyChange();
        pendingAction = -1;
        item = itemMap.get(messageId);
        if (event.getCode() == 0) {
            item.contentItem.loading.set(false);
            item.contentItem.content = event.getContent();
            item.contentItem.updateContent();
            MessageGroupItem groupItem = items.get(selectedIndex.get());
            groupItem.contentItem.html.set(event.getContent());
        } else {
            item.contentItem.loading.set(true);
        }
    }

    /**
     * On success the group is looked up by the event's id and the selection is clamped again;
     * unknown ids change nothing. Failures show a toast built from code and message.
     */
    public void onEventMainThread(MessageDeleteEvent event) {
        pendingAction = -1;
        dismissDialog();
        if (event.getCode() == 0) {
            MessageGroupItem item = itemMap.get(event.getId());
            if (item != null) {
                items.remove(item);
                updateSelection();
            }
        } else {
            ToastUtils.showToast(activity, AppTextHelper.buildErrorMessage(event.getCode(), event.getMessage()));
        }
    }


    //endregion

}

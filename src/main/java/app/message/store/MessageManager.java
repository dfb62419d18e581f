/*
 * Keeps the user's in-site messages in step across the server, a Room database and an in-memory
 * map, and reports every outcome as an event. Each public action builds one request through the
 * request builder, keeps it in a field that also guards against duplicates, and sends it through
 * the service. Both the success and the error callback clear that field, update the database and
 * the map, and post the result to the EventBus and to the matching lifecycle notifier. The map
 * mirrors the database and is handed out only as copies. An account change either reloads the
 * unread status or wipes all stored messages.
 */
package app.message.store;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.account.request.AccountChangedEvent;
import app.account.request.UserStateManager;
import app.message.model.MessageDetail;
import app.message.model.MessageSummary;
import app.tracking.util.log.Logger;
import de.greenrobot.event.EventBus;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.backend.msg.database.MSGDatabase;
import belmevo.app.backend.msg.database.MessageDao;
import belmevo.app.backend.msg.database.MessageEntity;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleNotifier;

public class MessageManager {
    public static final String logTag = "f";

    private EventBus eventBus;
    private UserStateManager account;
    private MsgService requestQueue;
    private MsgRequestBuilder api;

    /**
     * Each request field is non-null while that request is pending. A non-null, non-cancelled
     * value makes the matching action drop new calls, and both of its callbacks reset the field to
     * null.
     */
    private ApiResponseRequest detailRequest;
    private ApiResponseRequest listRequest;
    private ApiResponseRequest deleteRequest;
    private ApiResponseRequest markAllReadRequest;
    private ApiResponseRequest markReadRequest;
    private ApiResponseRequest unreadRequest;

    /**
     * Maps message id to entity in insertion order. Putting an id that is already present replaces
     * its entity without moving it, so later pages append after earlier ones.
     */
    private final LinkedHashMap<String, MessageEntity> messageCache = new LinkedHashMap<>();

    /**
     * unread keeps its last value when a request fails; hasMore records whether the last list page
     * was full; refreshing is true only while a first-page load is in flight.
     */
    private boolean unread = false;
    private boolean hasMore = true;
    private boolean refreshing = false;

    /**
     * Each result is dispatched here as well as on the EventBus, so both kinds of listener see the
     * same codes.
     */
    private LifecycleNotifier<MessageListEvent> listObservers = new LifecycleNotifier<>();
    private LifecycleNotifier<MessageDetailEvent> detailObservers = new LifecycleNotifier<>();
    private LifecycleNotifier<MessageDeleteEvent> deleteObservers = new LifecycleNotifier<>();
    private LifecycleNotifier<MarkAllReadEvent> markAllObservers = new LifecycleNotifier<>();
    private LifecycleNotifier<MarkReadEvent> markReadObservers = new LifecycleNotifier<>();
    private LifecycleNotifier<UnreadStatusEvent> unreadObservers = new LifecycleNotifier<>();

    private final MessageDao messageDao;

    public MessageManager(final MsgRequestBuilder api, final MsgService requestQueue, UserStateManager userManager, Context context) {
        this.requestQueue = requestQueue;
        this.api = api;
        this.account = userManager;
        // Hands this manager to the user manager; onEventMainThread below is the handler for
        // AccountChangedEvent.
        userManager.registerSubscriber(this);
        // The field is still unset at this point, so the default EventBus instance is used.
        this.eventBus = eventBus == null ? EventBus.getDefault() : eventBus;

        // Main-thread queries are allowed, so every DAO call in this class runs synchronously on
        // whichever thread calls it or delivers the callback.
        MSGDatabase database = (MSGDatabase) Room.databaseBuilder(context, MSGDatabase.class, "yq-message.db").allowMainThreadQueries().build();
        messageDao = database.messageDao();

        // Only qualifying users get the map preloaded from the database and an unread check; for
        // anyone else the map starts empty.
        if (userManager.isSpecialUser()) {
            List<MessageEntity> caches = messageDao.getAll();
            for (MessageEntity item : caches) {
                messageCache.put(item.getId(), item);
            }
            loadUnreadStatus();
        }
    }

    /**
     * Deletes one message on the server, and on code 0 also removes it from the database and the
     * map. A message that is not in the map is still reported as deleted, with code 0 and a null
     * message.
     */
    public void deleteMessage(final String msgId, boolean releaseRequest) {
        // Only one delete may be pending; a second call while one is running is logged and
        // ignored, not queued.
        if (deleteRequest != null && !deleteRequest.isCanceled()) {
            Logger.error(logTag, "有删除站内信的请求请求正在执行,不发送请求");
            return;
        }

        // The API takes a list of ids, so the single id is wrapped.
        List<String> list = new ArrayList<>();
        list.add(msgId);
        deleteRequest = api.createDeleteRequest(list, new ApiResponseRequest.ObjectApiRequest() {
            @Override
            public void onResponse(final ApiResponse<Object> response) {
                deleteRequest = null;
                if (response.getCode() == 0) {
                    MessageEntity delete = messageCache.get(msgId);
                    // With nothing cached there is nothing local to remove, so success is reported
                    // at once and the general post below is skipped.
                    if (delete == null) {
                        eventBus.post(new MessageDeleteEvent(0, null, msgId));
                        deleteObservers.dispatch(new MessageDeleteEvent(0, null, msgId));
                        return;
                    }
                    messageDao.delete(delete);
                    messageCache.remove(msgId);
                }

                // Reached after a successful removal and for any non-zero code; a non-zero code
                // leaves local data untouched.
                eventBus.post((new MessageDeleteEvent(response.getCode(), response.getMessage(), msgId)));
                deleteObservers.dispatch(new MessageDeleteEvent(response.getCode(), response.getMessage(), msgId));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                deleteRequest = null;
                // -10000 marks a transport failure, which keeps it apart from the codes the server
                // returns.
                eventBus.post(new MessageDeleteEvent(-10000, null, msgId));
                deleteObservers.dispatch(new MessageDeleteEvent(-10000, null, msgId));
                Logger.error(logTag, "删除站内信的请求 error:%s", error);
            }
        });

        // The field is assigned before sending, so the guard is already in place when any callback
        // runs.
        requestQueue.send(deleteRequest);
    }

    /**
     * Fetches one message body. On success it stores the content on the cached entity, sets state
     * 0 to 1 and saves the entity.
     */
    public void loadMessageDetail(final String id) {
        if (detailRequest != null && !detailRequest.isCanceled()) {
            Logger.error(logTag, "有获取站内信详情请求正在执行,不发送请求");
            return;
        }

        List<String> list = new ArrayList<>();
        list.add(id);
        detailRequest = api.createMsgDetailRequest(list, true, new ApiResponseRequest.ResponseListener<List<MessageDetail>>() {
            @Override
            public void onResponse(final ApiResponse<List<MessageDetail>> response) {
                detailRequest = null;
                // A non-zero code or empty data produces an event with null content and changes
                // nothing locally.
                if (response.getCode() == 0) {
                    List<MessageDetail> data = response.getData();
                    // An empty detail result is reported as a MessageDetailEvent without content.
                    if (data == null || data.size() == 0) {
                        eventBus.post(new MessageDetailEvent(response.getCode(), response.getMessage(), id, null));
                        detailObservers.dispatch(new MessageDetailEvent(response.getCode(), response.getMessage(), id, null));
                    } else {
                        MessageDetail detail = data.get(0);
                        // The entity is looked up by the id in the response, while every event
                        // carries the requested id.
                        MessageEntity entity = messageCache.get(detail.getId());
                        if (entity == null) {
                            Logger.warn("特殊事件", "获取站内信详情的站内信id不存在");
                            eventBus.post(new MessageDetailEvent(response.getCode(), response.getMessage(), id, null));
                            detailObservers.dispatch(new MessageDetailEvent(response.getCode(), response.getMessage(), id, null));
                            return;
                        }
                        // Only state 0 is changed to 1 here; any other state is kept.
                        if (entity.getState() == 0) {
                            entity.setState(1);
                        }
                        entity.setContent(detail.getContent());
                        List<MessageEntity> updates = new ArrayList<>();
                        updates.add(entity);
                        // Only this entity is written back. The map already holds the same object,
                        // so it needs no re-put.
                        messageDao.updateAll(updates);
                        eventBus.post(new MessageDetailEvent(response.getCode(), response.getMessage(), id, detail.getContent()));
                        detailObservers.dispatch(new MessageDetailEvent(response.getCode(), response.getMessage(), id, detail.getContent()));
                    }
                } else {
                    eventBus.post(new MessageDetailEvent(response.getCode(), response.getMessage(), id, null));
                    detailObservers.dispatch(new MessageDetailEvent(response.getCode(), response.getMessage(), id, null));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                detailRequest = null;
                eventBus.post(new MessageDetailEvent(-10000, null, id, null));
                detailObservers.dispatch(new MessageDetailEvent(-10000, null, id, null));
                Logger.error(logTag, "获取站内信详情请求 error:%s", error);
            }
        });
        requestQueue.send(detailRequest);
    }

    /**
     * Loads one page of summaries after lastId, and the value "0" starts over. The page size sent
     * is 10 and length goes to the builder unchanged. Every outcome, errors included, posts a
     * snapshot of the whole map, not just the new page.
     */
    public void loadMessages(final String lastId, int length) {
        if (listRequest != null && !listRequest.isCanceled()) {
            Logger.error(logTag, "有获取站内信列表的请求请求正在执行,不发送请求");
            return;
        }

        // Only a first page sets refreshing, and only a first page wipes the stored list on
        // success before the new items land.
        final boolean isFirstPage = TextUtils.equals(lastId, "0");
        if (isFirstPage) {
            refreshing = true;
        }

        listRequest = api.createMsgListRequest(lastId, 10, length, new ApiResponseRequest.ResponseListener<List<MessageSummary>>() {
            @Override
            public void onResponse(final ApiResponse<List<MessageSummary>> response) {
                // Reset before any other work, so isRefreshing and isListLoading already read
                // false when listeners run.
                refreshing = false;
                listRequest = null;

                if (response.getCode() == 0) {
                    // A successful list fetch clears the unread flag; the change is announced only
                    // if the flag was set.
                    if (unread) {
                        unread = false;
                        eventBus.post(new UnreadStatusEvent(false));
                        unreadObservers.dispatch(new UnreadStatusEvent(false));
                    }

                    if (isFirstPage) {
                        // Done before the page is processed, so the database and the map hold only
                        // this page afterwards. On an error both are kept.
                        messageDao.deleteAll();
                        messageCache.clear();
                    }
                    List<MessageSummary> data = response.getData();
                    // An empty page ends paging: hasMore turns false and expired rows are removed.
                    // The current map is then posted, and the method returns early.
                    if (data == null || data.size() == 0) {
                        hasMore = false;
                        messageDao.deleteExpired();
                        eventBus.post(new MessageListEvent(0, null, new ArrayList<>(messageCache.values())));
                        listObservers.dispatch(new MessageListEvent(0, null, new ArrayList<>(messageCache.values())));
                        return;
                    } else {
                        // With 10 items hasMore stays true; with 7 it turns false, and expired
                        // rows are purged after the writes.
                        int len = data.size();
                        // a full page of 10 means more may follow
                        hasMore = len == 10;
                        List<MessageEntity> results = new ArrayList<>();
                        List<MessageEntity> inserts = new ArrayList<>();
                        List<MessageEntity> updates = new ArrayList<>();
                        for (MessageSummary item : data) {
                            // Null entries in the server array are logged and skipped, so a page
                            // can yield fewer results than its length.
                            if (item == null) {
                                Logger.warn("特殊事件", "json返回内容为null");
                                continue;
                            }
                            // Existing rows are read from the database, not the map. For these
                            // rows only title and state are refreshed, and create time and stored
                            // content are kept.
                            MessageEntity detail = messageDao.findById(item.getId());
                            if (detail == null) {
                                detail = new MessageEntity(item.getId());
                                detail.setCreateTime(item.getCreateTime());
                                detail.setTitle(item.getTitle());
                                detail.setState(item.getState());
                                inserts.add(detail);
                            } else {
                                detail.setTitle(item.getTitle());
                                detail.setState(item.getState());
                                updates.add(detail);
                            }
                            // Every row seen in this page, new or existing, is flagged as
                            // existing.
                            detail.setExists(1);
                            results.add(detail);
                        }
                        // New and changed rows are written in two batches after the loop.
                        messageDao.insertAll(inserts);
                        messageDao.updateAll(updates);

                        // Expiry cleanup runs only after the last page.
                        if (!hasMore) messageDao.deleteExpired();

                        // Entities go into the map after the database writes, and new ids are
                        // appended in page order.
                        for (MessageEntity item : results) {
                            messageCache.put(item.getId(), item);
                        }
                    }
                }
                // Also reached for non-zero codes, which change nothing locally.
                eventBus.post(new MessageListEvent(response.getCode(), response.getMessage(), new ArrayList<>(messageCache.values())));
                listObservers.dispatch(new MessageListEvent(response.getCode(), response.getMessage(), new ArrayList<>(messageCache.values())));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                refreshing = false;
                listRequest = null;
                // On failure the unchanged map is still sent, so views keep showing the stored
                // messages.
                eventBus.post(new MessageListEvent(-10000, null, new ArrayList<>(messageCache.values())));
                listObservers.dispatch(new MessageListEvent(-10000, null, new ArrayList<>(messageCache.values())));
                Logger.error(logTag, "获取站内信列表的请求 error:%s", error);
            }
        });

        requestQueue.send(listRequest);
    }

    /**
     * Asks the server whether unread messages exist. Only a null request field lets a call
     * through, so a call while one is pending is skipped without a log. On an error or a non-zero
     * code the previous flag is announced again unchanged.
     */
    void loadUnreadStatus() {
        if (unreadRequest == null) {
            unreadRequest = api.createHasUnreadRequest(new ApiResponseRequest.ResponseListener<Boolean>() {
                @Override
                public void onResponse(ApiResponse<Boolean> response) {
                    unreadRequest = null;
                    if (response.getCode() == 0)
                        unread = response.getData();
                    eventBus.post(new UnreadStatusEvent(unread));
                    unreadObservers.dispatch(new UnreadStatusEvent(unread));
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    unreadRequest = null;
                    eventBus.post(new UnreadStatusEvent(unread));
                    unreadObservers.dispatch(new UnreadStatusEvent(unread));
                }
            });
            requestQueue.send(unreadRequest);
        }
    }

    /**
     * Marks the messages of category cate read on the server. On success the database marks only
     * that category, while every cached entity is set to state 1 whatever its category.
     */
    public void markAllRead(final String cate) {
        if (markAllReadRequest != null && !markAllReadRequest.isCanceled()) {
            Logger.error(logTag, "有标记所有站内信已读的请求请求正在执行,不发送请求");
            return;
        }
        markAllReadRequest = api.createSetAllReadRequest(cate, new ApiResponseRequest.ObjectApiRequest() {
            @Override
            public void onResponse(final ApiResponse<Object> response) {
                markAllReadRequest = null;
                // On a non-zero code nothing local changes, but the code is still posted.
                if (response.getCode() == 0) {
                    messageDao.markAllRead(cate);
                    for (MessageEntity detail : messageCache.values()) {
                        detail.setState(1);
                    }
                }
                eventBus.post(new MarkAllReadEvent(response.getCode(), response.getMessage()));
                markAllObservers.dispatch(new MarkAllReadEvent(response.getCode(), response.getMessage()));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                markAllReadRequest = null;
                eventBus.post(new MarkAllReadEvent(-10000, null));
                markAllObservers.dispatch(new MarkAllReadEvent(-10000, null));
                Logger.error(logTag, "标记所有站内信已读的请求 error:%s", error);
            }
        });
        requestQueue.send(markAllReadRequest);
    }

    /**
     * Marks one message read on the server with state value 1; on success the cached entity gets
     * state 1 and is saved. A message missing from the map is reported as success, with code 0 and
     * a null message.
     */
    public void markRead(final String id) {
        if (markReadRequest != null && !markReadRequest.isCanceled()) {
            Logger.error(logTag, "有标记单条站内信已读的请求请求正在执行,不发送请求");
            return;
        }

        List<String> list = new ArrayList<>();
        list.add(id);
        markReadRequest = api.createSetReadStateRequest(list, 1, new ApiResponseRequest.ObjectApiRequest() {
            @Override
            public void onResponse(final ApiResponse<Object> response) {
                markReadRequest = null;
                if (response.getCode() == 0) {
                    MessageEntity mark = messageCache.get(id);
                    if (mark == null) {
                        eventBus.post(new MarkReadEvent(0, null, id));
                        markReadObservers.dispatch(new MarkReadEvent(0, null, id));
                        return;
                    }
                    mark.setState(1);
                    List<MessageEntity> updates = new ArrayList<>();
                    updates.add(mark);
                    messageDao.updateAll(updates);
                }
                eventBus.post(new MarkReadEvent(response.getCode(), response.getMessage(), id));
                markReadObservers.dispatch(new MarkReadEvent(response.getCode(), response.getMessage(), id));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                markReadRequest = null;
                eventBus.post(new MarkReadEvent(-10000, null, id));
                markReadObservers.dispatch(new MarkReadEvent(-10000, null, id));
                Logger.error(logTag, "标记单条站内信已读的请求 error:%s", error);
            }
        });

        requestQueue.send(markReadRequest);
    }

    /**
     * Registration is checked first because greenrobot EventBus rejects registering the same
     * subscriber twice.
     */
    public void register(Object subscriber) {
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    /**
     * Cancels the list, detail, delete, mark-all and mark-one requests; the unread-status request
     * is not cancelled here.
     */
    public void cancelRequests() {
        cancelListRequest();
        cancelDetailRequest();
        cancelDeleteRequest();
        cancelMarkAllRequest();
        cancelMarkRequest();
    }

    /**
     * Cancelling also nulls the field, so the guard lets a new delete through at once.
     */
    public void cancelDeleteRequest() {
        if (deleteRequest != null && !deleteRequest.isCanceled()) {
            deleteRequest.cancel();
            deleteRequest = null;
        }
    }

    /**
     * Also clears refreshing, since a cancelled Volley request does not reach the callback that
     * would reset it.
     */
    public void cancelListRequest() {
        if (listRequest != null && !listRequest.isCanceled()) {
            listRequest.cancel();
            listRequest = null;
            refreshing = false;
        }
    }

    public void cancelDetailRequest() {
        if (detailRequest != null && !detailRequest.isCanceled()) {
            detailRequest.cancel();
            detailRequest = null;
        }
    }

    public void cancelMarkAllRequest() {
        if (markAllReadRequest != null && !markAllReadRequest.isCanceled()) {
            markAllReadRequest.cancel();
            markAllReadRequest = null;
        }
    }

    public void cancelMarkRequest() {
        if (markReadRequest != null && !markReadRequest.isCanceled()) {
            markReadRequest.cancel();
            markReadRequest = null;
        }
    }

    public void unregister(Object subscriber) {
        eventBus.unregister(subscriber);
    }

    /**
     * greenrobot EventBus calls this on the main thread, by its method-name convention, for each
     * AccountChangedEvent. For a qualifying user it only triggers an unread check. For any other
     * user it clears the stored messages, the flags and the pending requests, and tells listeners
     * nothing is unread.
     */
    public void onEventMainThread(AccountChangedEvent event) {
        if (account.isSpecialUser()) {
            loadUnreadStatus();
        } else {
            // Database and map are cleared together so they stay in step.
            messageDao.clearAll();
            messageCache.clear();
            refreshing = false;
            unread = false;
            cancelRequests();
            eventBus.post(new UnreadStatusEvent(unread));
            unreadObservers.dispatch(new UnreadStatusEvent(unread));
        }
    }

    /**
     * Returns a copy, so callers cannot change the map.
     */
    public List<MessageEntity> getMessages() {
        return new ArrayList<>(messageCache.values());
    }

    /**
     * Uses the same test as the guard in loadMessages, so true means a new load call would be
     * ignored.
     */
    public boolean isListLoading() {
        return listRequest != null && !listRequest.isCanceled();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Reflects the last unread check; it is cleared by a successful list load or by an account
     * change.
     */
    public boolean hasUnread() {
        return unread;
    }

    // true while a detail, delete or mark-read request is still pending
    public boolean isBusy() {
        // Also counts a pending mark-all-read request; the list and unread requests are not
        // included.
        return (detailRequest != null && !detailRequest.isCanceled()) ||
                (deleteRequest != null && !deleteRequest.isCanceled()) ||
                (markReadRequest != null && !markReadRequest.isCanceled()) ||
                (markAllReadRequest != null && !markAllReadRequest.isCanceled());
    }


}

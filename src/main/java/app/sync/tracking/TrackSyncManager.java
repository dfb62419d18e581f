/*
 * Maintains a count called cnum, persisted as the max activate count in BuyerPreferences and
 * republished as CnumChangedEvent on an EventBus that callers join through registerEvent. The
 * constructor seeds the setting with 40 when it reads 0, wires cnumSubject to post onto the bus,
 * sends a first request and subscribes to account changes. Requests are sent only when
 * accountService reports a special user. A network error, a non-zero code or an unreadable body
 * attaches a request-finished listener to the NetworkClient, so the next request that reaches the
 * network triggers one retry. An account change cancels pending work, resets the count to 40 and
 * asks again.
 */
package app.sync.tracking;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import app.account.request.AccountChangedEvent;
import app.account.request.UserStateManager;
import app.buyer.config.BuyerPreferences;
import app.buyer.request.BuyerRequestBuilder;
import app.buyer.request.BuyerRequestHelper;

import de.greenrobot.event.EventBus;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleNotifier;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable;

import app.tracking.util.log.Logger;

public class TrackSyncManager {
    public static final String TAG = TrackSyncManager.class.getName();
    @Deprecated
    private final EventBus eventBus;
    /**
     * Watches every request the NetworkClient finishes; only an ApiResponseRequest that connected
     * triggers the retry. It detaches itself first, so one success causes one retry, and a failed
     * retry attaches it again.
     */
    private final RequestQueue.RequestFinishedListener requestFinishedListener = new RequestQueue.RequestFinishedListener() {
        @Override
        public void onRequestFinished(Request request) {
            if (request instanceof ApiResponseRequest && ((ApiResponseRequest) request).isNetworkConnectSucceed()) {
                networkClient.removeRequestFinishedListener(requestFinishedListener);

                requestCnum();
            }
        }
    };
    private final BuyerPreferences settings;
    private final BuyerRequestBuilder dataStore;
    private final BuyerRequestHelper repository;
    private final UserStateManager accountService;
    private final NetworkClient networkClient;
    /**
     * Last request sent, kept only so cancelSync can cancel it.
     */
    private ApiResponseRequest currentRequest;
    private LifecycleNotifier<CnumChangedEvent> cnumSubject = new LifecycleNotifier<>();

    public TrackSyncManager(UserStateManager accountService, BuyerPreferences settings, BuyerRequestBuilder dataStore, BuyerRequestHelper repository, NetworkClient networkClient) {
        // null makes the other constructor create a private EventBus.
        this(accountService, settings, dataStore, repository, networkClient, null);
    }

    public TrackSyncManager(UserStateManager accountService, BuyerPreferences settings, BuyerRequestBuilder dataStore, BuyerRequestHelper repository, NetworkClient networkClient, EventBus eventBus) {
        this.accountService = accountService;
        this.settings = settings;
        this.dataStore = dataStore;
        this.repository = repository;
        this.eventBus = (eventBus != null) ? eventBus : new EventBus();
        this.networkClient = networkClient;

        // 0 is read as unset, so the fixed default 40 is stored before any server value arrives.
        if (settings.getMaxActivateCount() == 0) {
            settings.setMaxActivateCount(40);
        }
        // Each dispatched CnumChangedEvent is forwarded to eventBus, where registerEvent
        // subscribers receive it.
        cnumSubject.observable.addSubscriber(new LifecycleObservable.Subscriber<CnumChangedEvent>() {
            @Override
            public void call(CnumChangedEvent cnumChangedEvent) {
                TrackSyncManager.this.eventBus.post(cnumChangedEvent);
            }
        });

        requestCnum();

        accountService.registerSubscriber(this);
    }

    /**
     * Undoes both kinds of pending work: the retry listener and the in-flight request. Neither one
     * can apply a count afterwards.
     */
    private void cancelSync() {
        networkClient.removeRequestFinishedListener(requestFinishedListener);

        if (currentRequest != null) {
            currentRequest.cancel();
            currentRequest = null;
        }
    }

    private void registerNetworkListener() {
        networkClient.addRequestFinishedListener(requestFinishedListener);
    }

    @SuppressWarnings("unchecked")
    private void onCnumResponse(ApiResponse<Map> response) {
        // Code 0 means success. The value is cast from Object to double because the parsed map
        // holds numbers as Double. For example 25.0 gives 25 and 25.9 truncates to 25. A missing
        // key or a non-Double value throws, and the catch treats that like a failed request.
        int cnum;

        if (response.getCode() == 0) {
            try {
                double dcnum = (double) response.getData().get("cnum");
                cnum = (int) dcnum;
            } catch (Exception ex) {
                Logger.error(TAG, "返回模型解析失败:" + ex);

                registerNetworkListener();
                return;
            }

            applyCnum(cnum);
        } else {
            registerNetworkListener();
        }
    }

    /**
     * Does nothing for users who are not special. Otherwise the new request replaces
     * currentRequest, and a response goes to onCnumResponse while an error arms the retry
     * listener.
     */
    private void requestCnum() {
        if (!accountService.isSpecialUser()) {
            return;
        }

        currentRequest = dataStore.newActivationCountRequest(
                new ApiResponseRequest.ResponseListener<Map>() {
                    @Override
                    public void onResponse(ApiResponse<Map> response) {
                        onCnumResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        registerNetworkListener();
                    }
                });
        repository.send(currentRequest);
    }

    /**
     * The value is persisted before dispatch, so a subscriber calling getCnum during the event
     * already sees it.
     */
    private void applyCnum(int cnum) {
        settings.setMaxActivateCount(cnum);
        cnumSubject.dispatch(new CnumChangedEvent(cnum));
    }

    public void refresh() {
        requestCnum();
    }

    public int getCnum() {
        return settings.getMaxActivateCount();
    }

    /**
     * Checked first so that registering the same subscriber twice is a no-op.
     */
    public void registerEvent(Object subscriber) {
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    public void unregisterEvent(Object subscriber) {
        eventBus.unregister(subscriber);
    }

    public void onEventMainThread(AccountChangedEvent event) {
        // Cancelling first keeps a late response or retry from the previous account from
        // overwriting the reset value of 40.
        cancelSync();

        applyCnum(40);

        if (accountService.isSpecialUser()) {
            requestCnum();
        }
    }

    /**
     * Immutable payload carrying the new count to bus subscribers.
     */
    public static class CnumChangedEvent {
        public final int cnum;

        public CnumChangedEvent(int cnum) {
            this.cnum = cnum;
        }
    }
}

/*
 * Translates a shipment's tracking events into the chosen language and tells observers how it
 * went. translate parses the stored track result, seeds a result map from TranslateCache, and
 * builds up to three network requests, one per event list, each with its own source language. The
 * requests are grouped in a PendingTranslation, kept in pendingRequests under the tracking number.
 * onRequestResponse merges each response, and once every request has delivered, finishTranslation
 * checks coverage, saves to the cache and posts an event. Failures and cancels remove the pending
 * entry and post negative codes through eventBroadcaster.
 */
package belmevo.app.commonbusinesslayer.translation.manager;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.ClientError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.tracking.log.core.EventLogger;
import app.tracking.util.log.Logger;
import common.app.fundamental.preferences.PreferencesTools;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.commonbusinesslayer.Translate.core.SampleTranslateRequest;
import belmevo.app.commonbusinesslayer.Translate.core.TimestampedTranslateRequest;
import belmevo.app.commonbusinesslayer.Translate.core.TranslateConfig;
import belmevo.app.commonbusinesslayer.Translate.core.TranslateError;
import belmevo.app.commonbusinesslayer.Translate.core.TranslateRequest;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.NetworkCommunication.VolleyController;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleNotifier;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

/**
 * 功能描述：维护翻译结果
 */

public class TranslateManager {
    public final static String TAG = "belmevo.app.commonbusinesslayer.c.c.c";
    /**
     * 是否处于样本试验组
     */
    private final boolean inSample;

    private final BingTimeSync timeSync;
    private final VolleyController networkQueue;
    /**
     * 通知者对象
     */
    private final LifecycleNotifier<TranslateEvent> eventBroadcaster = new LifecycleNotifier<>();
    private final TranslateConfig translator;
    /**
     * 当前正在进行的请求,整个流程共有多个VolleyRequest,所以使用一个类进行包裹,以trackNo作为键
     */
    Map<String, PendingTranslation> pendingRequests = new HashMap<>();
    private final TrackingDALRealmManager trackingDal;
    private final TranslateCache translateCache;
    private final PreferencesTools settings;

    public TranslateManager(Context context, TrackingDALRealmManager trackingDal, PreferencesTools settings, VolleyController networkQueue, NetworkClient requestQueue, TranslateConfig translateConfig, VersionChecker versionChecker) {
        // Building TranslateCache here prunes the stored entries, and building BingTimeSync sends
        // its first time request, both during construction.
        this(trackingDal, new TranslateCache(context, trackingDal, settings), networkQueue, new BingTimeSync(networkQueue, requestQueue, translateConfig), translateConfig, settings, versionChecker);

    }

    /**
     * Returns null when there is nothing to send: no events, no source or target language, an
     * empty list, matching languages, or every key already present in result. When the languages
     * match, each key maps to itself in result, so no request is needed. result is shared with the
     * caller and changed here.
     */
    private TranslateRequest createRequest(final String trackNo, List<TrackEventInfo.TrackEvent> events, String fromLang, String toLang, Map<String, String> result) {
        if (events == null || TextUtils.isEmpty(fromLang)
                || TextUtils.isEmpty(toLang)) {
            return null;
        }

        if(events.size()==0){
            return null;
        }


        if (fromLang.equalsIgnoreCase(toLang)) {

            for (String key : extractKeys(events)) {
                result.put(key, key);
            }
            return null;

        }

        // 翻译只翻key
        //如果已经保存了指定翻译,直接进行设置
        Set<String> keys = new HashSet<>();
        // Only keys missing from result are sent, so cached or identity entries are not translated
        // again.
        for (String key : extractKeys(events)) {
            if (result.containsKey(key)) {
            } else {
                keys.add(key);
            }
        }
        if(keys.size()==0){
            return null;
        }
        //目前使用bing的方式,翻译
        Response.Listener<Map<String, String>> responseListener = new Response.Listener<Map<String, String>>() {
            @Override
            public void onResponse(Map<String, String> response) {
                onRequestResponse(trackNo, response);
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onTranslateError(trackNo, error);
            }
        };
        // Sample users get a SampleTranslateRequest. Others get a request stamped with
        // BingTimeSync's estimate of server time.
        if (inSample) {
            return new SampleTranslateRequest(keys, fromLang, toLang, responseListener, errorListener, this.translator);
        } else {
            //使用服务器时间构造请求
            return new TimestampedTranslateRequest(keys, fromLang, toLang, responseListener, errorListener, this.translator, timeSync.getServerTime());
        }
    }

    /**
     * Returns -1 when the target language is empty or no event list has its matching source
     * language, and -2 when all three event lists are empty; otherwise it returns 0. Each list is
     * paired with its own language (primary events with the primary language, and so on), and one
     * ready pair is enough.
     */
    private int checkTranslatable(TrackEventInfo truthItem, String translateLang) {
        if (TextUtils.isEmpty(translateLang)) {
            Logger.warn(TAG, "没有对应单号语言,无法进行翻译");
            return -1;
        }
        boolean haveHemaLang = !TextUtils.isEmpty(truthItem.getPrimaryLanguage());
        boolean haveFedexTrans = truthItem.getPrimaryEvents().size() > 0;
        boolean haveFedexLang = !TextUtils.isEmpty(truthItem.getSecondaryLanguage());
        boolean haveOcsTrans = truthItem.getSecondaryEvents().size() > 0;
        boolean haveOCSLang = !TextUtils.isEmpty(truthItem.getTertiaryLanguage());
        boolean haveFirstAPITrans = truthItem.getTertiaryEvents().size() > 0;

        if (!haveFedexTrans && !haveOcsTrans && !haveFirstAPITrans) {
            Logger.info(TAG, "没有事件,无法翻译");
            return -2;
        }


        boolean transReady = false;

        //翻译需要保证源文(源语言内容)+源语言都存在
        transReady = (haveFedexTrans && haveHemaLang)
                ||
                (haveFedexLang && haveOcsTrans)
                ||
                (haveOCSLang && haveFirstAPITrans);
        if (transReady) {
            return 0;
        } else {
            Logger.info(TAG, "都没有源语言，无法翻译");
            return -1;
        }

    }

    /**
     * 加载保存的满足条件的缓存信息
     */
    private Map<String, String> loadCachedTranslation(TrackingDALModel trackingModel, String translateLang) {
        // A null language means the current setting. The cached map is returned only when it
        // covers every key of the parsed track result; otherwise the result is null.
        if (translateLang == null) {
            translateLang = settings.getTranslateLanguage();
        }
        if (TextUtils.isEmpty(trackingModel.getTrackResult())) {
            return null;
        }

        TrackEventInfo trackResult;
        try {
            trackResult = new Gson().fromJson(trackingModel.getTrackResult(), TrackEventInfo.class);
            if (trackResult == null) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        Map<String, String> map = translateCache.load(trackingModel.getTrackNo(), translateLang);
        if (map == null) {
            return null;
        }
        if (isComplete(map, trackResult)) {
            return map;
        }

        return null;
    }

    /**
     * 对应的翻译结果是否已经完全
     */
    private boolean isComplete(Map<String, String> map, TrackEventInfo info) {
        // Uses the union of keys from all three lists. With no keys at all the result is false, so
        // a record without events never counts as complete. Example: keys {A, B} with map {A, B,
        // C} give true, while map {A} gives false.
        Set<String> keySet = extractKeys(info.getPrimaryEvents());
        keySet.addAll(extractKeys(info.getSecondaryEvents()));
        keySet.addAll(extractKeys(info.getTertiaryEvents()));

        if (keySet.size() == 0) {
            return false;
        }

        return map.keySet().containsAll(keySet);
    }

    private void onTranslateError(String trackNo, VolleyError error) {
        // error may be null when called from finishTranslation. The ClientError branch only logs
        // the status, headers and body.
        if (error instanceof ClientError) {
            NetworkResponse networkResponse = error.networkResponse;
            if (networkResponse == null) {
                Logger.logEvent("特殊事件", "翻译失败", "ClientError,无 response");
            } else {
                int code = networkResponse.statusCode;
                String header = new Gson().toJson(networkResponse.headers, new TypeToken<Map<String, String>>() {
                }.getType());
                String data;
                try {
                    // The body is decoded as UTF-8, falling back to the platform charset if that
                    // throws.
                    data = new String(networkResponse.data, "utf-8");
                } catch (Exception e) {
                    //捕获可能出现的异常
                    data = new String(networkResponse.data);
                }

                Logger.logEvent("特殊事件", "翻译失败", "ClientError,statusCode:" + code + ",header:" + header + ",data:" + data);
            }

        }
        PendingTranslation r = pendingRequests.get(trackNo);
        if (r == null) {
            Logger.warn(TAG, "没找到对应请求");
            return;
        }

        // A canceled entry is left in place, and no event is posted.
        if (r.isCanceled()) {
            return;
        }

        // The entry is removed before cancel, so later callbacks for this number find no entry and
        // stop.
        pendingRequests.remove(trackNo);
        r.cancel();// 取消请求
        String code = null;
        // Only a TranslateError carries a service error code; for other errors the code logged and
        // passed on is null.
        if (error instanceof TranslateError) {
            code = ((TranslateError) error).getErrorCode();
        }
        EventLogger.logEvent("翻译", "翻译失败", "trackNo:" + trackNo + "_" + code);
        postEvent(-1, trackNo, code);

    }

    private void postEvent(int code, String trackNo, String errorCode) {
        TranslateEvent event = new TranslateEvent(code, trackNo, errorCode);
        eventBroadcaster.dispatch(event);
    }

    public void cancel(String trackNo) {
        // Does nothing for an unknown number; otherwise it cancels, removes the entry and posts
        // -2.
        PendingTranslation request = pendingRequests.get(trackNo);
        if (request != null) {
            request.cancel();
            pendingRequests.remove(trackNo);
            postEvent(-2, trackNo, null);

        }
    }

    public void cancelAll() {
        // Iterates a copy from getPendingRequests, since cancel removes entries from the live map.
        Set<String> keys = getPendingRequests().keySet();
        for (String key : keys) {
            cancel(key);
        }
    }

    /**
     * 提取需要翻译的文本
     */
    public Set<String> extractKeys(List<TrackEventInfo.TrackEvent> infos) {
        // Builds one key per event by joining the primary text, secondary text and status text
        // with ", ", skipping an empty primary or secondary part. Example: primary "A", an empty
        // secondary and status "S" give ", A, S", and dropping the first ", " leaves "A, S".
        // Duplicate keys collapse in the set.
        Set<String> result = new HashSet<>();
        if (infos == null) {
            return result;
        }
        for (TrackEventInfo.TrackEvent info : infos) {
            String primary = info.getPrimaryText();
            String secondary = info.getSecondaryText();
            String statusText = info.getStatusText();

            String txt;
            primary = (TextUtils.isEmpty(primary) ? "" : (", " + primary));
            secondary = (TextUtils.isEmpty(secondary) ? "" : (", " + secondary));
            statusText = (", " + statusText);
            txt = primary + secondary + statusText;
            txt = txt.replaceFirst(", ", "");

            // The text is empty only when the joined text was just ", ", that is, both texts were
            // empty and the status was empty.
            if (TextUtils.isEmpty(txt)) {
                continue;
            }
            result.add(txt);
        }

        return result;
    }

    public LifecycleObservable<TranslateEvent> getEvents() {
        return eventBroadcaster.observable;
    }

    public Map<String, String> getTranslations(TrackingDALModel trackingModel) {
        String language = settings.getTranslateLanguage();
        return loadCachedTranslation(trackingModel, language);
    }

    public Map<String, PendingTranslation> getPendingRequests() {
        // Returns a copy, so callers can iterate while entries are removed.
        return new HashMap<>(pendingRequests);
    }

    /**
     * 仅从缓存中获取
     * @param trackingModel 依赖trackNo
     */
    public Map<String, String> getCachedTranslations(TrackingDALModel trackingModel){
        // Unlike getTranslations, this returns the cached map even when it covers only part of the
        // events.
        return this.translateCache.load(trackingModel.getTrackNo(),settings.getTranslateLanguage());
    }

    void onRequestResponse(String trackNo, Map<String, String> result) {
        PendingTranslation request = pendingRequests.get(trackNo);
        if (request == null) {
            Logger.warn(TAG, "没找到对应请求");
            return;
        }

        // Partial results accumulate in the PendingTranslation. The checks below wait until every
        // non-null request has had its response delivered before finishing.
        request.addResult(result);

        //所有存在的请求都已经返回结果才算完成
        Request r = request.getFirstRequest();
        if (r != null && !r.hasHadResponseDelivered()) {
            return;
        }

        r = request.getThirdRequest();
        if (r != null && !r.hasHadResponseDelivered()) {
            return;
        }

        r = request.getSecondRequest();
        if (r != null && !r.hasHadResponseDelivered()) {
            return;
        }

        finishTranslation(trackNo);
    }

    /**
     * The entry is removed when the translation is canceled, fails or finishes, so a finished or
     * canceled translation never stays pending.
     */
    void finishTranslation(String trackNo) {
        PendingTranslation request = pendingRequests.get(trackNo);
        if (request == null) {
            Logger.warn(TAG, "没找到对应请求");
            return;
        }

        if (request.isCanceled()) {
            pendingRequests.remove(trackNo);
            return;
        }

        // The track result is read again from the database, so coverage is checked against the
        // current events rather than those used to build the requests.
        TrackingDALModel model = trackingDal.getModelByTrackNo(trackNo);
        if (model == null) { //单号对应物流数据不见了
            onTranslateError(trackNo, null);
            return;
        }

        TrackEventInfo data = null;
        try {
            data = new Gson().fromJson(model.getTrackResult(), TrackEventInfo.class);
        } catch (Exception e) {
            Logger.warn(TAG, String.format("翻译完成后数据库模型解析错误:%s", e.toString()));
        }
        if(data==null){
            onTranslateError(trackNo, null);
            return;
        }




        Map<String, String> result = request.getResult();
        // Any gap fails the whole translation, and nothing is saved; for example, events added
        // after the requests were sent cause a gap.
        if (!isComplete(result, data)) {
            Logger.warn(TAG, "翻译完成,但是结果对应不上,trackNo:"+trackNo);
            onTranslateError(trackNo, null);
            return;
        }

        //保存翻译结果
        boolean saveSuccess = translateCache.save(trackNo, request.getLanguage(), result);
        if(!saveSuccess){
            onTranslateError(trackNo, null);
            return;
        }

        pendingRequests.remove(trackNo);
        EventLogger.logEvent("翻译", "翻译成功");
        //再看是否完全
        int type = 1;//部分完成

        // The type is 2 when this was the last pending translation and 1 while others are still
        // running.
        if (pendingRequests.size() == 0) {
            type = 2;//完全完成
        }

        postEvent(type, trackNo, null);
    }

    /**
     * 翻译
     * @return 0 已发起翻译请求, 1 已从缓存完成翻译, 负数表示无法翻译或失败
     */
    public int translate(final TrackingDALModel trackingModel, String language) {
        // Returns -2 when the model, its number or its track result is missing or cannot be
        // parsed, and the checkTranslatable code when the record is not ready. Returns 1 when the
        // cache plus identity mappings already cover every key and were saved, and -1 when that
        // save fails or no request could be built. Returns 0 after queuing the requests and
        // posting event 0.
        if (trackingModel == null || TextUtils.isEmpty(trackingModel.getTrackNo())) {
            Logger.warn(TAG, "没有对应单号,无法进行翻译");
            return -2;
        }
        TrackEventInfo trackResult;
        if (TextUtils.isEmpty(trackingModel.getTrackResult())) {
            Logger.info(TAG, "没有对应单号内容,无法进行翻译");
            return -2;
        }
        try {
            trackResult = new Gson().fromJson(trackingModel.getTrackResult(), TrackEventInfo.class);
        } catch (Exception e) {
            return -2;
        }

        int code = checkTranslatable(trackResult, language);
        if (code != 0) {
            return code;
        }
        String trackNo = trackingModel.getTrackNo();
        // A running translation for the same number is canceled without an event and removed;
        // the put below may register a new one.
        PendingTranslation oldRequest = pendingRequests.get(trackNo);
        if (oldRequest != null) {
            Logger.info(TAG, "取消原有翻译");
            oldRequest.cancel();
            pendingRequests.remove(trackNo);
        }


        // The cached map, even if partial, seeds result, so createRequest asks only for the
        // missing keys.
        Map<String, String> result = translateCache.load(trackNo, language);
        if (result == null) {
            result = new HashMap<>();
        }
        TranslateRequest r1, r2, r3;
        r1 = createRequest(trackNo, trackResult.getPrimaryEvents(), trackResult.getPrimaryLanguage(), language, result);
        r2 = createRequest(trackNo, trackResult.getSecondaryEvents(), trackResult.getSecondaryLanguage(), language, result);
        r3 = createRequest(trackNo, trackResult.getTertiaryEvents(), trackResult.getTertiaryLanguage(), language, result);

        // Checked after the createRequest calls, since they may add identity mappings for lists
        // already in the target language.
        if (isComplete(result, trackResult)) {
            if (translateCache.save(trackNo, language, result)) {
                return 1;
            } else {
                return -1;
            }
        }

        //保存这些请求
        if (r1 == null && r2 == null && r3 == null) {
            // Reached when the map is incomplete yet no list produced a request, for example when
            // every list with events lacks a source language.
            return -1;
        }
        PendingTranslation cachedRequest = new PendingTranslation(trackNo, r1, r2, r3, result);
        // The entry is registered before the requests are queued, so their responses find it.
        pendingRequests.put(trackNo, cachedRequest);
        if (r1 != null) {
            networkQueue.add(r1);
        }
        if (r2 != null) {
            networkQueue.add(r2);
        }
        if (r3 != null) {
            networkQueue.add(r3);
        }
        postEvent(0, trackNo, null);
        return 0;
    }
    /**
     * inSample reduces the user bucket to the range 0–99 and compares it with the sample rate. For
     * example, bucket 1234 gives 34, which is in the sample when the rate is 50.
     */
    public TranslateManager(TrackingDALRealmManager trackingDal, TranslateCache translateCache, VolleyController networkQueue, BingTimeSync timeSync, TranslateConfig translator, PreferencesTools tools, VersionChecker versionChecker) {
        this.trackingDal = trackingDal;
        this.translateCache = translateCache;
        this.networkQueue = networkQueue;
        this.timeSync = timeSync;
        this.translator = translator;
        this.settings = tools;

        //用户是否启用了样本试验组
        this.inSample = tools.getUserBucket() % 100 < versionChecker.getFeatures().getSampleRate();
    }

}

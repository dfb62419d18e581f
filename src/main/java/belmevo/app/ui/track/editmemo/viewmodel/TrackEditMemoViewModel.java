/*
 * Holds the edit state for one tracking number: the local alias and tag type stored through
 * trackingDAL and, for special users, the order fields (name, id, platform type, date) loaded by
 * TrackInfoLoader and sent back to the server on save. checkArguments must succeed first, since it
 * sets trackNo and seeds the local fields, and onCreate then starts loadTrackInfo. save validates
 * the input. Without order info it writes the local memo and finishes at once; otherwise it sends
 * a save-order request whose success writes the local memo and finishes. The loader and request
 * fields also mark work in flight for the presenter, onDoneClick and cancellation.
 */
package belmevo.app.ui.track.editmemo.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.account.request.UserStateManager;
import app.buyer.request.BuyerRequestBuilder;
import app.buyer.request.BuyerRequestHelper;
import app.tracking.sync.model.OrderInfo;
import app.tracking.sync.model.OrderResponse;
import app.core.util.log.Analytics;
import app.tracking.util.log.Logger;
import app.resource.ErrorMessages;
import app.resource.keys.GErrorOther;
import app.core.ui.track.detail.TrackDependencies;
import app.track.navigation.cell.TrackNoInputBinder;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.fundamental.Tools.DateTools;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.ui.track.editmemo.page.EditMemoNavigationHandler;
import belmevo.app.uikit.databinding.observable.YQObservableInt;
import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class TrackEditMemoViewModel extends MVVMViewModel implements TrackNoInputBinder.TrackInputModel {
    /**
     * Navigation code sent when the page is done: after a successful save, a confirmed leave, or a
     * done click with no changes.
     */
    private static final int CODE_OK = 1;
    /**
     * Request codes 10004 and 20003 differ from the handler's 20001 and 20002, so each branch of
     * handleActivityResult matches at most one code.
     */
    private static final int CODE_SELECT_TAG = 10004;
    private static final int CODE_CLEAR_REQUEST = 20003;

    @InstanceUtils.InstanceStateField
    public final YQObservableString trackNoAlias = new YQObservableString("");
    @InstanceUtils.InstanceStateField
    public final YQObservableInt tagType = new YQObservableInt();
    /**
     * Null means no order info, because loading failed, has not finished or the user is not
     * special; validation and save touch the order fields only when it is set.
     */
    public final ObservableField<OrderInfo> trackInfo = new ObservableField<OrderInfo>();
    //用户输入或收到loader数据更新
    public final YQObservableString remark = new YQObservableString("");
    public final YQObservableString tag = new YQObservableString("");
    /**
     * Platform type of the order; null shows empty text and 0 shows the generic other label.
     */
    public final YQObservableInt trackType = new YQObservableInt();
    /**
     * Parsed as yyyy-MM-dd on save; an empty value is sent as no date.
     */
    public final YQObservableString date = new YQObservableString("");
    /**
     * Non-null while a loader is unfinished; the success and fail listeners reset it so a later
     * loadTrackInfo can start anew.
     */
    public ObservableField<TrackInfoLoader> loader = new ObservableField<TrackInfoLoader>();
    /**
     * Non-null while a save request is pending, which makes onDoneClick cancel that request
     * instead of leaving.
     */
    public ObservableField<ApiResponseRequest> request = new ObservableField<ApiResponseRequest>();
    private final TrackingDALRealmManager trackingDAL;
    private final BuyerRequestBuilder trackInfoService;
    private final BuyerRequestHelper requestQueue;
    private final ErrorMessages resources;
    @InstanceUtils.InstanceStateField
    private String trackNo;
    @InstanceUtils.InstanceStateField
    private String from;

    public TrackEditMemoViewModel() {
        TrackDependencies container=TrackDependencies.getInstance();
        resources = container.getErrorMessages();
        trackInfoService = container.getBuyerRequestBuilder();
        requestQueue = container.getBuyerRequestHelper();
        trackingDAL = container.getTrackingDal();
    }

    /**
     * Writes alias and tag type into the local model and logs a before->after summary. Each side
     * has two flags: alias non-empty, and tag type set. Adding a tag to a model that had only an
     * alias logs "10->11". Without a local model nothing is written and the logged result is
     * empty.
     */
    private void saveMemo() {
        String trackNoAlias = this.trackNoAlias.get();
        // Same 200-character limit as validateInput; this path is also reached from the save-order
        // listener, after the request went out.
        if(trackNoAlias != null && trackNoAlias.length() > 200) {
            toastEvent.set(resources.fillPlaceholders(-11010201, 200));
            return ;
        }
        String before = "";
        String after = "";
        String result = "";
        TrackingDALModel model = trackingDAL.getModelByTrackNo(trackNo);
        if(model != null) {
            before = TextUtils.isEmpty(model.getTrackNoAlias()) ? "0" : "1";
            before += model.getTagType() == null ? "0" : "1";
            model.setTrackNoAlias(trackNoAlias);
            Integer tagType = this.tagType.get();
            model.setTagType(this.tagType.get());
            trackingDAL.update(new TrackingDALModel[]{model});
            after = TextUtils.isEmpty(trackNoAlias) ? "0" : "1";
            after += tagType == null ? "0" : "1";
            result = before + "->" + after;
        }
        Analytics.logEvent("单号备注页-保存", from + " | " + result);
    }

    /**
     * Clears request first so onDoneClick no longer treats the save as pending. Code 0 writes the
     * local memo and finishes; any other code shows the server's formatted error and keeps the
     * page open.
     */
    private ApiResponseRequest.ResponseListener<Map> saveListener = new ApiResponseRequest.ResponseListener<Map>() {
        @Override
        public void onResponse(ApiResponse<Map> response) {
            request.set(null);
            int code = response.getCode();
            if(code == 0) {
                saveMemo();
                navigationEvent.set(new NavigationCommand(CODE_OK));
                return; //修改成功
            }
            String message = resources.formatError(code,
                    response.getMessage(),
                    response.getData());
            toastEvent.set(message);
        }
    };
    /**
     * Transport failures also clear request and show a generic network message, leaving the edits
     * in place.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            request.set(null);
            //网络错误
            String message = GErrorOther.networkOther.getGlobalValue();
            toastEvent.set(message);
        }
    };

    public void save() {
        if(!validateInput()) return;

        // Any earlier save request is cancelled before a new one is built, so at most one stays
        // pending.
        cancelRequest();
        final OrderInfo orderInfo = trackInfo.get();
        //step.没有订单信息
        if(orderInfo == null) {
            saveMemo();
            navigationEvent.set(new NavigationCommand(CODE_OK));
            return;
        }

        ApiResponseRequest oldRequest = request.get();
        if(oldRequest != null) {
            oldRequest.cancel();
        }

        // Empty strings become null so those fields are sent as absent rather than as empty text.
        Integer productType = trackType.get();
        String productNumber = tag.get();
        if(TextUtils.isEmpty(productNumber)) productNumber = null;
        String productName = remark.get();
        if(TextUtils.isEmpty(productName)) productName = null;
        String dateString = date.get();
        Date productDate = null;
        if(!TextUtils.isEmpty(dateString))
            productDate = DateTools.parse(dateString, "yyyy-MM-dd", TimeZone.getDefault());

        ApiResponseRequest saveRequest = trackInfoService.newSaveOrderRequest(
                orderInfo.getTrackInfoId(),
                productType,
                productNumber,
                productName,
                productDate,
                saveListener, errorListener
        );
        // Stored before sending so a back press or a cancellation result can find and cancel it.
        request.set(saveRequest);
        requestQueue.send(saveRequest);
    }

    @Override
    public void onCreate(androidx.lifecycle.LifecycleOwner owner) {
        super.onCreate(owner);

        loadTrackInfo();
    }

    /**
     * These three getters let TrackNoInputBinder edit the alias as track-number text and tagType
     * as carrier code, and raise navigation through the same event.
     */
    @Override
    public YQObservableString getTrackNoText() {
        return trackNoAlias;
    }

    @Override
    public YQObservableInt getCarrierCode() {
        return tagType;
    }

    @Override
    public SingleUIEvent<NavigationCommand> getUiEvent() {
        return navigationEvent;
    }

    /**
     * Both a non-empty trackNo argument and a local model for it are required; otherwise false is
     * returned and nothing is seeded.
     */
    @Override
    public boolean checkArguments(Bundle arguments, Intent intent) {
        this.from = arguments.getString("from");
        this.trackNo = arguments.getString("trackNo");
        if(TextUtils.isEmpty(trackNo)) return false;

        TrackingDALModel model = trackingDAL.getModelByTrackNo(trackNo);
        if(model == null) return false;

        trackNoAlias.set(model.getTrackNoAlias());
        tagType.set(model.getTagType());
        // trackNo was checked above, so this returns true.
        return !TextUtils.isEmpty(trackNo);
    }

    /**
     * A missing int extra arrives as the -1 default and is stored as null. For example, the
     * platform picker returning pt 3 sets trackType to 3, while a result other than RESULT_OK
     * changes nothing.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);

        if(requestCode == CODE_SELECT_TAG) {
            if(resultCode == Activity.RESULT_OK) {
                int code = data.getIntExtra("tagKey", -1);
                this.tagType.set(code == -1 ? null : code);
            }
            return;
        }

        if(requestCode == EditMemoNavigationHandler.CODE_SELECT_PLATFORM) {
            if (resultCode == Activity.RESULT_OK) {
                int platformType = data.getIntExtra("pt", -1);
                trackType.set(platformType == -1 ? null : platformType);
            }
            return;
        }

        //确定离开
        if(requestCode == EditMemoNavigationHandler.CODE_CLEAR) {
            if(resultCode == Activity.RESULT_OK) {
                // Only ACTION_TYPE 1 finishes the page; any other answer keeps the edits open.
                int command = data.getIntExtra("ACTION_TYPE", -1);
                if(command == 1) {
                    navigationEvent.set(new NavigationCommand(CODE_OK));
                }
            }
            return;
        }

        if(requestCode == CODE_CLEAR_REQUEST) {
            //等待中, 点击取消请求
            Logger.info("TrackEditMemoViewModel", "请求取消");
            cancelRequest();
            return;
        }
    }

    /**
     * Cancels and forgets the pending save request; with none pending it does nothing.
     */
    private void cancelRequest() {
        ApiResponseRequest oldRequest = request.get();
        if(oldRequest != null) {
            oldRequest.cancel();
            request.set(null);
        }
    }

    /**
     * The alias limit always applies. Remark, tag length and tag characters are checked only when
     * order info exists, since only then are they sent.
     */
    private boolean validateInput() {
        String trackNoAlias = this.trackNoAlias.get();
        if(trackNoAlias != null && trackNoAlias.length() > 200) {
            toastEvent.set(resources.fillPlaceholders(-11010201, 200));
            return false;
        }

        if(trackInfo.get() == null) return true;

        String remark = this.remark.get();
        if(!TextUtils.isEmpty(remark) && remark.length() > 500) {
            toastEvent.set(resources.fillPlaceholders(-11010304, 500));
            return false;
        }
        String tag = this.tag.get();
        if(!TextUtils.isEmpty(tag)) {
            if (tag.length() > 100) {
                toastEvent.set(resources.fillPlaceholders(-11010302, 100));
                return false;
            }
            // 标签只允许英文、数字、空格和部分符号
            Pattern pattern = Pattern.compile("^[\\!@#$%^&*()+,~'\"\" ?/|\\[\\]{}.:;=<>a-zA-Z0-9_-]+$");//正则表达式，规范要输入的格式
            Matcher matcher = pattern.matcher(tag);//进行查找工作

            // The pattern is anchored at both ends, so find() accepts only a tag made entirely of
            // ASCII letters, digits, space and the listed symbols. "AB-12 #3" passes; a tag with
            // any other character fails.
            boolean b = matcher.find();
            if (!b) {
                toastEvent.set(resources.getMessage(-11010303));
                return false;
            }
        }

        return true;
    }

    /**
     * Reports unsaved edits. It first compares the local alias and tag type against the stored
     * model, then, when order info exists, each order field against the loaded values.
     */
    private boolean hasChanges() {
        final TrackingDALModel originModel = trackingDAL.getModelByTrackNo(trackNo);
        if(originModel == null) return false; //内容本身就没有保存
        if(!isSameString(originModel.getTrackNoAlias(), trackNoAlias.get()) ||
                !isSameValue(originModel.getTagType(), tagType.get())) {
            return true;
        }


        final OrderInfo originTrackInfo = trackInfo.get();
        if(originTrackInfo == null) return false;
        if(!isSameString(originTrackInfo.getOrderName(), remark.get())) return true;
        if(!isSameString(originTrackInfo.getOrderId(), tag.get())) return true;
        if(!isSameString(originTrackInfo.getOrderDate(), date.get())) return true;
        return !isSameValue(originTrackInfo.getProductType(), trackType.get());
    }

    /**
     * Equal when both are the same reference, including both null, or when equals says so; boxed
     * Integers are therefore compared by value.
     */
    private boolean isSameValue(Object name, Object alias) {
        return name == alias || (name != null && name.equals(alias));
    }

    /**
     * Null and empty strings count as equal, so a server field that is null matches an untouched
     * empty input.
     */
    private boolean isSameString(String name, String alias) {
        if(TextUtils.isEmpty(name) && TextUtils.isEmpty(alias)) return true;
        return TextUtils.equals(name, alias);
    }

    /**
     * Does nothing for non-special users. An unfinished loader is kept and no new one starts; a
     * completed or cancelled one is dropped and replaced.
     */
    public void loadTrackInfo() {
        TrackDependencies container=TrackDependencies.getInstance();
        UserStateManager accountManager = container.getUserStateManager();
        if(!accountManager.isSpecialUser()) {
            return ;
        }

        TrackInfoLoader oldLoader = loader.get();
        if(oldLoader != null) {
            if (oldLoader.isCancelled()||oldLoader.isCompleted())
                loader.set(null);
            else return;
        }

        TrackInfoLoader newLoader = new TrackInfoLoader(trackNo, successListener, failListener);
        this.loader.set(newLoader);
        newLoader.load();
    }

    private Response.Listener<ApiResponse<OrderResponse>> successListener = new Response.Listener<ApiResponse<OrderResponse>>() {
        @Override
        public void onResponse(ApiResponse<OrderResponse> response) {
            // The loader is cleared on every response so a reload is possible; a non-zero code
            // shows its message and clears trackInfo.
            loader.set(null);
            int code = response.getCode();
            if (code != 0) {
                String msg = resources.getMessage(code);
                toastEvent.set(msg);
                trackInfo.set(null);
                return;
            }
            OrderInfo data = response.getData().getOrder();
            trackInfo.set(data);
        }
    };

    private Response.ErrorListener failListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // A transport failure clears both loader and trackInfo, which puts the presenter in
            // its refresh state.
            toastEvent.set(GErrorOther.networkOther.getGlobalValue());
            loader.set(null);
            trackInfo.set(null);
        }
    };


    /**
     * Back handling: a pending save is cancelled and the page stays. Otherwise, unsaved changes
     * raise the leave confirmation, and no changes finish right away.
     */
    public void onDoneClick() {
        if(request.get() != null) {
            cancelRequest();
        } else if(hasChanges()) {
            //有变更
            navigationEvent.set(new NavigationCommand(EditMemoNavigationHandler.CODE_CLEAR));
        } else {
            navigationEvent.set(new NavigationCommand(CODE_OK));
        }
    }
}

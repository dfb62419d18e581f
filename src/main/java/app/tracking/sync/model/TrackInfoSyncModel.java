/*
 * JSON shape of a track as submitted for syncing. It shares the keys no, rm, w1, w2, ts, isa,
 * isw1u, isw2u and tag with TrackInfo and adds ot for the order type. Instances are built from a
 * stored TrackingDALModel or restored from the syncJson kept on an OrderSyncDALModel. In both
 * cases the caller supplies the order type.
 */
package app.tracking.sync.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import belmevo.app.ordersyncdal.OrderSyncDALModel;
import belmevo.app.trackingdal.TrackingDALModel;

import app.tracking.util.log.Logger;

public class TrackInfoSyncModel {
    @SerializedName("no")
    private final String trackNo;
    @SerializedName("rm")
    private final String remark;
    @SerializedName("w1")
    private final int firstCarrier;
    @SerializedName("w2")
    private final int secondCarrier;
    @SerializedName("ts")
    private final Integer trackStateType;
    /**
     * The only non-final field, so setOrderType can replace whatever value came from JSON.
     */
    @SerializedName("ot")
    private int orderType;
    @SerializedName("isa")
    private final Boolean archived;
    @SerializedName("isw1u")
    private final boolean firstCarrierUser;
    @SerializedName("isw2u")
    private final boolean secondCarrierUser;
    @SerializedName("tag")
    private final Integer tagType;


    /**
     * archived is autoboxed into a Boolean field, so instances built here never hold a null
     * archived.
     */
    public TrackInfoSyncModel(String trackNo, String remark, int firstCarrier, int secondCarrier, Integer trackStateType, int orderType, boolean archived, boolean firstCarrierUser, boolean secondCarrierUser, Integer tagType) {
        this.trackNo = trackNo;
        this.remark = remark;
        this.firstCarrier = firstCarrier;
        this.secondCarrier = secondCarrier;
        this.trackStateType = trackStateType;
        this.orderType = orderType;
        this.archived = archived;
        this.firstCarrierUser = firstCarrierUser;
        this.secondCarrierUser = secondCarrierUser;
        this.tagType = tagType;

    }

    /**
     * Copies the stored model field by field, taking remark from the track alias.
     */
    public TrackInfoSyncModel(TrackingDALModel trackingDalModel, int orderType) {
        this.trackNo = trackingDalModel.getTrackNo();
        this.remark = trackingDalModel.getTrackNoAlias();
        this.firstCarrier = trackingDalModel.getFirstCarrier();
        this.secondCarrier = trackingDalModel.getSecondCarrier();
        this.trackStateType = trackingDalModel.getTrackStateType();
        this.archived = trackingDalModel.getArchived();
        this.firstCarrierUser = trackingDalModel.isFirstCarrierUser();
        this.secondCarrierUser = trackingDalModel.isSecondCarrierUser();
        this.tagType = trackingDalModel.getTagType();
        this.orderType = orderType;
    }

    /**
     * 根据数据库模型反序列化SyncJson来创建模型.
     *
     * @param syncModel 数据库订单追踪模型
     * @return 模型对象，反序列化失败时为 null
     */
    public static TrackInfoSyncModel fromOrderSyncModel(OrderSyncDALModel syncModel, int orderType) {
        TrackInfoSyncModel result;
        try {
            // A null or empty syncJson yields a placeholder that carries only trackNo and
            // orderType, with carriers 0, flags false and the boxed fields null.
            if (!TextUtils.isEmpty(syncModel.getSyncJson())) {
                // Any ot value in the stored JSON is replaced by the caller's orderType.
                result = new Gson().fromJson(syncModel.getSyncJson(), TrackInfoSyncModel.class);
                result.setOrderType(orderType);
            } else {
                result = new TrackInfoSyncModel(syncModel.getTrackNo(),
                        null,
                        0,
                        0,
                        null,
                        orderType,
                        false,
                        false,
                        false,
                        null);
            }
        } catch (Exception e) {
            Logger.error("SetOrderRequestItemModel", "反序列化Model异常： %s", e);
            return null;
        }

        return result;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public String toString() {
        return "[TrackNoSyncOrderModel trackNo:" + trackNo + "]";
    }
}

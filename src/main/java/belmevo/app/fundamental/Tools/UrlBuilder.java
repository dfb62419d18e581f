/*
 * Builds app deep links and web redirect URLs as strings, with the fixed hosts and paths written
 * as literals. Caller values enter in one of two ways: by placeholder replacement after
 * Uri.encode, or through Uri.Builder, which encodes each query parameter. Only buildDealsUrl reads
 * stored state, the device id saved under the key did.
 */
package belmevo.app.fundamental.Tools;

import android.net.Uri;
import android.text.TextUtils;

import belmevo.app.fundamental.NetworkCommunication.storage.PreferenceStore;

/**
 * url生成器
 */
public class UrlBuilder {
    public static String buildCarrierListUrl(boolean onlyReadable, boolean autoItemVisible) {
        // The replace calls bind tighter than +, so they act only on the query literal; true and
        // false give onlyReadable=true&autoItemVisible=false.
        return "parcelapp://carrierlist" + "?onlyReadable={0}&autoItemVisible={1}".replace("{0}", String.valueOf(onlyReadable)).replace("{1}", String.valueOf(autoItemVisible));
    }

    public static String buildInputUrl(String defaultTrackNo) {
        // A null or empty track number gives the bare input link with no query.
        if (TextUtils.isEmpty(defaultTrackNo)) {
            return "parcelapp://m.parcels.example/input";
        } else {
            // The track number is URL encoded before it is inserted.
            return "parcelapp://m.parcels.example/input" + "?trackNo={0}".replace("{0}", Uri.encode(defaultTrackNo));
        }
    }

    public static String buildResultUrl(String nums) {
        return "parcelapp://m.parcels.example/result" + "?nums={0}".replace("{0}", Uri.encode(nums));
    }

    public static String buildRedirectUrl(String eventId, int platform, String language, String logTag) {
        final Uri.Builder builder = Uri.parse("parcelapp://deals.parcels.example/redirect").buildUpon()
                .appendQueryParameter("id", eventId)
                .appendQueryParameter("type", String.valueOf(platform))
                .appendQueryParameter("lt", language);
        // code is added only for a non-empty logTag, while id, type and lt are always appended.
        if (!TextUtils.isEmpty(logTag)) {
            builder.appendQueryParameter("code", logTag);
        }
        return builder.build().toString();
    }

    /**
     * 构建优惠跳转的url
     *
     * @param country  国家
     * @param language 语言
     * @param datatype 数据类型
     * @param dataId   数据id
     * @param logTag   跳转标签，用于打点区分
     * @param groupId  分组id，为空时不追加
     * @return 跳转url
     */
    public static String buildDealsUrl(String country, String language, int datatype, String dataId, String logTag, String groupId) {
        final Uri url = Uri.parse("https://deals.parcels.example/dealsapi/redirect/a4.0").buildUpon()
                .appendQueryParameter("country", country)
                .appendQueryParameter("lang", language)
                .appendQueryParameter("platform", "1001")
                .appendQueryParameter("datatype", String.valueOf(datatype))
                .appendQueryParameter("id", dataId)
                .appendQueryParameter("logtag", logTag)
                .appendQueryParameter("did", PreferenceStore.getString("did"))
                .build();
        // gid is appended last, by rebuilding the finished Uri, and only when groupId is
        // non-empty.
        if (TextUtils.isEmpty(groupId)) {
            return url.toString();
        }
        return url.buildUpon().appendQueryParameter("gid", groupId).build().toString();
    }

    /**
     * data is appended verbatim without encoding, so it must already be a valid query string; null
     * or empty data gives the bare link.
     */
    public static String buildOauthUrl(String data) {
        if (TextUtils.isEmpty(data)) {
            return "parcelapp://user.parcels.example/oauth";
        }
        return "parcelapp://user.parcels.example/oauth?" + data;
    }
}

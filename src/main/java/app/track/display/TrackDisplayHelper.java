/*
 * Builds the strings, icons and parsed events that track list and detail views show for a
 * TrackingDALModel. Carrier and status text come from resource keys chosen by numeric codes, with
 * JSON fields on the model parsed by Gson. Icons are either drawn into a small bitmap from the
 * package state's color and glyph, or loaded as PNG assets named by category number. Every method
 * is static and reads only the model or argument passed in.
 */
package app.track.display;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.InputStream;

import app.resource.ResourceManager;
import app.resource.ResourceUtils;
import app.resource.keys.GCarrier;
import app.resource.keys.GErrorOther;
import app.resource.keys.GExpress;
import app.resource.keys.GIssSummary;
import app.resource.keys.ResBuyerProductCategory;
import app.resource.keys.ResGTrackResult;
import app.resource.keys.ResGWord;
import belmevo.app.R;
import belmevo.app.ui.flutter.common.container.AppContainer;
import belmevo.app.fundamental.device.DeviceInfo;
import app.tracking.util.log.Logger;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.trackingdal.TrackingDALModel;

public class TrackDisplayHelper {
    /**
     * Tag handed to Logger for the JSON and asset failures below.
     */
    private static final String TAG = "k.a.m.d.m.b.c";

    public static String getTrackHeader(TrackingDALModel meta) {
        String trackNo = meta.getTrackNo();
        String trackNoAlias = meta.getTrackNoAlias();
        String carrierName = getCarrierName(meta.getFirstCarrier());
        String header = carrierName;
        // With an alias the header reads, for example, "CarrierName - 1234"; without one it is
        // just the carrier name, since the alias becomes the main title elsewhere.
        if (!TextUtils.isEmpty(trackNoAlias)) {//有别名，显示为carrier - 运单号
            header = carrierName + " - " + trackNo;
        } else {//没有别名,carrier显示为carrier
            header = carrierName;
        }
        return header;
    }

    /**
     * 获取运单的carrier的text
     *
     * @param carrier 用于显示的carrier
     */
    public static String getCarrierName(int carrier) {
        // Same range rules as CarrierText.getCarrierName: above 100000 uses GExpress, 1 to 100000
        // uses GCarrier, and anything else or an unlisted key gives the unknown word.
        ResourceManager resourceManager = AppContainer.getInstance().getNetworkService();
        String fiveDigitText = ResourceUtils.formatFiveDigits(carrier);
        if (carrier > 100000) {
            if (resourceManager.getResourceFile(GExpress.class).getKeys().contains(fiveDigitText)) {
                return GExpress.name.getValue(fiveDigitText);
            } else {
                return ResGWord.otherUnknown.getGlobalValue();
            }
        } else if (carrier > 0) {
            if (resourceManager.getResourceFile(GCarrier.class).getKeys().contains(fiveDigitText)) {
                return GCarrier.name.getValue(fiveDigitText);
            } else {
                return ResGWord.otherUnknown.getGlobalValue();
            }
        } else {
            return ResGWord.otherUnknown.getGlobalValue();
        }
    }

    /**
     * 得到是否已读：已归档的运单视为已读
     */
    public static boolean isFinished(TrackingDALModel meta) {
        // Archived tracks count as finished even when hadRead is false.
        if (meta.getArchived()) {
            return true;
        } else {
            return meta.getHadRead();
        }
    }


    public static String getStatusText(TrackingDALModel meta) {
        // A null result code means no query outcome is known yet, so the generic error text is
        // shown.
        if (meta.getTrackRet() == null) {
            return ResGTrackResult.msgTextError.getGlobalValue();
        }
        int trackRet = meta.getTrackRet();
        // Only code 1 can reach the JSON parsing below; each listed negative code maps to a
        // network message and every other code maps to the generic error.
        switch (trackRet) {
            case -999:
                return GErrorOther.networkOther.getGlobalValue();
            case -995:
                return ResGTrackResult.msgTextNetworkTimeout.getGlobalValue();
            case -998:
                return GErrorOther.networkOther.getGlobalValue();
            case 1:
                if (meta.getSpecialEvent() != null) {
                    return ResGTrackResult.msgTextParmMultiple.getGlobalValue();
                } else if (meta.getTrackResult() == null) {
                    return ResGTrackResult.msgTextUnknowNumber.getGlobalValue();
                }
                // Code 1 with no special event and a non-null result falls through to parse the
                // stored result.
                break;
            default:
                return ResGTrackResult.msgTextError.getGlobalValue();
        }

        // Gson returns null for an empty JSON string, which lands in the unknown-number branch.
        TrackEventInfo trackEventInfo = new Gson().fromJson(meta.getTrackResult(), TrackEventInfo.class);
        if (trackEventInfo == null) {
            return ResGTrackResult.msgTextUnknowNumber.getGlobalValue();
        }
        int state = trackEventInfo.getState();
        int subState = trackEventInfo.getSubState();

        // States of 10 or more are outside the handled range and show the error text before any
        // other check.
        if ((state >= 10) || (subState >= 10)) {
            return ResGTrackResult.msgTextError.getGlobalValue();
        }

        // A state or sub-state of 2 selects the "02" summary tip, even when no events exist.
        if ((state == 2) || (subState == 2)) {
            return GIssSummary.tips.getValue("02");
        }

        // Both event lists empty means nothing has been found for the number yet.
        if (trackEventInfo.getEventCount() == 0 && trackEventInfo.getSubEventCount() == 0) {
            return ResGTrackResult.msgTextUnknowNumber.getGlobalValue();
        }

        // Example: state 1, sub-state 0, three events passes every check above and shows the "00"
        // tip.
        return GIssSummary.tips.getValue("00");

    }

    /**
     * 创建一个packagestate对应图标的bitmap
     *
     * @param meta
     */
    public static Bitmap createPackageStateBitmap(TrackingDALModel meta) {
        // The bitmap is square, using one dimension for both width and height.
        final int PADDING = belmevo.app.uikit.utils.ResourceUtils.getDimenPixelSize(R.dimen.icon_font_size_40);
        Bitmap bitmap = Bitmap.createBitmap(
                PADDING, //画布的宽
                PADDING, //画布的高
                Bitmap.Config.ARGB_4444); //位图格式
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        Typeface iconFont = ResourceUtils.getIconFont();
        //背景
        paint.setColor(ResourceUtils.getColorFromIndex(meta.getPackageState()));

        RectF f = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        float conerRatio = belmevo.app.uikit.utils.ResourceUtils.dpToPx(8);
        // The rounded background is drawn before anti-aliasing is enabled on the paint, which only
        // then is set up for the glyph.
        canvas.drawRoundRect(f, conerRatio, conerRatio, paint);
        //字符
        paint.setAntiAlias(true);//使用抗锯齿
        paint.setSubpixelText(true);
        paint.setTypeface(iconFont);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(belmevo.app.uikit.utils.ResourceUtils.getDimenPixelSize(R.dimen.text_size_24));//字体大小
        paint.setTextAlign(Paint.Align.CENTER);//文字居中对齐
        int xPos = (canvas.getWidth() / 2);
        // ascent is negative, so subtracting the average of descent and ascent moves the baseline
        // down to center the glyph; for a height of 80, ascent -20 and descent 6, yPos is 40 -
        // (-7) = 47.
        int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));
        String iconString = ResourceUtils.getGlyphFromIndex(meta.getPackageState());
        canvas.drawText(iconString, xPos, yPos, paint);
        return bitmap;
    }


    /**
     * 获取packagestate相应的图标
     *
     * @param i
     */
    public static Drawable getPackageStateIcon(TrackingDALModel i) {
        // Uses the same state color as createPackageStateBitmap, but returns a rounded drawable
        // instead of a bitmap with a glyph.
        return belmevo.app.uikit.utils.ResourceUtils.createRoundedBackground(ResourceUtils.getColorFromIndex(i.getPackageState()));
    }

    /**
     * 获取packagestate对应的text
     *
     * @param i
     */
    public static String getPackageStateText(TrackingDALModel i) {
        // Returns the key built by toGlyphKey from the two-digit form of the state, not a resolved
        // text.
        String resPackageStateTextKey = ResourceUtils.toGlyphKey(ResourceUtils.formatTwoDigitKey(i.getPackageState()));
        return resPackageStateTextKey;
    }

    /**
     * 得到运单的主标题:存在运单别名用运单别名，不存在用运单号
     *
     * @param meta
     * @return 运单的主标题:存在运单别名用运单别名，不存在用运单号
     */
    public static String getDisplayTrackNo(TrackingDALModel meta) {
        String trackNo = meta.getTrackNo();
        String trackNoAlias = meta.getTrackNoAlias();
        // Falls back to the raw track number when the alias is null or empty.
        String displayTrackNo = trackNo;
        if (!TextUtils.isEmpty(trackNoAlias)) {//别名存在，用别名
            displayTrackNo = trackNoAlias;
        }
        return displayTrackNo;
    }

    /**
     * 得到运单的副标题:存在运单别名时，副标题显示运单号;否则为""
     *
     * @param meta
     * @return 运单的副标题:存在运单别名时，副标题显示运单号;否则为""
     */
    public static String getTrackNoIfNoAlias(TrackingDALModel meta) {
        String trackNo = meta.getTrackNo();
        String trackNoAlias = meta.getTrackNoAlias();
        String trackNoIfAlias = "";
        // Despite the method name, the track number is returned only when an alias exists, so it
        // can sit under the alias as a subtitle.
        if (TextUtils.isEmpty(trackNoAlias)) {//没有别名,副标题为""
            trackNoIfAlias = "";
        } else {//有别名，副标题为真实的运单号
            trackNoIfAlias = trackNo;
        }
        return trackNoIfAlias;
    }

    /**
     * 解析最新事件，没有或解析失败时返回null
     *
     * @param meta
     */
    public static TrackEventInfo.TrackEvent parseLatestEvent(TrackingDALModel meta) {
        String metaJsonLatestEvent = meta.getLatestEvent();
        // An empty or null field returns null without creating a Gson instance.
        if (TextUtils.isEmpty(metaJsonLatestEvent)) {
            return null;
        } else {
            TrackEventInfo.TrackEvent tempLatestEvent = null;
            //解析最新事件
            try {
                tempLatestEvent = new Gson().fromJson(metaJsonLatestEvent, TrackEventInfo.TrackEvent.class);
            } catch (Exception e) {
                tempLatestEvent = null;
                Logger.d(TAG, "JSON解析失败：" + e);
            }
            return tempLatestEvent;
        }
    }

    /**
     * 得到当前运单的类型text
     *
     * @param meta
     * @return 当前运单的类型text
     */
    public static String getTagTypeText(TrackingDALModel meta) {
        Integer tagType = meta.getTagType();
        String tagTypeText;
        if (tagType == null) {//判断类别是否存在
            tagTypeText = "";
        } else {
            // The resource key is the plain decimal text of the type, for example 3 becomes "3".
            String tagResFileKey = tagType + "";
            tagTypeText = ResBuyerProductCategory.name.getValue(tagResFileKey);
        }
        return tagTypeText;
    }

    /**
     * 获取运单类别对应的图标
     *
     * @param t
     */
    public static Drawable getTagIcon(TrackingDALModel t) {
        return getCategoryIcon(t.getTagType());
    }

    /**
     * 得到类型对应的icon图片
     *
     * @param category
     * @return 类型对应的icon图片
     */
    public static Drawable getCategoryIcon(Integer category) {
        String categoryTypeKey;
        // A null category becomes an empty key, which loadCategoryIcon answers with null.
        if (category == null) {
            categoryTypeKey = "";
        } else {
            categoryTypeKey = String.valueOf(category);
        }
        Drawable drawable = loadCategoryIcon(categoryTypeKey);
        return drawable;
    }

    /**
     * 从assets读取type对应的icon图片
     *
     * @param categoryTypeKey
     * @return type对应的icon图片
     */
    public static Drawable loadCategoryIcon(String categoryTypeKey) {
        Drawable drawable = null;
        // Empty keys and "0" return null without touching the assets.
        if (!TextUtils.isEmpty(categoryTypeKey) && !TextUtils.equals("0", categoryTypeKey)) {
            StringBuilder builder = new StringBuilder();
            // Key "12" opens the asset path "CategoryIcons/12.png".
            builder.append("CategoryIcons").append("/").append(categoryTypeKey).append(".png");
            // The try-with-resources closes the stream; a missing asset or decode failure is
            // logged and leaves the drawable null.
            try (InputStream ims = DeviceInfo.getContext().getAssets().open(builder.toString())) {
                drawable = Drawable.createFromStream(ims, null);
            } catch (Exception e) {
                Logger.d(TAG, "获得Drawable失败,Error:%s", e);
            }
        }
        return drawable;
    }
}

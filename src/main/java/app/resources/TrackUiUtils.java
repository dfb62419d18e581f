/*
 * Builds the drawables, bitmaps, colors and URLs that tracking screens show. A logo key goes to
 * getLogoDrawable, which checks the key kind and then either draws a text glyph on a colored
 * background or loads an image from the postal_logo assets folder. createIconBitmap paints a
 * square with a per-index color and centers a white glyph on it. buildTrackUrl joins the app
 * language and a fragment into a page address, and getStatusColor maps a numeric status to a fixed
 * color. Every method is static and keeps no state between calls.
 */
package app.resources;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.Locale;

import app.tracking.util.log.Logger;
import app.resource.keys.GExpress;
import app.resource.ResourceUtils;
import belmevo.app.R;
import belmevo.app.application.YQApplication;
import belmevo.app.fundamental.device.DeviceInfo;

import static belmevo.app.uikit.utils.ResourceUtils.createTextBitmap;
import static belmevo.app.uikit.utils.ResourceUtils.getColor2;
import static belmevo.app.uikit.utils.ResourceUtils.getDimenPixelSize;
import static belmevo.app.uikit.utils.ResourceUtils.getResources2;

public class TrackUiUtils {
    /**
     * Returns null when the key passes neither check, so callers must handle a missing logo.
     */
    public static Drawable getLogoDrawable(int logoKey) {
        Drawable logoDrawable = null;
        // The logo check runs first: a key that would pass both checks is drawn as a glyph and
        // never loaded as a postal image.
        if (ResourceUtils.isLogoKey(logoKey)) {
            logoDrawable = createCarrierDrawable(logoKey);
        } else if (ResourceUtils.isCarrierKey(logoKey)) {
            logoDrawable = loadPostalLogo(logoKey);
        }
        return logoDrawable;
    }

    /**
     * @param carrierKey 邮政运输 使用 carrierKey作为图标信息 配合 ResourceUtils.formatFiveDigits
     */
    public static Drawable loadPostalLogo(int carrierKey) {
        // Builds the asset path as the folder name, the key formatted by
        // ResourceUtils.formatFiveDigits, and the .jpg extension.
        String path = "postal_logo/" + ResourceUtils.formatFiveDigits(carrierKey) + ".jpg";
        Drawable drawable = null;
        // Try-with-resources closes the asset stream whether decoding succeeds or throws; a
        // missing asset makes open throw, and that is handled in the catch below.
        try (InputStream in = DeviceInfo.getContext().getAssets().open(path)) {
            drawable  = Drawable.createFromStream(in, null);
        } catch (Exception e) {
            // Any failure is logged at debug level and swallowed, so the method returns null
            // rather than throwing.
            Logger.d("TrackUIUtils","获得Drawable失败,Error:%s",e);
        }
        return drawable;
    }

    public static Drawable createCarrierDrawable(int key) {
        // The background color is read as a hex string, looked up by the key formatted with
        // ResourceUtils.formatSixDigits.
        String carrierIconColor = GExpress.iconBgColor.getValue(ResourceUtils.formatSixDigits(key));
        // TextUtils.isEmpty is true for both null and "", so either case falls back to white.
        if (TextUtils.isEmpty(carrierIconColor)) {
            carrierIconColor = "ffffff";
        }
        // Color.parseColor needs the leading '#'; for example, "ffffff" becomes "#ffffff". A value
        // that is not 6 or 8 hex digits makes parseColor throw IllegalArgumentException, and
        // nothing here catches it.
        carrierIconColor = String.format(Locale.ENGLISH, "#%s", carrierIconColor);
        // Wraps the text bitmap in a BitmapDrawable tied to the app Resources. The bitmap is built
        // from the carrier font, the carrier_size dimension (passed twice), the
        // white_transparent_100 color, the parsed background color and the glyph that belongs to
        // the key.
        return new BitmapDrawable(getResources2(), createTextBitmap(ResourceUtils.getCarrierFont(),
                getDimenPixelSize(R.dimen.carrier_size),
                getColor2(R.color.white_transparent_100),
                getDimenPixelSize(R.dimen.carrier_size),
                Color.parseColor(carrierIconColor),
                ResourceUtils.getLogoGlyphFromInt(key)));
    }



    public static Bitmap createIconBitmap(int index) {
        // The bitmap is square, with the icon_font_size_40 dimension on each side. ARGB_4444 uses
        // 16 bits per pixel, 4 per channel.
        Bitmap bitmap = Bitmap.createBitmap(getDimenPixelSize(R.dimen.icon_font_size_40), getDimenPixelSize(R.dimen.icon_font_size_40), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        Typeface font = ResourceUtils.getIconFont();
        // The same Paint is used twice: first with the per-index color for the background, then
        // recolored white for the glyph.
        paint.setColor(ResourceUtils.getColorFromIndex(index));
        Rect area = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The background is filled before any text is drawn; drawing the rectangle after the text
        // would cover the glyph.
        canvas.drawRect(area, paint);
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTypeface(font);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(getDimenPixelSize(R.dimen.text_size_24));
        // CENTER alignment makes the x passed to drawText the middle of the text, so half the
        // canvas width centers it horizontally.
        paint.setTextAlign(Paint.Align.CENTER);
        //文字居中
        int bitmapWidth = canvas.getWidth() / 2;
        // The baseline is placed so the text box is centered vertically. ascent is negative and
        // descent positive, so subtracting their half-sum moves the baseline down. For example,
        // height 40, ascent -22 and descent 6 give 20 - (-16/2) = 28. getHeight()/2 is integer
        // division, and the final cast truncates.
        int bitmapheight = (int) ((canvas.getHeight() / 2) - (paint.descent() + paint.ascent()) / 2);
        // The glyph comes from the same index as the background color, so color and glyph always
        // stay paired.
        canvas.drawText(ResourceUtils.getGlyphFromIndex(index), bitmapWidth, bitmapheight, paint);
        // Returns a new mutable bitmap each call; the caller owns it.
        return bitmap;
    }

    public static String buildTrackUrl(String fragment){
        // Joins a fixed base address, the current language from the locale manager, "/app/" and
        // the fragment with no encoding. For example, "en" and "list" end in "/v5/en/app/list".
        return "https://www.parcels.example/v5/"+ YQApplication.getInstance().getLocaleManager().getLanguage() +"/app/"+fragment;
    }

    /**
     * 获得状态的颜色
     *
     * @param status 物流状态
     * @return 颜色值, 可以直接设置到 TextView
     **/
    public static int getStatusColor(int status) {
        // Only the listed status codes get their own color; the order of the cases does not
        // matter. Each string has six hex digits, so every returned color is fully opaque.
        switch (status) {
            case 0:
                return Color.parseColor("#6f6f6f");
            case 10:
                return Color.parseColor("#3e7db9");
            case 20:
                return Color.parseColor("#8b1233");
            case 30:
                return Color.parseColor("#002b73");
            case 50:
                return Color.parseColor("#bd6800");
            case 35:
                return Color.parseColor("#b52a1b");
            case 40:
                return Color.parseColor("#007a00");
            default:
                // Any status not listed, negative values included, gets the same color as 30.
                return Color.parseColor("#002b73");
        }
    }
}

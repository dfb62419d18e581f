/*
 * Static resource helpers. Most of them read resources through the context returned by
 * DeviceInfo.getContext(). The ones that take a Context resolve against that context instead, so
 * its theme and configuration apply. The class also builds a rounded background drawable and a
 * square text badge bitmap, and both use the ButtonRes.corner_radius dimension for their corners.
 */
package belmevo.app.uikit.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import belmevo.app.fundamental.device.DeviceInfo;
import app.databinding2.ButtonRes;

public class ResourceUtils {
    public static int dpToPx(int dp) {
        float density = getResources2().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, which casts to 26.
        return (int) (dp * density + 0.5f);
    }

    public static int getColor2(int id) {
        // Uses the one-argument Resources.getColor, which resolves without a theme.
        // getContextColor resolves against the given context instead.
        return getResources2().getColor(id);
    }

    public static int getContextColor(Context context, int id) {
        //新API， 应该使用ContextCompact，拿到正确的主题颜色
        return ContextCompat.getColor(context, id);
    }

    public static Drawable createRoundedBackground(int bgColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The corner radius comes from the button corner-radius dimension, in pixels.
        gradientDrawable.setCornerRadius(getDimenPixelSize(ButtonRes.corner_radius));
        gradientDrawable.setColor(bgColor);
        return gradientDrawable;
    }

    public static int getDimenPixelSize(int id) {
        return getResources2().getDimensionPixelSize(id);
    }

    public static Drawable getDrawableById(int id) {
        return getResources2().getDrawable(id);
    }

    public static Drawable getDrawableCompat(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    /**
     * The padding is in pixels and is returned unchanged up to 768dp of width. Above that, half
     * the excess is added: screenWidthDp 1024 leaves 256dp, and half of that, 128dp, is converted
     * with dpToPx and added.
     */
    public static int scaleForTablet(int padding) {
        Configuration config = getResources2().getConfiguration();
        int width = config.screenWidthDp;
        int uiWidth = 768;
        if (width > uiWidth) {
            int spaceDp = width - uiWidth;
            int extraPadding = ResourceUtils.dpToPx(spaceDp / 2);
            padding += extraPadding;
        }
        return padding;
    }

    public static Bitmap createTextBitmap(Typeface typeface, int side, int textColor, int size, int color, String text) {
        // 正方形位图
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        // The rounded background is filled first with color, before the same Paint is reconfigured
        // for the text.
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                getDimenPixelSize(ButtonRes.corner_radius), //圆角横向半径
                getDimenPixelSize(ButtonRes.corner_radius), //竖向半径
                paint);
        paint.setAntiAlias(true);//抗锯齿
        paint.setSubpixelText(true);//子像素
        paint.setTypeface(typeface);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);//居中显示，方便计算
        // x is the center because of the CENTER alignment. y is the baseline, moved so the text's
        // middle sits at the canvas middle. With a height of 100, an ascent of -30 and a descent
        // of 10, the average is -10, so the baseline is 50 + 10 = 60.
        canvas.drawText(text, canvas.getWidth() / 2, (int) (canvas.getHeight() / 2 - ((paint.descent() + paint.ascent()) / 2)), paint);
        return bitmap;
    }

    public static int getInteger2(int id) {
        return getResources2().getInteger(id);
    }

    public static Resources getResources2() {
        // Every helper here without a Context argument depends on DeviceInfo.getContext()
        // returning a context.
        return DeviceInfo.getContext().getResources();
    }

    public static String getStringById(int id) {
        return getResources2().getString(id);
    }

    public static boolean isPortrait() {
        return getResources2().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isDarkMode(Context context) {
        // Reports dark only when the context's configuration is in night mode and the app-wide
        // default is not MODE_NIGHT_NO.
        return ((context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                && (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO);
    }
}

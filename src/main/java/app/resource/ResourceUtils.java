/*
 * Helpers that turn numeric resource keys into zero-padded strings, into single glyph characters
 * of the bundled fonts, and into icon background colors from summary tables. Carrier logo keys map
 * to hex code points prefixed with "A" or "B", which hexToChar turns into one character drawn with
 * the carrier font.
 */
package app.resource;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.Locale;

import app.resource.keys.GIssSummary;
import app.resource.keys.ResGPSSummary;

import app.tracking.util.log.Logger;
import belmevo.app.fundamental.device.DeviceInfo;

public class ResourceUtils {
    /**
     * Both fonts load when the class is first used, so the device context must be available by
     * then.
     */
    private static final Typeface carrierFont = Typeface.createFromAsset(DeviceInfo.getContext().getAssets(), "fonts/carrier.ttf");
    private static final Typeface iconFont = Typeface.createFromAsset(DeviceInfo.getContext().getAssets(), "fonts/17icon.ttf");

    public static String hexToChar(String hex) {
        // For example, "A01A" becomes the single character U+A01A.
        return String.valueOf((char) Integer.parseInt(hex, 16));
    }

    public static String formatHex(int integer, int count) {
        // Upper-case hex, zero-filled to count digits; formatHex(26, 3) gives "01A".
        return String.format("%0" + count + "X", integer);
    }

    public static Typeface getCarrierFont() {
        return carrierFont;
    }

    /**
     * 用0填充整数来补齐位数
     * @param num 数字
     * @param bitCount 补齐的位数
     */
    public static String padDecimal(int num, int bitCount) {
        String fs = "%0" + bitCount + "d";
        // Longer numbers are not cut: padDecimal(7, 4) gives "0007", but padDecimal(12345, 4)
        // gives "12345".
        return String.format(Locale.ENGLISH, fs, num);
    }

    /**
     * 大于100000的运输商key转换为logo的key，A或B开头加三位十六进制数
     * logo的key 用于获取 unicode码，从而获取特定字体对应unicode码的字符
     * 小于等于100000的key返回空字符串
     * @param key 运输商key
     * @return logo用的unicode码
     */
    public static String toLogoKey(String key) {
        int logocode = Integer.valueOf(key);
        // Worked example: "100026" maps to 26 = 0x1A and gives "A01A"; "190005" gives "B005".
        if (logocode < 100001) {

            Logger.d("ResourceTool", "使用运输商key获取快递商logo key:%s", key);
            return "";
        } else if (logocode < 190001) {
            String k = ResourceUtils.formatHex(logocode - 100000, 3);
            return String.format(Locale.ENGLISH, "A%s", k);

        } else {
            String k = ResourceUtils.formatHex(logocode - 190000, 3);
            return String.format(Locale.ENGLISH, "B%s", k);

        }
    }


    public static String formatFiveDigits(int key) {
        return ResourceUtils.padDecimal(key, 5);
    }


    public static String getLogoGlyph(String key) {
        String newKey = toLogoKey(key);
        return ResourceUtils.hexToChar(newKey);
    }

    public static String formatFourDigits(int key) {
        return ResourceUtils.padDecimal(key, 4);
    }

    public static String getLogoGlyphFromInt(int key) {
        // Five-digit padding leaves keys above 99999 unchanged, so logo keys pass through as
        // given.
        String keyString = ResourceUtils.formatFiveDigits(key);
        return getLogoGlyph(keyString);

    }

    public static String formatSixDigits(int key) {
        return ResourceUtils.padDecimal(key, 6);
    }

    public static String formatTwoDigitCode(int key) {
        return ResourceUtils.padDecimal(key, 2);
    }

    public static String formatTwoDigitKey(int key) {
        return ResourceUtils.padDecimal(key, 2);
    }

    public static Typeface getIconFont() {
        return iconFont;
    }

    public static String toCarrierKey(String key) {
        return String.format(Locale.ENGLISH, "A0%s", key);
    }

    public static String toGlyphKey(String key) {
        return String.format(Locale.ENGLISH, "B0%s", key);
    }

    public static String getGlyph(String key) {
        // For example, getGlyphFromIndex(3) pads to "03", builds "B003" and returns the character
        // U+B003.
        return hexToChar(String.format(Locale.ENGLISH, "B0%s", key));
    }

    public static String getGlyphFromIndex(int index) {
        return getGlyph(formatTwoDigitKey(index));
    }

    public static int getColorFromIndex(int index) {
        return parseColorCode(formatTwoDigitKey(index));
    }

    public static <T> boolean isCarrierKey(T key) {
        int k = 0;
        if (key instanceof String) {
            k = Integer.parseInt((String) key);
        } else if (key instanceof Integer) {
            k = (Integer) key;
        } else {
            return false;
        }

        // 100000 itself is neither a carrier key nor a logo key. Types other than String and
        // Integer give false, and a non-numeric String throws NumberFormatException.
        return k > 0 && k < 100000;
    }

    public static <T> boolean isLogoKey(T key) {
        int k = 0;
        if (key instanceof String) {
            k = Integer.parseInt((String) key);
        } else if (key instanceof Integer) {
            k = (Integer) key;
        } else {
            return false;
        }

        return k > 100000;
    }

    public static int parseColorKey(String key) {
        String value = GIssSummary.iconBgColor.getValue(key);
        // The stored color is hex without "#" and is parsed with it prepended.
        return Color.parseColor(String.format(Locale.ENGLISH, "#%s", value));
    }

    public static int parseColorCode(String code) {
        String value = ResGPSSummary.iconBgColor.getValue(code);
        return Color.parseColor(String.format(Locale.ENGLISH, "#%s", value));
    }
}

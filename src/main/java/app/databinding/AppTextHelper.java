/*
 * Static text helpers that turn app state into user-facing strings: web and help addresses built
 * from the current language, error text chosen by response code, a country label for a numeric
 * code, an email shape check, and link restyling inside a Spannable. The address, message and
 * country helpers read shared settings through AppComponent.getInstance(), so that component must
 * exist before they run. buildErrorMessage only wraps its arguments in an ApiResponse and hands
 * them to getErrorMessage, so both share one lookup order.
 */
package app.databinding;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.URLSpan;

import java.util.Map;
import java.util.regex.Pattern;

import app.injection.AppComponent;
import app.resource.ResourceUtils;
import app.resource.keys.GErrorOther;
import app.resource.keys.GLanguage;
import app.resource.keys.ResGPunctuation;
import app.resource.keys.ResGWDCountry;
import app.resource.keys.UserErrorCode;
import app.resource.keys.UserPBaseInfo;
import belmevo.app.backend.common.net.api.ApiResponse;
import androidx.core.content.ContextCompat;
import belmevo.app.uikit.widget.LinkSpan;

public class AppTextHelper {

    /**
     * Joins the fixed base, the logger's language value, "/app/" and the page text with no
     * separators added, so a page starting with a slash ends up with a doubled slash.
     */
    public static String buildAppUrl(String appPageUrl) {
        StringBuilder appUrlBuilder = new StringBuilder();
        appUrlBuilder.append("https://www.parcels.example/v5/");
        appUrlBuilder.append(AppComponent.getInstance().getLogger().getLanguage());
        appUrlBuilder.append("/app/");
        appUrlBuilder.append(appPageUrl);
        return appUrlBuilder.toString();
    }

    /**
     * Lets callers that hold only a code and message reuse the same lookup order as
     * getErrorMessage.
     */
    public static String buildErrorMessage(int code,
                                           String message) {
        ApiResponse<?> response = new ApiResponse<>(code, message);
        return getErrorMessage(response);
    }

    /**
     * Two codes have fixed handling; every other code falls through a chain of progressively rawer
     * sources.
     */
    public static String getErrorMessage(ApiResponse<?> response) {
        int responseCode = response.getCode();
        switch (responseCode) {
            case -10000:
                return GErrorOther.networkOther.getGlobalValue();
            // The localized text holds a "{0}" placeholder filled from the "Arg0" entry of the
            // response data; when the data is not a Map or lacks that key, "60" is used, so the
            // text reads as if 60 had been sent.
            case -10010102: {
                Object otherObj = response.getData();
                String passTime = "60";
                if (otherObj instanceof Map) {
                    Map<String, String> map = (Map<String, String>) otherObj;
                    if (map.containsKey("Arg0")) {
                        passTime = map.get("Arg0");
                    }
                }
                return UserErrorCode.desc.getValue(String.valueOf(-10010102)).replace("{0}", passTime);
            }
            default:
                // Order matters: the settings table wins over the server message, and
                // TextUtils.isEmpty treats both null and "" as missing. For code -5 with no table
                // entry and an empty message, the result is "Error Code:-5".
                String errorString = AppComponent.getInstance().getSettings().getMessage(responseCode);
                if (!TextUtils.isEmpty(errorString)) return errorString;
                if (!TextUtils.isEmpty(response.getMessage())) return response.getMessage();
                return "Error Code:" + responseCode;
        }
    }

    /**
     * Looks the formatted code up among the keys of the country resource file; a known key returns
     * its name, otherwise the generic set-country text is returned with the period punctuation
     * (trimmed first) stripped out.
     */
    public static String getCodeText(int codeInt) {
        String code = ResourceUtils.formatFourDigits(codeInt);
        if (AppComponent.getInstance().getConfig().getResourceFile(ResGWDCountry.class).getKeys().contains(code)) {
            return ResGWDCountry.name.getValue(code);
        } else {
            return UserPBaseInfo.setCountry.getGlobalValue().replace(ResGPunctuation.period.getGlobalValue().trim(), "");
        }
    }

    /**
     * The event bus language is mapped to a key of GLanguage.code, and that key selects the path
     * segment; articleId is appended unescaped, followed by a fixed query marker.
     */
    public static String buildHelpUrl(String articleId) {
        String defaultCode = AppComponent.getInstance().getConfig().findKey(GLanguage.code, AppComponent.getInstance().getEventBus().getLanguage());

        return "https://app.parcels.example/"
                + GLanguage.codeZendesk.getValue(defaultCode)
                + "/help/articles/"
                + articleId + "?from=app";
    }

    public static boolean isValidEmail(String email) {
        String EMAIL_PATTERN = "^[\\S]+@[\\w\\-\\.]+$";
        Pattern pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(email)
                .matches();
    }

    /**
     * Mutates the given Spannable and returns that same object, replacing each URLSpan with a
     * LinkSpan in the primary colour.
     */
    public static Spannable colorizeLinks(final Context context, Spannable ss) {
        for (URLSpan urlSpan : ss.getSpans(0, ss.length(), URLSpan.class)) {
            // Start and end are read before removal, because a span that has been removed no
            // longer reports its position; getSpans returned a copied array, so removing spans
            // during the loop is allowed.
            int start = ss.getSpanStart(urlSpan),
                    end = ss.getSpanEnd(urlSpan);
            ss.removeSpan(urlSpan);
            LinkSpan positiveLinkOption = new LinkSpan(
                    urlSpan.getURL(),
                    ContextCompat.getColor(context, ColorRes.color_primary));
            ss.setSpan(positiveLinkOption, start, end, 0);
        }
        return ss;
    }
}

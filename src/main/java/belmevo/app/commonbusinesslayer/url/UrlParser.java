package belmevo.app.commonbusinesslayer.url;

import android.net.Uri;

/**
 * Reads the tracking numbers out of a link to the app's result page (the share link
 * https://www.parcels.example/?nums=..., or the app's own result link): the value of its "nums"
 * parameter, null when the text is no such link.
 */
public class UrlParser {

    public String parse(String text) {
        Uri uri = Uri.parse(text.trim());
        if (!uri.isHierarchical()) {
            return null;
        }
        return uri.getQueryParameter("nums");
    }
}

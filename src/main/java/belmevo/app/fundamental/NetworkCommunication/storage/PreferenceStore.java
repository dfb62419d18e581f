/*
 * Static helpers that look up and remove cookies by name, in a given CookieStore or in that of the
 * default CookieManager. A lookup scans all cookies and returns the first one with a matching
 * name, whatever host set it.
 */
package belmevo.app.fundamental.NetworkCommunication.storage;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;

/**
 * 服务器设置的cookie（uid为登录会话，did为设备）的读取与删除，按名称查找，不论由哪个主机设置。
 * 不带CookieStore的方法使用进程默认的CookieManager。
 */
public class PreferenceStore {
    private PreferenceStore() {
    }

    private static CookieStore getDefaultStore() {
        // Requires the process default CookieHandler to be a CookieManager; any other handler
        // makes this cast throw ClassCastException.
        return ((CookieManager) CookieHandler.getDefault()).getCookieStore();
    }

    /**
     * The cookie of that name, or null.
     */
    public static HttpCookie get(String name) {
        return find(getDefaultStore(), name);
    }

    /**
     * The value of the cookie of that name, or null.
     */
    public static String getString(String name) {
        HttpCookie cookie = get(name);
        return cookie == null ? null : cookie.getValue();
    }

    public static boolean hasCookie(String name) {
        return containsCookie(getDefaultStore(), name);
    }

    public static boolean containsCookie(CookieStore store, String name) {
        return find(store, name) != null;
    }

    public static void removeCookie(CookieStore store, String name) {
        // Checks the cookies under every URI, so a name set by several hosts is removed from all
        // of them.
        for (URI uri : store.getURIs()) {
            for (HttpCookie cookie : store.get(uri)) {
                if (name.equals(cookie.getName())) {
                    store.remove(uri, cookie);
                }
            }
        }
    }

    private static HttpCookie find(CookieStore store, String name) {
        // getCookies() leaves out expired cookies.
        for (HttpCookie cookie : store.getCookies()) {
            if (name.equals(cookie.getName())) {
                return cookie;
            }
        }
        return null;
    }
}

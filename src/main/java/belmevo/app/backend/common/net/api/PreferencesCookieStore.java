/*
 * Keeps HTTP cookies in a JDK in-memory store for matching and lookups, and mirrors every stored
 * cookie in the saved map so the whole set can be rewritten as tab-separated text to
 * CookiePreferences. The constructor reloads that text, drops lines whose end time has passed and
 * turns each stored end back into a remaining max age. add, remove and removeAll are synchronized
 * and rewrite the text after changing both copies, while the read methods go straight to the
 * in-memory store.
 */
package belmevo.app.backend.common.net.api;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's cookie store (the session "uid", the device "did"): the cookies live in memory and are
 * written to CookiePreferences after each change, one line a cookie, so that they outlive the process;
 * a removed or expired cookie is not written back.
 */
public class PreferencesCookieStore implements CookieStore {
    /**
     * Answers every lookup; the saved map exists only to rebuild the persisted text.
     */
    private final CookieStore store = new CookieManager().getCookieStore();
    private final CookiePreferences preferences;
    /** Each stored cookie by name, domain and path: where it was set and when it ends (-1: no end). */
    private final Map<String, Object[]> saved = new LinkedHashMap<>();

    public PreferencesCookieStore(CookiePreferences preferences) {
        this.preferences = preferences;
        String cookies = preferences.getCookies();
        // Nothing has been persisted yet, so the store starts empty.
        if (cookies == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (String line : cookies.split("\n")) {
            String[] f = line.split("\t", -1);
            // A blank line, which is what the empty value written by removeAll splits into, gets
            // end 0 and is skipped as expired.
            long end = line.isEmpty() ? 0 : Long.parseLong(f[5]);
            if (end != -1 && end <= now) {
                continue;
            }
            HttpCookie cookie = new HttpCookie(f[1], f[2]);
            cookie.setDomain(f[3].isEmpty() ? null : f[3]);
            cookie.setPath(f[4].isEmpty() ? null : f[4]);
            // Max age is rebuilt from the time left: an end 90,500 ms after now gives 90500 / 1000
            // = 90 seconds, and -1 stays a cookie with no end.
            cookie.setMaxAge(end == -1 ? -1 : (end - now) / 1000);
            cookie.setSecure(Boolean.parseBoolean(f[6]));
            cookie.setHttpOnly(Boolean.parseBoolean(f[7]));
            cookie.setVersion(Integer.parseInt(f[8]));
            store.add(URI.create(f[0]), cookie);
            // The line's own URI and end are kept so that save() writes them back unchanged.
            saved.put(key(cookie), new Object[]{f[0], cookie, end});
        }
    }

    private static String key(HttpCookie cookie) {
        // This is the identity used for replacement; an unset domain or path becomes the text
        // null, so a cookie uid with neither gives uid, null, null joined by tabs.
        return cookie.getName() + "\t" + cookie.getDomain() + "\t" + cookie.getPath();
    }

    /**
     * Rewrites the whole preference value: one line for each unexpired saved cookie, with nine
     * tab-separated fields in the order the constructor reads them (URI, name, value, domain,
     * path, end, secure, httpOnly, version). Expired entries are left out of the text but stay in
     * saved.
     */
    private void save() {
        StringBuilder out = new StringBuilder();
        long now = System.currentTimeMillis();
        for (Object[] entry : saved.values()) {
            HttpCookie cookie = (HttpCookie) entry[1];
            long end = (Long) entry[2];
            if (end != -1 && end <= now) {
                continue;
            }
            out.append(entry[0]).append('\t').append(cookie.getName()).append('\t').append(cookie.getValue())
                    .append('\t').append(cookie.getDomain() == null ? "" : cookie.getDomain())
                    .append('\t').append(cookie.getPath() == null ? "" : cookie.getPath())
                    .append('\t').append(end).append('\t').append(cookie.getSecure())
                    .append('\t').append(cookie.isHttpOnly()).append('\t').append(cookie.getVersion()).append('\n');
        }
        preferences.setCookies(out.toString());
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        store.add(uri, cookie);
        // Removing first makes a replaced cookie move to the end of the insertion-ordered map, and
        // drops it entirely when the new max age is 0.
        saved.remove(key(cookie));
        if (cookie.getMaxAge() != 0) {
            // A negative max age means no end (-1); otherwise a max age of 3600 gives an end
            // 3,600,000 ms after now.
            long end = cookie.getMaxAge() < 0 ? -1 : System.currentTimeMillis() + cookie.getMaxAge() * 1000;
            saved.put(key(cookie), new Object[]{uri, cookie, end});
        }
        save();
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return store.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return store.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return store.getURIs();
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        boolean removed = store.remove(uri, cookie);
        // Preferences are rewritten only when the cookie was in the saved copy.
        if (saved.remove(key(cookie)) != null) {
            save();
        }
        return removed;
    }

    @Override
    public synchronized boolean removeAll() {
        // Writes an empty value, which the constructor reads back as no cookies.
        saved.clear();
        save();
        return store.removeAll();
    }
}

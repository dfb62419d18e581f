/*
 * Blocks page loads with an allow/deny regex check. The check runs on the URL with its query and
 * fragment removed: it passes only if it fully matches some allow pattern and no deny pattern. In
 * onPageStarted, a blocked URL makes the shell load about:blank. about:blank itself is exempt, so
 * that redirect does not loop. With no allow patterns, every other URL is blocked.
 */
package belmevo.app.uikit.widget.webshell.impl;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import app.tracking.util.log.Logger;
import belmevo.app.uikit.widget.webshell.WebShell;
import belmevo.app.uikit.widget.webshell.WebShellClient.ShellResult;

public class UrlFilterWebShell extends WebShell.DefaultWebShell {
    private static final String TAG = "belmevo.app.uikit.widget.f.c.c";
    /**
     * The allow set is owned and refilled by setAllowPatterns, while the deny set is the caller's
     * own object, so the caller's later changes to it affect filtering.
     */
    private Set<String> allowPatterns;
    private Set<String> denyPatterns;

    /**
     * 控制允许和阻止的pattern
     *
     */
    public UrlFilterWebShell() {
        allowPatterns = new HashSet<>();
        denyPatterns = new HashSet<>();
    }


    private boolean isAllowed(String url) {
        // Everything from the first '?' is dropped, then everything from the first '#'. For
        // example, path?x=1#y becomes path, and path#a?b also becomes path.
        url = url.split("\\?")[0].split("#")[0];
        Set<String> copyAllowPatterns = new HashSet<>(allowPatterns);

        for (String allowPattern : copyAllowPatterns) {
            // Patterns are compiled on every check, and matches() needs the whole stripped URL to
            // match. Deny patterns are consulted only once an allow pattern has matched, and the
            // first allow match decides.
            if (Pattern.compile(allowPattern).matcher(url).matches()) {
                for (String denyPattern : new HashSet<>(denyPatterns)) {
                    if (Pattern.compile(denyPattern).matcher(url)
                            .matches()) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public ShellResult<Void> onPageStarted(WebView view, String url, Bitmap favicon) {
        if (TextUtils.equals("about:blank", url)) {
            return new ShellResult<>(false, null);
        }
        if (isAllowed(url)) {
            Logger.info(TAG,"打开url:%s", url);
            return new ShellResult<>(false, null);
        } else {
            Logger.warn(TAG,"捕获非法 url："+url);
        }
        // WebShellClient ignores results from onPageStarted, so the block comes from this
        // redirect, not from the claimed result.
        view.loadUrl("about:blank");
        return new ShellResult<>(true, null);
    }



    /**
     * 设置应该拒绝访问的网站
     *
     * @param urlPatterns
     */
    public void setDenyPatterns(Set<String> urlPatterns) {
        denyPatterns = urlPatterns;
    }

    /**
     * 设置允许访问的网站
     *
     * @param urlPatterns
     */
    public void setAllowPatterns(Set<String> urlPatterns) {
        // Replaces the previous allow set instead of adding to it; an empty set blocks everything
        // except about:blank.
        allowPatterns.clear();
        allowPatterns.addAll(urlPatterns);
    }


}

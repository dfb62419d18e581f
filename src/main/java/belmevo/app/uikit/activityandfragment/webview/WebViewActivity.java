/*
 * Opens a screen that shows one web page. createIntent or createIntentWithTheme put the title, url
 * and an optional theme into the intent. onCreate applies the theme, sets the title and an up
 * button, then adds a WebViewFragment for the url under a tag so that it is added only once.
 */
package belmevo.app.uikit.activityandfragment.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import belmevo.app.uikit.activityandfragment.YQActivity;

/**
 * 以给定标题显示一个网页的界面。主题为 -1 时使用默认主题。
 */
public class WebViewActivity extends YQActivity {

    public static Intent createIntent(Context context, String title, String url) {
        // -1 means no theme override, so the activity keeps its default theme.
        return createIntentWithTheme(context, title, url, -1);
    }

    public static Intent createIntentWithTheme(Context context, String title, String url, int theme) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("theme", theme);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before the views are created.
        int theme = getIntent().getIntExtra("theme", -1);
        if (theme != -1) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // WebView的复用实例
        if (getSupportFragmentManager().findFragmentByTag("webView") == null) {
            // After a configuration change the restored fragment already carries the tag, so
            // adding another would stack a second WebView over the first.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, WebViewFragment.newInstance(getIntent().getStringExtra("url")), "webView")
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen instead of navigating to a parent activity; returning true marks
        // the event as handled.
        finish();
        return true;
    }
}

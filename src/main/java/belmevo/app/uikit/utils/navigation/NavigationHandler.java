/*
 * Receives NavigationCommand events from a SingleUIEvent while its owning activity's lifecycle
 * allows, and turns them into activity actions. The constructor wraps the activity and the
 * optional host fragment in one NavigationHost, then starts observing. onEvent hands each command
 * to dispatch, which routes it by code range to overridable hooks and logs any command that no
 * hook handled. Codes below 10000 get built-in handling for finishing, opening URLs or the WebView
 * screen, and returning results. The two higher ranges stay unhandled unless a subclass overrides
 * handleExtraFallback or handleExtra.
 */
package belmevo.app.uikit.utils.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;

import app.resource.keys.ResV6APP;
import app.tracking.util.log.Logger;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.fundamental.Tools.tuple.Triple;
import belmevo.app.uikit.activityandfragment.webview.WebViewActivity;
import belmevo.app.uikit.utils.ActivityUiEventObserver;
import belmevo.app.uikit.utils.ToastUtils;

public abstract class NavigationHandler extends ActivityUiEventObserver<NavigationCommand> {
    /**
     * Built once in the constructor and passed to every handler hook, so all commands act on the
     * same activity and host fragment.
     */
    public final NavigationHost navigator;

    /**
     * @param lifecycleOwner 拥有observer生命周期的activity
     * @param event          导航事件源
     */
    public NavigationHandler(AppCompatActivity lifecycleOwner, SingleUIEvent<NavigationCommand> event) {
        this(lifecycleOwner, null, event);
    }

    /**
     * @param lifecycleOwner 拥有observer生命周期的activity
     * @param hostFragment   UI的承载fragment，可为null
     * @param event          监听的导航事件
     */
    public NavigationHandler(AppCompatActivity lifecycleOwner, Fragment hostFragment, SingleUIEvent<NavigationCommand> event) {
        super(lifecycleOwner);
        navigator = new NavigationHost(lifecycleOwner, hostFragment);
        // Observation starts last so that navigator is already assigned if an event arrives during
        // registration.
        observe(event);
    }

    @Override
    protected void onEvent(AppCompatActivity activity, NavigationCommand data) {
        // A false result means no hook claimed the code; it is only logged, never thrown.
        boolean b = dispatch(activity, data);
        if (!b) {
            Logger.d(TAG, "没有导航成功,navigation:%s", data.toString());
        }
    }

    /**
     * 处理事件分发：code小于10000交给handleAction，小于20000交给handleRange2，
     * 小于30000交给handleRange3，其余返回false
     *
     * @param activity 导航的host
     * @param data     命令
     */
    protected final boolean dispatch(AppCompatActivity activity, NavigationCommand data) {
        // Ranges are checked in ascending order, so negative codes also fall into handleAction;
        // for example 15000 goes to handleRange2, and 30000 or above is unhandled. The activity
        // argument is not used; hooks reach the activity through navigator.
        int head = data.code;
        if (head < 10000) {
            return handleAction(navigator, data);
        }
        if (head < 20000) {
            return handleRange2(navigator, data);
        }
        if (head < 30000) {
            return handleRange3(navigator, data);
        }
        return false;
    }

    /**
     * 在code为[20000, 30000)时由handleRange3调用，默认不处理
     *
     * @param navigator 导航的activity
     * @param data      命令
     */
    protected boolean handleExtra(AppCompatActivity navigator, NavigationCommand data) {
        return false;
    }

    /**
     * 在code为[10000, 20000)时由handleRange2调用，默认不处理
     *
     * @param navigator 导航的activity
     * @param data      命令
     */
    protected boolean handleExtraFallback(AppCompatActivity navigator, NavigationCommand data) {
        return false;
    }

    /**
     * 在code为[20000, 30000)时调用
     *
     * @param navigator 导航器的命令提供者
     * @param data      命令
     */
    protected boolean handleRange3(NavigationHost navigator, NavigationCommand data) {
        return handleExtra(navigator.activity, data);
    }

    /**
     * 在code为[10000, 20000)时调用
     *
     * @param navigator 导航器的命令提供者
     * @param data      命令
     */
    protected boolean handleRange2(NavigationHost navigator, NavigationCommand data) {
        return handleExtraFallback(navigator.activity, data);
    }

    /**
     * 在code为[0, 10000)时调用
     * 默认处理finish、打开url、打开WebView、带授权url返回结果、返回RESULT_OK
     *
     * @param navigator 导航器的命令提供者
     * @param data      命令
     */
    protected boolean handleAction(NavigationHost navigator, NavigationCommand data) {
        int code = data.code;
        switch (code) {
            case 1: {
                // finish only schedules the close, so isTaskRoot below still describes this
                // activity.
                navigator.activity.finish();
                // 当前为任务栈中唯一的activity时回到首页
                if (navigator.activity.isTaskRoot()){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://m.example/"));
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(navigator.activity);
                    // Adds the target's declared parent activities ahead of it, so back navigation
                    // from the opened screen has a stack.
                    stackBuilder.addNextIntentWithParentStack(intent);
                    stackBuilder.startActivities();
                }

                return true;
            }

            case 2: {
                try {
                    // The payload must be a URL String; a wrong type fails the cast and lands in
                    // the generic catch, which only logs. Either way true is returned, so dispatch
                    // logs nothing.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) data.getPayload()));
                    navigator.activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    //无法找到打开的程序
                    ToastUtils.showMessage(ResV6APP.dlgContentNotSupportBrowser.getGlobalValue());
                } catch (Exception e) {
                    Logger.d(TAG, "启动intent发生未知错误,exception:%s", e.getMessage());
                }
                return true;
            }

            case 3: {
                int theme = -1;
                String url, title;
                // Payload shapes: a String gives the url with an empty title and theme -1; a Pair2
                // gives url and title; a Triple gives url, title and an Integer theme. A null or
                // any other payload makes the command unhandled.
                if ((data.getPayload() instanceof String)) {
                    url = (String) data.getPayload();
                    title = "";
                } else if (data.getPayload() instanceof Pair2) {
                    url = (String) ((Pair2) data.getPayload()).first;
                    title = (String) ((Pair2) data.getPayload()).second;
                } else if (data.getPayload() instanceof Triple) {
                    url = (String) ((Triple) data.getPayload()).first;
                    title = (String) ((Triple) data.getPayload()).second;
                    theme = (Integer) ((Triple) data.getPayload()).third;
                } else {
                    return false;
                }
                Intent intent = WebViewActivity.createIntentWithTheme(navigator.activity, title, url, theme);
                navigator.activity.startActivity(intent);
                return true;
            }

            case 4: {
                Intent resultIntent = navigator.activity.getIntent();
                // The activity's own launch intent is reused as the result, with the payload
                // stored under AUTHORIZE_URL for the caller's onActivityResult.
                resultIntent.putExtra("AUTHORIZE_URL", (String) data.getPayload());
                navigator.activity.setResult(Activity.RESULT_OK, resultIntent);
                navigator.activity.finish();
                return true;
            }

            case 5: {
                // Same as code 4, but returns the launch intent without adding any extra.
                navigator.activity.setResult(Activity.RESULT_OK, navigator.activity.getIntent());
                navigator.activity.finish();
                return true;
            }

            default:
                // Any other code below 10000, including 0 and negatives, is reported as unhandled.
                return false;
        }
    }

    public static final String TAG = "a";

}

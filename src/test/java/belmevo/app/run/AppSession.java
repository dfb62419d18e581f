package belmevo.app.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityClient;
import android.app.Application;
import android.app.IActivityClientController;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host's part of a phone, and no more: launches the manifest's launcher activity,
 * starts the activities the app asks for, and carries out typed commands, printing the foreground screen after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {
    private static final String HELP = "commands: open <url> | tap <text, id, description or x,y> | type <id, hint, @n> <text>"
            + " | key <search|done|go|next|send|enter> | back | swipe <left|right> [view] | scroll <down|up> [view]"
            + " | scroll to <text> | pull [view] | grant | deny | pick <image file> | notify | notification <n>"
            + " | gms <off|on> | notifications <off|on> | launch | clip <text>"
            + " | push <json or key=value ...> | sim <country> | wait <ms> | dump | shot <file.png> | quit";

    /** One running activity, the intent it was asked with, and the request code its starter waits on (-1 for none). */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        final Intent request;
        final Screen caller;

        Screen(ActivityController<? extends Activity> controller, int requestCode, Intent request, Screen caller) {
            this.controller = controller;
            this.requestCode = requestCode;
            this.request = request;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** A request that no activity of the app handles and the system answers (a chooser, a gallery). */
    private static class Outside {
        final Intent request;
        final Screen caller;

        Outside(Intent request, Screen caller) {
            this.request = request;
            this.caller = caller;
        }
    }

    /** A navigateUpTo the app made: the activity's token and its up intent. */
    private static class Up {
        final IBinder token;
        final Intent intent;

        Up(IBinder token, Intent intent) {
            this.token = token;
            this.intent = intent;
        }
    }

    private final Deque<Screen> screens = new ArrayDeque<>();
    private final List<Outside> outside = new ArrayList<>();
    private final List<Up> ups = Collections.synchronizedList(new ArrayList<>());
    private final Set<ConnectivityManager.NetworkCallback> told = Collections.newSetFromMap(new IdentityHashMap<>());
    private final PrintStream out = System.out;
    private int toastsShown;
    private Bitmap canvasBitmap;
    private TextView lastTyped;
    private Widgets widgets;
    private View focused;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        catchNavigateUp();
        widgets = new Widgets(out);
        // Most phones have Google Play services.
        playServices(true);
        // A phone shows what lands on the clipboard.
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(
                Context.CLIPBOARD_SERVICE);
        clipboard.addPrimaryClipChangedListener(() -> out.println("clipboard: "
                + clipboard.getPrimaryClip().getItemAt(0).coerceToText(app)));
        start(launch, -1);
        print();
        settle(500);
        print();
        String script = System.getProperty("belmevo.run.script");
        BufferedReader in = new BufferedReader(script != null
                ? new FileReader(script) : new InputStreamReader(System.in));
        out.println(HELP);
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            if (line.equals("quit")) {
                break;
            }
            try {
                execute(line);
            } catch (RuntimeException e) {
                out.println("! " + e);
            }
            settle(300);
            print();
        }
    }

    private void execute(String line) throws Exception {
        String[] parts = line.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "open":
                start(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)), -1);
                break;
            case "tap":
                if (arg.matches("\\d+,\\d+")) {
                    // A finger at a place on the screen.
                    String[] at = arg.split(",");
                    View window = windows().get(0);
                    drag(window, Float.parseFloat(at[0]), Float.parseFloat(at[1]), Float.parseFloat(at[0]),
                            Float.parseFloat(at[1]), 0);
                    break;
                }
                View target = find(arg);
                target = target != null ? target : find(Collections.singletonList(widgets.home()), arg);
                if (target == null) {
                    throw new IllegalArgumentException("nothing shows " + arg);
                }
                tap(target);
                break;
            case "type":
                type(arg);
                break;
            case "key":
            case "ime":
                key(arg);
                break;
            case "back":
                View top = keyWindow();
                if (top != null) {
                    press(top, KeyEvent.KEYCODE_BACK);
                }
                break;
            case "swipe":
                swipe(arg);
                break;
            case "scroll":
                scroll(arg);
                break;
            case "pull":
                pull(arg);
                break;
            case "grant":
            case "deny":
                answerPermissions(parts[0].equals("grant"));
                break;
            case "pick":
                pick(arg);
                break;
            case "notify":
                listNotifications();
                break;
            case "notification":
                tapNotification(arg);
                break;
            case "push":
                push(arg);
                break;
            case "gms":
                playServices(onOff(arg));
                break;
            case "notifications":
                // The phone's switch for the app's notifications.
                shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(
                        Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(onOff(arg));
                break;
            case "sim":
                // The phone's SIM country (an ISO 3166 code), as a SIM card from that country gives it.
                shadowOf((android.telephony.TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(
                        Context.TELEPHONY_SERVICE)).setSimCountryIso(arg.toLowerCase(java.util.Locale.ROOT));
                break;
            case "launch":
                launch();
                break;
            case "clip":
                // Another app copies a text: it lands on the clipboard while this one runs.
                ((android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(
                        Context.CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText(null, arg));
                break;
            case "wait":
                settle(Long.parseLong(arg));
                break;
            case "widget":
                widgets.place(arg);
                break;
            case "dump":
                break;
            case "shot":
                shot(arg);
                break;
            default:
                out.println(HELP);
        }
    }

    /**
     * Runs the main looper, lets background work (network) finish and each window draw (a pager's scroll advances
     * as it draws), handling started and finished screens and the system's answers.
     */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The app's clock runs at least as long as asked, however slowly the screens build.
        long clock = SystemClock.uptimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = true;
            while (changed) {
                tellNetwork();
                changed = startRequested() | navigateUp() | closeFinished() | widgets.sync() | focus();
                shadowOf(Looper.getMainLooper()).idle();
            }
            draw();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        } while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < clock);
        printToasts();
    }

    /** A connected phone tells each registered network callback that a network is available. */
    private void tellNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork() != null ? cm.getActiveNetwork() : ShadowNetwork.newInstance(1);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            if (told.add(callback)) {
                out.println("network available: told " + callback.getClass().getName());
                callback.onAvailable(network);
            }
        }
    }

    /** As the window manager does: the top screen's topmost focusable window has focus, the one it covered loses it. */
    private boolean focus() {
        // A screen that is not resumed (the app gone to the back) has no focused window.
        View top = screens.isEmpty() || !ReflectionHelpers.<Boolean>getField(screens.peek().activity(), "mResumed")
                ? null : keyWindow();
        if (top == focused) {
            return false;
        }
        windowFocus(focused, false);
        focused = top;
        windowFocus(top, true);
        return true;
    }

    private static void windowFocus(View root, boolean has) {
        if (root != null && root.getViewRootImpl() != null) {
            ((ShadowViewRootImpl) Shadow.extract(root.getViewRootImpl())).callWindowFocusChanged(has);
        }
    }

    /**
     * A launcher's icon tap: the app's task, if it has screens, comes to the front (its intent is the launcher's, so
     * nothing new starts; the top screen goes to the back and returns). An app closed with back is started anew, as
     * after the phone has ended its process: the application is created again (its data kept), then the launcher
     * activity starts a new task.
     */
    private void launch() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        if (screens.isEmpty()) {
            // The ended process's activity callbacks went with it.
            ReflectionHelpers.<List<?>>getField(app, "mActivityLifecycleCallbacks").clear();
            app.onCreate();
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED), -1);
            return;
        }
        out.println("-> the app's task comes to the front");
        windowFocus(focused, false);
        focused = null;
        screens.peek().controller.userLeaving().pause().stop();
        settle(100);
        screens.peek().controller.restart().resume();
    }

    /** Draws every window, as the phone does after each frame. */
    private void draw() {
        for (View root : windows()) {
            if (root.getWidth() <= 0 || root.getHeight() <= 0) {
                continue;
            }
            if (canvasBitmap == null || canvasBitmap.getWidth() < root.getWidth()
                    || canvasBitmap.getHeight() < root.getHeight()) {
                canvasBitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1080), Math.max(root.getHeight(), 1920),
                        Bitmap.Config.ARGB_8888);
            }
            root.draw(new Canvas(canvasBitmap));
        }
    }

    private void printToasts() {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            Toast toast = toasts.get(toastsShown);
            Object text = ReflectionHelpers.getField(shadowOf(toast), "text");
            if (text == null && toast.getView() != null) {
                StringBuilder texts = new StringBuilder();
                List<View> views = new ArrayList<>();
                flatten(toast.getView(), views);
                for (View view : views) {
                    if (view instanceof TextView) {
                        texts.append(((TextView) view).getText()).append(' ');
                    }
                }
                text = texts.toString().trim();
            }
            out.println("toast: " + text);
        }
    }

    private boolean startRequested() {
        // Every start shows in both of Robolectric's lists (the one with request codes has them all): take both
        // before starting any, so a start made while another screen starts is not taken twice.
        Deque<ShadowActivity.IntentForResult> requests = new ArrayDeque<>();
        ShadowActivity.IntentForResult forResult;
        while ((forResult = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null) {
            // Robolectric hands the most recent request first: start them in the order they were made.
            requests.push(forResult);
        }
        Set<Intent> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        for (ShadowActivity.IntentForResult request : requests) {
            seen.add(request.intent);
        }
        Deque<Intent> intents = new ArrayDeque<>();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (!seen.contains(intent)) {
                intents.push(intent);
            }
        }
        for (ShadowActivity.IntentForResult request : requests) {
            start(request.intent, request.requestCode);
        }
        for (Intent request : intents) {
            start(request, -1);
        }
        return !requests.isEmpty() || !intents.isEmpty();
    }

    private void start(Intent request, int requestCode) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The request stays as the app made it: a result is handed back by matching it.
        Intent intent = new Intent(request);
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            // The system's permission dialog.
            outside.add(new Outside(request, screens.peek()));
            out.println("? " + screens.peek().activity().getClass().getSimpleName() + " asks for "
                    + String.join(", ", intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                    + " (answer: grant | deny)");
            return;
        }
        if (intent.getComponent() == null) {
            ResolveInfo info = pm.resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                Intent shown = Intent.ACTION_CHOOSER.equals(intent.getAction())
                        && intent.getParcelableExtra(Intent.EXTRA_INTENT) != null
                        ? (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
                out.println("! no activity handles " + (shown.getData() != null ? shown.getDataString()
                        : shown.getAction() + (shown.getType() != null ? " " + shown.getType() : "")));
                printSent(shown);
                if (requestCode >= 0) {
                    outside.add(new Outside(request, screens.peek()));
                    if (Intent.ACTION_GET_CONTENT.equals(shown.getAction())
                            || Intent.ACTION_PICK.equals(shown.getAction())) {
                        out.println("? a chooser waits for a file (answer: pick <image file>)");
                    }
                }
                return;
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = pm.getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            out.println("! no activity " + intent.getComponent().getClassName() + " in the manifest");
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // A new task replaces the app's task: every screen of it closes.
            while (!screens.isEmpty()) {
                Screen gone = screens.pop();
                gone.activity().finish();
                destroy(gone);
            }
        }
        Screen same = null;
        for (Screen screen : screens) {
            if (screen.activity().getClass().getName().equals(intent.getComponent().getClassName())) {
                same = screen;
                break;
            }
        }
        boolean keepsOne = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if (same != null && (keepsOne || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
            // The screens above the running one close, and it gets the intent (a standard one without SINGLE_TOP is
            // started again).
            clearAbove(same);
            if (keepsOne || singleTop) {
                deliver(same, intent);
                return;
            }
            screens.pop();
            same.activity().finish();
            destroy(same);
        } else if (same != null && same == screens.peek() && singleTop) {
            deliver(same, intent);
            return;
        }
        Screen top = screens.peek();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (top != null) {
                top.controller.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // The first screen of the task is its root: Back finishes any screen above it, as on a phone.
            shadowOf(controller.get()).setIsTaskRoot(screens.isEmpty());
            controller.create();
            if (controller.get().isFinishing()) {
                // A screen that finishes in onCreate is never started or resumed, as on a phone.
                controller.destroy();
                if (top != null) {
                    top.controller.resume();
                }
                return;
            }
            controller.start().postCreate(null).resume().visible();
            if (top != null) {
                top.controller.stop();
            }
            screens.push(new Screen(controller, requestCode, request, top));
        } catch (ClassNotFoundException e) {
            out.println("! no class " + intent.getComponent().getClassName());
        }
    }

    /** Closes the screens above this one; it comes back to the front. */
    private void clearAbove(Screen screen) {
        while (screens.peek() != screen) {
            Screen gone = screens.pop();
            gone.activity().finish();
            destroy(gone);
        }
    }

    /** Hands a running screen a new intent: paused (or back from stopped) around onNewIntent, then resumed. */
    private void deliver(Screen screen, Intent intent) {
        Activity activity = screen.activity();
        out.println("-> the running " + activity.getClass().getSimpleName() + " gets the intent (onNewIntent)");
        boolean resumed = ReflectionHelpers.getField(activity, "mResumed");
        if (resumed) {
            screen.controller.pause();
            screen.controller.newIntent(intent);
            screen.controller.resume();
        } else {
            screen.controller.newIntent(intent);
            screen.controller.restart().resume();
        }
    }

    private void destroy(Screen screen) {
        Activity activity = screen.activity();
        if (ReflectionHelpers.<Boolean>getField(activity, "mResumed")) {
            screen.controller.pause();
        }
        if (!ReflectionHelpers.<Boolean>getField(activity, "mStopped")) {
            screen.controller.stop();
        }
        screen.controller.destroy();
    }

    /**
     * Robolectric's system answers navigateUpTo with nothing: catch the calls, to carry them out as the system does.
     */
    private void catchNavigateUp() {
        IActivityClientController system = ReflectionHelpers.callStaticMethod(ActivityClient.class,
                "getActivityClientController");
        IActivityClientController caught = (IActivityClientController) Proxy.newProxyInstance(
                IActivityClientController.class.getClassLoader(), new Class<?>[]{IActivityClientController.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("navigateUpTo")) {
                        ups.add(new Up((IBinder) args[0], (Intent) args[1]));
                        return parentOf((IBinder) args[0], (Intent) args[1]) != null;
                    }
                    return method.invoke(system, args);
                });
        ActivityClient.setActivityClientController(caught);
    }

    private Screen screenOf(IBinder token) {
        for (Screen screen : screens) {
            if (ReflectionHelpers.getField(screen.activity(), "mToken") == token) {
                return screen;
            }
        }
        return null;
    }

    /** The screen below the caller that the up intent names, or null. */
    private Screen parentOf(IBinder token, Intent up) {
        boolean below = false;
        for (Screen screen : screens) {
            if (below && up.getComponent() != null
                    && screen.activity().getClass().getName().equals(up.getComponent().getClassName())) {
                return screen;
            }
            below |= ReflectionHelpers.getField(screen.activity(), "mToken") == token;
        }
        return null;
    }

    /**
     * As the system does: the caller and the screens above the parent finish; the parent gets the intent if it is
     * single-top/task or the intent clears the top, else it is started anew; without a parent only the caller goes.
     */
    private boolean navigateUp() {
        if (ups.isEmpty()) {
            return false;
        }
        Up up = ups.remove(0);
        Screen caller = screenOf(up.token);
        if (caller == null) {
            return true;
        }
        Screen parent = parentOf(up.token, up.intent);
        out.println("navigate up from " + caller.activity().getClass().getSimpleName() + " to "
                + (parent != null ? parent.activity().getClass().getSimpleName() : "the screen below"));
        if (parent == null) {
            caller.activity().finish();
            return true;
        }
        for (Screen screen : screens) {
            if (screen == parent) {
                break;
            }
            screen.activity().finish();
        }
        closeFinished();
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(up.intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            // A parent on the stack is in the manifest.
        }
        if (launchMode != ActivityInfo.LAUNCH_MULTIPLE || (up.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            deliver(parent, up.intent);
        } else {
            parent.activity().finish();
            closeFinished();
            start(up.intent, -1);
        }
        return true;
    }

    private boolean closeFinished() {
        boolean closed = false;
        for (Screen screen : new ArrayList<>(screens)) {
            if (!screen.activity().isFinishing()) {
                continue;
            }
            boolean wasTop = screen == screens.peek();
            screens.remove(screen);
            Screen below = screens.peek();
            ShadowActivity shadow = shadowOf(screen.activity());
            if (screen.requestCode >= 0 || shadow.getResultIntent() != null) {
                out.println("<- " + screen.activity().getClass().getSimpleName() + " returns " + result(
                        shadow.getResultCode(), shadow.getResultIntent()));
            }
            if (screen.requestCode >= 0 && screen.caller != null && screens.contains(screen.caller)) {
                // Handed back under the very intent the caller asked with, as the system matches it.
                shadowOf(screen.caller.activity()).receiveResult(screen.request,
                        shadow.getResultCode(), shadow.getResultIntent());
            }
            if (wasTop && below != null) {
                below.controller.restart().resume();
            }
            screen.controller.pause().stop().destroy();
            closed = true;
        }
        return closed;
    }

    private static String result(int code, Intent data) {
        String text = code == Activity.RESULT_OK ? "RESULT_OK" : code == Activity.RESULT_CANCELED ? "RESULT_CANCELED"
                : String.valueOf(code);
        if (data != null) {
            if (data.getData() != null) {
                text += " " + data.getDataString();
            }
            Bundle extras = data.getExtras();
            if (extras != null) {
                Map<String, Object> values = new LinkedHashMap<>();
                for (String key : extras.keySet()) {
                    values.put(key, extras.get(key));
                }
                text += " " + values;
            }
        }
        return text;
    }

    /** The app's windows that a person sees: the top activity's, and the dialogs and popups shown over it. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        if (screens.isEmpty()) {
            return roots;
        }
        Activity top = screens.peek().activity();
        View decor = top.getWindow().getDecorView();
        roots.add(decor);
        List<View> all = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View root : new ArrayList<>(all)) {
            // A window added through the activity (a toast made as a window) holds its token, whatever its context.
            if (root != decor && root.getVisibility() == View.VISIBLE && (activityOf(root.getContext()) == top
                    || root.getLayoutParams() instanceof WindowManager.LayoutParams && ((WindowManager.LayoutParams)
                    root.getLayoutParams()).token == ReflectionHelpers.getField(top, "mToken"))) {
                roots.add(root);
            }
        }
        return roots;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The window that takes keys: the topmost one that can take focus. */
    private View keyWindow() {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            ViewGroup.LayoutParams params = roots.get(i).getLayoutParams();
            if (!(params instanceof WindowManager.LayoutParams)
                    || (((WindowManager.LayoutParams) params).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                return roots.get(i);
            }
        }
        return null;
    }

    private void print() {
        if (screens.isEmpty()) {
            out.println("== (no screen: the app has closed)");
            widgets.print(root -> collect(root, "  "));
            return;
        }
        out.println("== " + screens.peek().activity().getClass().getName());
        boolean first = true;
        for (View root : windows()) {
            if (!first) {
                out.println("  -- " + (root.getClass().getSimpleName().contains("Popup") ? "popup"
                        : root.getClass().getSimpleName().contains("Toast") ? "toast" : "dialog"));
            }
            first = false;
            collect(root, "  ");
        }
        widgets.print(root -> collect(root, "  "));
    }

    private void collect(View view, String indent) {
        if (view instanceof android.webkit.WebView && view.getVisibility() == View.VISIBLE) {
            // Its page isn't drawn (nor sized) here.
            out.println(indent + "(web page: " + webPage((android.webkit.WebView) view) + ")");
        }
        // What lies off the screen (scrolled away, a bar moved out) isn't seen.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        if (view instanceof EditText && text.isEmpty() && ((EditText) view).getHint() != null) {
            text = "(" + ((EditText) view).getHint() + ")";
        } else if (layoutHint(view) != null) {
            text = "(" + layoutHint(view) + ")";
        }
        CharSequence named = view.getContentDescription() != null ? view.getContentDescription() : view.getTooltipText();
        String description = text.isEmpty() && named != null ? named.toString() : "";
        if (!text.isEmpty() || id != null || !description.isEmpty()) {
            out.println(indent + (text.isEmpty() ? "" : "\"" + text.replace('\n', ' ') + "\" ")
                    + (description.isEmpty() ? "" : "[" + description + "] ")
                    + (id == null ? "" : "#" + id));
        }
        if (view instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) view).isRefreshing()) {
            out.println(indent + "(refreshing)");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), indent);
            }
        }
    }

    /** A pager keeps its neighbouring pages laid out beside the one on screen: only that one counts. */
    private static boolean offPage(View parent, View child) {
        boolean pager = parent instanceof ViewPager || parent.getParent() instanceof ViewPager2;
        return pager && parent.getWidth() > 0 && !child.getGlobalVisibleRect(new Rect());
    }

    /** The hint a text input layout shows for the field it holds (it takes the field's own), or null. */
    private static CharSequence layoutHint(View view) {
        return view instanceof TextInputLayout && ((TextInputLayout) view).getEditText() != null
                ? ((TextInputLayout) view).getHint() : null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The last-drawn view on screen showing this text, hint, description or tooltip (exactly, else as a part) or
     * having this id name.
     */
    private View find(String what) {
        return find(windows(), what);
    }

    /** The last-drawn view under these windows showing the text (exactly, else as a part) or having the id. */
    private static View find(List<View> windows, String what) {
        View exact = find(windows, what, false);
        return exact != null ? exact : find(windows, what, true);
    }

    private static View find(List<View> windows, String what, boolean partly) {
        String key = what.startsWith("#") ? what.substring(1) : what;
        List<View> all = new ArrayList<>();
        for (View root : windows) {
            flatten(root, all);
        }
        for (int i = all.size() - 1; i >= 0; i--) {
            View view = all.get(i);
            if (!view.getGlobalVisibleRect(new Rect())) {
                continue;
            }
            if (!partly && key.equals(idName(view))) {
                return view;
            }
            List<CharSequence> names = new ArrayList<>();
            if (view instanceof TextView) {
                names.add(((TextView) view).getText());
                names.add(((TextView) view).getHint());
            }
            names.add(layoutHint(view));
            names.add(view.getContentDescription());
            names.add(view.getTooltipText());
            for (CharSequence name : names) {
                String text = name == null ? "" : name.toString().trim();
                if (!text.isEmpty() && (partly ? text.contains(what) : text.equals(what))) {
                    return view;
                }
            }
        }
        return null;
    }

    private static void flatten(View view, List<View> all) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        all.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!offPage(view, group.getChildAt(i))) {
                    flatten(group.getChildAt(i), all);
                }
            }
        }
    }

    /** A finger's tap: a touch down and up at the centre of the view's part on screen, through its window. */
    private void tap(View view) {
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            throw new IllegalArgumentException("not on screen: scroll to it first");
        }
        drag(view.getRootView(), rect.exactCenterX(), rect.exactCenterY(), rect.exactCenterX(), rect.exactCenterY(), 0);
    }

    /**
     * The window a touch at this window's point reaches: a dialog or popup above it that holds touches (touch-modal)
     * gets it instead, at the same place on screen (outside its bounds it closes, as on a phone).
     */
    private View touchedWindow(View root, float[] point) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i > roots.indexOf(root) && roots.indexOf(root) >= 0; i--) {
            ViewGroup.LayoutParams params = roots.get(i).getLayoutParams();
            int flags = params instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) params).flags : 0;
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)) == 0) {
                int[] from = new int[2];
                int[] to = new int[2];
                root.getLocationOnScreen(from);
                roots.get(i).getLocationOnScreen(to);
                point[0] += from[0] - to[0];
                point[1] += from[1] - to[1];
                return roots.get(i);
            }
        }
        return root;
    }

    /** A finger put down at one point, moved in steps of 16 ms to another and lifted, through the window. */
    private void drag(View window, float fromX, float fromY, float toX, float toY, int steps) {
        float[] point = {0, 0};
        View root = touchedWindow(window, point);
        fromX += point[0];
        toX += point[0];
        fromY += point[1];
        toY += point[1];
        long down = SystemClock.uptimeMillis();
        long time = down;
        touch(root, down, time, MotionEvent.ACTION_DOWN, fromX, fromY);
        for (int i = 1; i <= steps; i++) {
            time += 16;
            touch(root, down, time, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / steps,
                    fromY + (toY - fromY) * i / steps);
        }
        touch(root, down, time + 16, MotionEvent.ACTION_UP, toX, toY);
    }

    private static void touch(View root, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A key pressed and let go, through the window: the focused view, then the activity or dialog. */
    private static void press(View root, int code) {
        long time = SystemClock.uptimeMillis();
        root.dispatchKeyEvent(new KeyEvent(time, time, KeyEvent.ACTION_DOWN, code, 0));
        root.dispatchKeyEvent(new KeyEvent(time, time + 50, KeyEvent.ACTION_UP, code, 0));
    }

    /**
     * The field is named by the longest start of the arguments that is a field's id or whole hint, or a container
     * (found by id or text) holding a field, or `@n` for the n-th field on screen; the rest is typed.
     */
    private void type(String arg) {
        String[] words = arg.split("\\s+");
        View field = null;
        int used = 0;
        if (words[0].matches("@\\d+")) {
            List<View> fields = fieldsOnScreen(windows());
            int place = Integer.parseInt(words[0].substring(1));
            if (place < 1 || place > fields.size()) {
                throw new IllegalArgumentException(fields.size() + " fields on screen");
            }
            field = fields.get(place - 1);
            used = 1;
        }
        for (int pass = 0; pass < 2 && field == null; pass++) {
            for (int count = words.length; count >= 1 && field == null; count--) {
                String name = String.join(" ", java.util.Arrays.copyOfRange(words, 0, count));
                View view = find(windows(), name, pass == 1);
                if (view != null && !(view instanceof EditText)) {
                    List<View> inside = fieldsOnScreen(Collections.singletonList(view));
                    view = inside.isEmpty() ? null : inside.get(0);
                }
                if (view != null) {
                    field = view;
                    used = count;
                }
            }
        }
        if (field == null) {
            throw new IllegalArgumentException("no field " + words[0]);
        }
        String text = String.join(" ", java.util.Arrays.copyOfRange(words, used, words.length));
        field.requestFocus();
        ((EditText) field).setText(text);
        ((EditText) field).setSelection(((EditText) field).getText().length());
        lastTyped = (EditText) field;
    }

    /** The fields on screen within these views, top to bottom, then left to right. */
    private static List<View> fieldsOnScreen(List<View> within) {
        List<View> all = new ArrayList<>();
        for (View root : within) {
            flatten(root, all);
        }
        List<View> fields = new ArrayList<>();
        for (View view : all) {
            if (view instanceof EditText && view.getGlobalVisibleRect(new Rect())) {
                fields.add(view);
            }
        }
        fields.sort((a, b) -> {
            int[] first = new int[2];
            int[] second = new int[2];
            a.getLocationOnScreen(first);
            b.getLocationOnScreen(second);
            return first[1] != second[1] ? first[1] - second[1] : first[0] - second[0];
        });
        return fields;
    }

    /** The keyboard's action key on the focused field (search, done, go, next, send), or its enter key. */
    private void key(String arg) {
        View root = keyWindow();
        View focused = root != null ? root.findFocus() : null;
        TextView field = focused instanceof TextView ? (TextView) focused
                : lastTyped != null && lastTyped.isAttachedToWindow() ? lastTyped : null;
        if (field == null) {
            throw new IllegalArgumentException("no field has the keyboard");
        }
        Map<String, Integer> actions = new LinkedHashMap<>();
        actions.put("search", EditorInfo.IME_ACTION_SEARCH);
        actions.put("done", EditorInfo.IME_ACTION_DONE);
        actions.put("go", EditorInfo.IME_ACTION_GO);
        actions.put("next", EditorInfo.IME_ACTION_NEXT);
        actions.put("send", EditorInfo.IME_ACTION_SEND);
        actions.put("previous", EditorInfo.IME_ACTION_PREVIOUS);
        if (arg.equals("enter")) {
            press(field.getRootView(), KeyEvent.KEYCODE_ENTER);
        } else if (actions.containsKey(arg)) {
            field.onEditorAction(actions.get(arg));
        } else {
            // The key the field asks the keyboard for.
            int action = field.getImeActionId() != 0 ? field.getImeActionId()
                    : field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
            field.onEditorAction(action);
        }
    }

    /** A finger swiping across a pager (or the named view), from one side to the other. */
    private void swipe(String arg) {
        String[] words = arg.split("\\s+", 2);
        boolean left = words[0].equals("left");
        if (!left && !words[0].equals("right")) {
            throw new IllegalArgumentException("swipe left|right [view]");
        }
        View view = words.length > 1 ? find(words[1]) : firstOnScreen(ViewPager.class, ViewPager2.class);
        if (view == null) {
            throw new IllegalArgumentException("nothing to swipe");
        }
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        float near = rect.left + rect.width() * 0.1f;
        float far = rect.left + rect.width() * 0.9f;
        drag(view.getRootView(), left ? far : near, rect.exactCenterY(), left ? near : far, rect.exactCenterY(), 10);
    }

    /** A finger dragging the content up (scroll down) or down (scroll up), or until a text is fully on screen. */
    private void scroll(String arg) throws InterruptedException {
        String[] words = arg.split("\\s+", 2);
        if (words[0].equals("to") && words.length > 1) {
            for (int tries = 0; tries < 30; tries++) {
                View target = findAnywhere(words[1]);
                Rect rect = new Rect();
                if (target != null && target.getGlobalVisibleRect(rect) && rect.height() >= target.getHeight()) {
                    return;
                }
                int[] at = new int[2];
                boolean above = false;
                if (target != null) {
                    target.getLocationInWindow(at);
                    above = at[1] < 0;
                }
                View scrollable = scrollable(null, above ? -1 : 1);
                if (scrollable == null) {
                    throw new IllegalArgumentException(target == null ? "nothing shows " + words[1]
                            : "nothing scrolls to " + words[1]);
                }
                fingerScroll(scrollable, !above);
                settle(100);
            }
            throw new IllegalArgumentException("not reached: " + words[1]);
        }
        boolean down = !words[0].equals("up");
        View scrollable = scrollable(words.length > 1 ? find(words[1]) : null, down ? 1 : -1);
        if (scrollable == null) {
            throw new IllegalArgumentException("nothing scrolls " + (down ? "down" : "up"));
        }
        fingerScroll(scrollable, down);
    }

    /** Half a view's height of drag, held still at the end so it doesn't fling on. */
    private void fingerScroll(View view, boolean down) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        float from = rect.top + rect.height() * (down ? 0.75f : 0.25f);
        float to = rect.top + rect.height() * (down ? 0.25f : 0.75f);
        View root = view.getRootView();
        long start = SystemClock.uptimeMillis();
        touch(root, start, start, MotionEvent.ACTION_DOWN, rect.exactCenterX(), from);
        for (int i = 1; i <= 10; i++) {
            touch(root, start, start + 16L * i, MotionEvent.ACTION_MOVE, rect.exactCenterX(), from + (to - from) * i / 10);
        }
        touch(root, start, start + 400, MotionEvent.ACTION_MOVE, rect.exactCenterX(), to);
        touch(root, start, start + 416, MotionEvent.ACTION_UP, rect.exactCenterX(), to);
    }

    /** The view that scrolls in this direction: the given one or one it holds or lies in, else the largest. */
    private View scrollable(View near, int direction) {
        if (near != null) {
            for (View view = near; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                if (view.canScrollVertically(direction)) {
                    return view;
                }
            }
        }
        List<View> all = new ArrayList<>();
        for (View root : near != null ? Collections.singletonList(near) : windows()) {
            flatten(root, all);
        }
        View best = null;
        Rect rect = new Rect();
        int largest = 0;
        for (View view : all) {
            if (view.canScrollVertically(direction) && view.getGlobalVisibleRect(rect)
                    && rect.width() * rect.height() > largest) {
                largest = rect.width() * rect.height();
                best = view;
            }
        }
        return best;
    }

    /** A view showing this text, on screen or not. */
    private View findAnywhere(String what) {
        List<View> all = new ArrayList<>();
        for (View root : windows()) {
            flatten(root, all);
        }
        for (int i = all.size() - 1; i >= 0; i--) {
            View view = all.get(i);
            if (what.equals("#" + idName(view)) || view instanceof TextView
                    && ((TextView) view).getText().toString().trim().equals(what)) {
                return view;
            }
        }
        return null;
    }

    @SafeVarargs
    private final View firstOnScreen(Class<? extends View>... types) {
        List<View> all = new ArrayList<>();
        for (View root : windows()) {
            flatten(root, all);
        }
        for (int i = all.size() - 1; i >= 0; i--) {
            for (Class<? extends View> type : types) {
                if (type.isInstance(all.get(i)) && all.get(i).getGlobalVisibleRect(new Rect())) {
                    return all.get(i);
                }
            }
        }
        return null;
    }

    /**
     * A pull-to-refresh as the finished gesture ends it: the layout shows its spinner and calls its listener
     * (Robolectric never ends the layout's own animation, which would call it).
     */
    private void pull(String arg) {
        View view = arg.isEmpty() ? firstOnScreen(SwipeRefreshLayout.class) : find(arg);
        while (view != null && !(view instanceof SwipeRefreshLayout)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null || !view.isEnabled()) {
            throw new IllegalArgumentException("nothing here refreshes by a pull");
        }
        SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        layout.setRefreshing(true);
        if (listener != null) {
            out.println("pulled: " + listener.getClass().getName() + " refreshes");
            listener.onRefresh();
        }
    }

    /** The system's permission dialog answered: the app gets the result as the system hands it back. */
    private void answerPermissions(boolean grant) {
        for (int i = outside.size() - 1; i >= 0; i--) {
            Outside request = outside.get(i);
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.request.getAction())) {
                continue;
            }
            outside.remove(i);
            String[] names = request.request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] results = new int[names.length];
            java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (grant) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            } else {
                shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(names);
            }
            if (request.caller == null || !screens.contains(request.caller)) {
                throw new IllegalArgumentException("the screen that asked has closed");
            }
            shadowOf(request.caller.activity()).receiveResult(request.request, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            return;
        }
        throw new IllegalArgumentException("no permission was asked for");
    }

    /** The gallery or file chooser answered with this file. */
    private void pick(String path) {
        File file = new File(path).getAbsoluteFile();
        if (!file.isFile()) {
            throw new IllegalArgumentException("no file " + file);
        }
        for (int i = outside.size() - 1; i >= 0; i--) {
            Outside request = outside.get(i);
            Intent asked = Intent.ACTION_CHOOSER.equals(request.request.getAction())
                    ? request.request.getParcelableExtra(Intent.EXTRA_INTENT) : request.request;
            if (asked != null && (Intent.ACTION_GET_CONTENT.equals(asked.getAction())
                    || Intent.ACTION_PICK.equals(asked.getAction()))) {
                outside.remove(i);
                if (request.caller == null || !screens.contains(request.caller)) {
                    throw new IllegalArgumentException("the screen that asked has closed");
                }
                shadowOf(request.caller.activity()).receiveResult(request.request, Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(file)));
                return;
            }
        }
        throw new IllegalArgumentException("no chooser waits for a file");
    }

    private StatusBarNotification[] notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getActiveNotifications();
    }

    private void listNotifications() {
        StatusBarNotification[] posted = notifications();
        if (posted.length == 0) {
            out.println("no notifications");
        }
        for (int i = 0; i < posted.length; i++) {
            Bundle extras = posted[i].getNotification().extras;
            out.println("notification " + (i + 1) + ": " + extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " | " + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    /** A tap on a posted notification: its content intent is sent, and it goes if it cancels itself. */
    private void tapNotification(String arg) throws Exception {
        StatusBarNotification[] posted = notifications();
        int place = arg.isEmpty() ? 1 : Integer.parseInt(arg);
        if (place < 1 || place > posted.length) {
            throw new IllegalArgumentException(posted.length + " notifications");
        }
        StatusBarNotification tapped = posted[place - 1];
        Notification notification = tapped.getNotification();
        if (notification.contentIntent != null) {
            notification.contentIntent.send();
        }
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                    .cancel(tapped.getTag(), tapped.getId());
        }
    }

    /** A push message handed to the app's messaging service, as the push service does. */
    private void push(String arg) throws Exception {
        Map<String, String> data = new LinkedHashMap<>();
        if (arg.startsWith("{")) {
            JsonObject json = JsonParser.parseString(arg).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                data.put(entry.getKey(), entry.getValue().isJsonPrimitive()
                        ? entry.getValue().getAsString() : entry.getValue().toString());
            }
        } else {
            Matcher pair = Pattern.compile("(\\S+?)=(.*?)(?=\\s+\\S+?=|$)").matcher(arg);
            while (pair.find()) {
                data.put(pair.group(1), pair.group(2));
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        if (services.isEmpty()) {
            throw new IllegalStateException("the manifest names no messaging service");
        }
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(services.get(0).serviceInfo.name);
        Service service = Robolectric.buildService(type).create().get();
        ((com.google.firebase.messaging.FirebaseMessagingService) service).onMessageReceived(
                new RemoteMessage.Builder(app.getPackageName()).setData(data).build());
        out.println("pushed " + data + " to " + type.getSimpleName());
    }

    /** What an intent that no app here takes carries: its action, type and extras, one a line. */
    private void printSent(Intent intent) {
        out.println("  action " + intent.getAction() + (intent.getType() != null ? ", type " + intent.getType() : ""));
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                out.println("  extra " + key + ": " + String.valueOf(extras.get(key)).replace("\n", "\n    "));
            }
        }
    }

    /** Google Play services installed (the package the app looks up) or removed. */
    private static void playServices(boolean installed) {
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        String name = "com.google.android.gms";
        if (!installed) {
            pm.removePackage(name);
            return;
        }
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name;
        pm.installPackage(info);
    }

    private static boolean onOff(String arg) {
        if (!arg.equals("on") && !arg.equals("off")) {
            throw new IllegalArgumentException("on|off");
        }
        return arg.equals("on");
    }

    /** Web pages aren't drawn here: the address a web view loaded, or that the app gave it a page's text. */
    private static String webPage(android.webkit.WebView view) {
        org.robolectric.shadows.ShadowWebView web = shadowOf(view);
        String url = web.getLastLoadedUrl();
        if (url != null && !url.startsWith("javascript:")) {
            return url;
        }
        return web.getLastLoadDataWithBaseURL() != null || web.getLastLoadData() != null ? "a text the app gave" : "none";
    }

    private void shot(String file) throws Exception {
        List<View> roots = windows();
        if (roots.isEmpty()) {
            throw new IllegalStateException("no screen");
        }
        View base = roots.get(0);
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        base.draw(canvas);
        for (View root : roots.subList(1, roots.size())) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.println("wrote " + file);
    }
}

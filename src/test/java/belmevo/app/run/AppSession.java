package belmevo.app.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * The host's part of a phone, and no more: launches the manifest's launcher activity,
 * starts the activities the app asks for, and carries out typed commands, printing the foreground screen after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {
    private static final String HELP = "commands: open <url> | tap <text or id> | type <id or hint> <text> | back"
            + " | wait <ms> | dump | shot <file.png> | quit";

    /** One running activity, and the request code its starter waits on (-1 for none). */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final Deque<Screen> screens = new ArrayDeque<>();
    private final PrintStream out = System.out;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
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
                View target = find(arg);
                if (target == null) {
                    throw new IllegalArgumentException("nothing shows " + arg);
                }
                clickable(target).performClick();
                break;
            case "type":
                String[] typed = arg.split("\\s+", 2);
                View field = find(typed[0]);
                if (!(field instanceof EditText)) {
                    throw new IllegalArgumentException("no field " + typed[0]);
                }
                field.requestFocus();
                ((EditText) field).setText(typed.length > 1 ? typed[1] : "");
                break;
            case "back":
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.onBackPressed();
                } else if (!screens.isEmpty()) {
                    screens.peek().activity().onBackPressed();
                }
                break;
            case "wait":
                settle(Long.parseLong(arg));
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

    /** Runs the main looper and lets background work (network) finish, handling started and finished screens. */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = true;
            while (changed) {
                changed = startRequested() | closeFinished();
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        } while (System.currentTimeMillis() < end);
    }

    private boolean startRequested() {
        boolean started = false;
        // A request shows in both of Robolectric's lists: start it once.
        Set<Intent> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Screen screen : new ArrayList<>(screens)) {
            ShadowActivity shadow = shadowOf(screen.activity());
            // Robolectric hands the most recent request first: start them in the order they were made.
            Deque<ShadowActivity.IntentForResult> requests = new ArrayDeque<>();
            ShadowActivity.IntentForResult forResult;
            while ((forResult = shadow.getNextStartedActivityForResult()) != null) {
                requests.push(forResult);
            }
            for (ShadowActivity.IntentForResult request : requests) {
                seen.add(request.intent);
                start(request.intent, request.requestCode);
                started = true;
            }
        }
        Deque<Intent> intents = new ArrayDeque<>();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (!seen.contains(intent)) {
                intents.push(intent);
            }
        }
        for (Intent request : intents) {
            start(request, -1);
            started = true;
        }
        return started;
    }

    private void start(Intent intent, int requestCode) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        if (intent.getComponent() == null) {
            android.content.pm.ResolveInfo info = pm.resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                out.println("! no activity handles " + intent);
                return;
            }
            ActivityInfo ai = info.activityInfo;
            intent.setClassName(ai.packageName, ai.name);
        }
        Screen top = screens.peek();
        if (top != null && top.activity().getClass().getName().equals(intent.getComponent().getClassName())
                && (intent.getFlags() & (Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)) != 0) {
            top.controller.newIntent(intent);
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (top != null) {
                top.controller.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // Only the launcher's screen is the task's root: Back finishes any screen above it, as on a phone.
            shadowOf(controller.get()).setIsTaskRoot(top == null);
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
            screens.push(new Screen(controller, requestCode));
        } catch (ClassNotFoundException e) {
            out.println("! no class " + intent.getComponent().getClassName());
        }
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
            if (wasTop && below != null) {
                if (screen.requestCode >= 0) {
                    ShadowActivity shadow = shadowOf(screen.activity());
                    shadowOf(below.activity()).receiveResult(
                            new Intent().setClassName(RuntimeEnvironment.getApplication(), screen.activity().getClass().getName()),
                            shadow.getResultCode(), shadow.getResultIntent());
                }
                below.controller.restart().resume();
            }
            screen.controller.pause().stop().destroy();
            closed = true;
        }
        return closed;
    }

    /** The views a person sees: the top activity's window, and a dialog shown over it. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        if (!screens.isEmpty()) {
            roots.add(screens.peek().activity().getWindow().getDecorView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private void print() {
        if (screens.isEmpty()) {
            out.println("== (no screen: the app has closed)");
            return;
        }
        out.println("== " + screens.peek().activity().getClass().getName());
        for (View root : windows()) {
            collect(root, "  ");
        }
    }

    private void collect(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        if (view instanceof EditText && text.isEmpty() && ((EditText) view).getHint() != null) {
            text = "(" + ((EditText) view).getHint() + ")";
        }
        if (!text.isEmpty() || id != null) {
            out.println(indent + (text.isEmpty() ? "" : "\"" + text.replace('\n', ' ') + "\" ")
                    + (id == null ? "" : "#" + id));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A pager keeps its neighbouring pages laid out beside the one on screen: print that one.
                if (view instanceof ViewPager && view.getWidth() > 0 && !child.getGlobalVisibleRect(new Rect())) {
                    continue;
                }
                collect(child, indent);
            }
        }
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

    /** The last-drawn visible view showing this text (exactly, else as a part) or having this id name. */
    private View find(String what) {
        String key = what.startsWith("#") ? what.substring(1) : what;
        List<View> all = new ArrayList<>();
        for (View root : windows()) {
            flatten(root, all);
        }
        View partial = null;
        for (int i = all.size() - 1; i >= 0; i--) {
            View view = all.get(i);
            if (key.equals(idName(view))) {
                return view;
            }
            if (view instanceof TextView) {
                String text = ((TextView) view).getText().toString().trim();
                CharSequence hint = ((TextView) view).getHint();
                if (text.equals(what) || (hint != null && hint.toString().equals(what))) {
                    return view;
                }
                if (partial == null && (!text.isEmpty() && text.contains(what)
                        || text.isEmpty() && hint != null && hint.toString().contains(what))) {
                    partial = view;
                }
            }
        }
        return partial;
    }

    private static void flatten(View view, List<View> all) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        all.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                flatten(group.getChildAt(i), all);
            }
        }
    }

    private static View clickable(View view) {
        View v = view;
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null ? v : view;
    }

    private void shot(String file) throws Exception {
        List<View> roots = windows();
        if (roots.isEmpty()) {
            throw new IllegalStateException("no screen");
        }
        View root = roots.get(roots.size() - 1);
        View base = roots.get(0);
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        base.draw(canvas);
        if (root != base) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
        }
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.println("wrote " + file);
    }
}

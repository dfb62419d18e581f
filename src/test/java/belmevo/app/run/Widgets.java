package belmevo.app.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import com.android.internal.widget.IRemoteViewsFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.core.tracking.lifecycle.ActivityLifecycleCallbacksAdapter;

/**
 * The home screen's part, as a phone's launcher and its widget service do it: places a widget of a provider that the
 * manifest names (a new id bound to it, the configure screen its provider info names started with the id and the
 * widget kept only on RESULT_OK, then the update sent to the provider), accepts the app's pin requests, and hosts
 * each widget: the provider's latest RemoteViews applied to a host view, a collection's rows taken from its
 * RemoteViewsService, and a tap on a widget's view sending its click intent.
 */
class Widgets {
    /** A widget on the home screen: its id, its provider's info and the host view that shows it. */
    private static class Placed {
        final int id;
        final AppWidgetProviderInfo info;
        final FrameLayout host;
        RemoteViews shown;

        Placed(int id, AppWidgetProviderInfo info, FrameLayout host) {
            this.id = id;
            this.info = info;
            this.host = host;
        }
    }

    private final PrintStream out;
    private final Application app = RuntimeEnvironment.getApplication();
    /** The widget service's state: the application's manager holds it, every screen's manager shares it. */
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    private final Map<String, AppWidgetProviderInfo> providers = new LinkedHashMap<>();
    private final Map<Integer, Placed> placed = new LinkedHashMap<>();
    private final LinearLayout home;
    private int configuring = AppWidgetManager.INVALID_APPWIDGET_ID;
    private Activity configure;

    Widgets(PrintStream out) {
        this.out = out;
        ShadowAppWidgetManager system = shadowOf(manager);
        system.setAllowedToBindAppWidgets(true);
        // A launcher that takes pin requests.
        system.setRequestPinAppWidgetSupported(true);
        PackageManager pm = app.getPackageManager();
        for (ResolveInfo found : pm.queryBroadcastReceivers(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setPackage(app.getPackageName()), PackageManager.GET_META_DATA)) {
            AppWidgetProviderInfo info = providerInfo(found.activityInfo);
            if (info != null) {
                providers.put(name(info), info);
                system.addInstalledProvider(info);
            }
        }
        routeBroadcasts();
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                share(AppWidgetManager.getInstance(activity));
                Intent intent = activity.getIntent();
                if (AppWidgetManager.ACTION_APPWIDGET_CONFIGURE.equals(intent.getAction()) && intent.getIntExtra(
                        AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) == configuring) {
                    configure = activity;
                }
            }
        });
        // The home screen is a window of its own (the screen's windows leave it out), so that a finger's tap
        // reaches the widgets' views as touches.
        home = new LinearLayout(app);
        home.setOrientation(LinearLayout.VERTICAL);
        ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).addView(home, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT));
    }

    private static String name(AppWidgetProviderInfo info) {
        return info.provider.getClassName().substring(info.provider.getClassName().lastIndexOf('.') + 1);
    }

    /** The provider's info from the XML that its manifest entry names. */
    private AppWidgetProviderInfo providerInfo(ActivityInfo receiver) {
        int xml = receiver.metaData == null ? 0 : receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        if (xml == 0) {
            return null;
        }
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(receiver.packageName, receiver.name);
        info.providerInfo = receiver;
        try (XmlResourceParser parser = app.getResources().getXml(xml)) {
            while (parser.next() != XmlPullParser.START_TAG) {
                // The provider's element.
            }
            String ns = "http://schemas.android.com/apk/res/android";
            String configure = parser.getAttributeValue(ns, "configure");
            info.configure = configure != null ? new ComponentName(receiver.packageName, configure) : null;
            info.initialLayout = parser.getAttributeResourceValue(ns, "initialLayout", 0);
            TypedArray sizes = app.obtainStyledAttributes(parser, new int[]{android.R.attr.minWidth,
                    android.R.attr.minHeight});
            info.minWidth = sizes.getDimensionPixelSize(0, 0);
            info.minHeight = sizes.getDimensionPixelSize(1, 0);
            sizes.recycle();
        } catch (Exception e) {
            throw new IllegalStateException("no widget provider info in " + receiver.name, e);
        }
        return info;
    }

    /**
     * The system hands a broadcast that names its receiver to that receiver alone (Robolectric also hands it to every
     * receiver whose filter takes its action), and a receiver the manifest gives no filter still gets it.
     */
    private void routeBroadcasts() {
        List<String> names = new ArrayList<>();
        try {
            for (ActivityInfo receiver : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_RECEIVERS).receivers) {
                names.add(receiver.name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            String name = wrapper.broadcastReceiver.getClass().getName();
            if (names.remove(name) && providers.containsKey(name.substring(name.lastIndexOf('.') + 1))) {
                app.unregisterReceiver(wrapper.broadcastReceiver);
                app.registerReceiver(wrapper.broadcastReceiver, new IntentFilter(), Context.RECEIVER_NOT_EXPORTED);
            }
        }
        for (String name : names) {
            app.registerReceiver((BroadcastReceiver) ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(
                    app.getClassLoader(), name)), new IntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        }
    }

    /** A screen's own manager answers from the one widget service, as every manager on a phone does. */
    private void share(AppWidgetManager other) {
        if (other != manager) {
            for (String field : new String[]{"widgetInfos", "installedProviders"}) {
                ReflectionHelpers.setField(shadowOf(other), field, ReflectionHelpers.getField(shadowOf(manager), field));
            }
        }
    }

    private Map<Integer, Object> bound() {
        return ReflectionHelpers.getField(shadowOf(manager), "widgetInfos");
    }

    /** A widget of the named provider put on the home screen, as a launcher does. */
    void place(String name) {
        AppWidgetProviderInfo info = null;
        for (Map.Entry<String, AppWidgetProviderInfo> provider : providers.entrySet()) {
            if (provider.getKey().equalsIgnoreCase(name) || provider.getValue().provider.getClassName().equals(name)) {
                info = provider.getValue();
            }
        }
        if (info == null) {
            throw new IllegalArgumentException("widget providers: " + String.join(", ", providers.keySet()));
        }
        // The widget service's next id.
        int id = ReflectionHelpers.getStaticField(ShadowAppWidgetManager.class, "nextWidgetId");
        ReflectionHelpers.setStaticField(ShadowAppWidgetManager.class, "nextWidgetId", id + 1);
        if (!manager.bindAppWidgetIdIfAllowed(id, info.provider)) {
            throw new IllegalStateException("widget " + id + " not bound");
        }
        show(id, info);
        if (info.configure != null) {
            out.println("widget " + id + ": its configure screen " + info.configure.getClassName().substring(info.configure.getClassName().lastIndexOf('.') + 1) + " starts");
            configuring = id;
            app.startActivity(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(info.configure)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            send(AppWidgetManager.ACTION_APPWIDGET_UPDATE, info, id);
        }
    }

    /** The widget gets its host view on the home screen; the provider's first widget enables it. */
    private void show(int id, AppWidgetProviderInfo info) {
        boolean first = true;
        for (Placed widget : placed.values()) {
            first &= !widget.info.provider.equals(info.provider);
        }
        FrameLayout host = new FrameLayout(app);
        home.addView(host, new LinearLayout.LayoutParams(cells(info.minWidth, 73), cells(info.minHeight, 118)));
        placed.put(id, new Placed(id, info, host));
        out.println("placed widget " + id + " (" + name(info) + ")");
        if (first) {
            send(AppWidgetManager.ACTION_APPWIDGET_ENABLED, info, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
    }

    /** The size a launcher's grid gives: the minimum rounded up to whole cells (a cell 73 by 118 dp, less 16 dp). */
    private int cells(int minimum, int cell) {
        float density = app.getResources().getDisplayMetrics().density;
        int count = Math.max(1, (int) Math.ceil((minimum / density + 16) / cell));
        return Math.round((count * cell - 16) * density);
    }

    /** The widget service's broadcast to a provider about one widget. */
    private void send(String action, AppWidgetProviderInfo info, int id) {
        Intent intent = new Intent(action).setComponent(info.provider);
        if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id});
        } else if (action.equals(AppWidgetManager.ACTION_APPWIDGET_DELETED)) {
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        }
        app.sendBroadcast(intent);
    }

    /**
     * Carries out what has come up since: a configure screen's result (RESULT_OK keeps the widget and the update
     * is sent, else it is deleted), a widget bound for a pin request (placed, its update sent), and each host view
     * showing its widget's latest views. True when a broadcast went out.
     */
    boolean sync() {
        boolean sent = false;
        if (configure != null && configure.isFinishing()) {
            Placed widget = placed.get(configuring);
            boolean kept = shadowOf(configure).getResultCode() == Activity.RESULT_OK;
            configure = null;
            configuring = AppWidgetManager.INVALID_APPWIDGET_ID;
            if (kept) {
                send(AppWidgetManager.ACTION_APPWIDGET_UPDATE, widget.info, widget.id);
            } else {
                out.println("widget " + widget.id + " removed: its configure screen returned no RESULT_OK");
                placed.remove(widget.id);
                home.removeView(widget.host);
                bound().remove(widget.id);
                send(AppWidgetManager.ACTION_APPWIDGET_DELETED, widget.info, widget.id);
                if (placed.values().stream().noneMatch(other -> other.info == widget.info)) {
                    send(AppWidgetManager.ACTION_APPWIDGET_DISABLED, widget.info, widget.id);
                }
            }
            sent = true;
        }
        for (Map.Entry<Integer, Object> widget : new ArrayList<>(bound().entrySet())) {
            ComponentName provider = ReflectionHelpers.getField(widget.getValue(), "providerComponent");
            for (AppWidgetProviderInfo info : providers.values()) {
                if (!placed.containsKey(widget.getKey()) && info.provider.equals(provider)) {
                    out.print("pin request accepted: ");
                    show(widget.getKey(), info);
                    send(AppWidgetManager.ACTION_APPWIDGET_UPDATE, info, widget.getKey());
                    sent = true;
                }
            }
        }
        for (Placed widget : placed.values()) {
            try {
                render(widget);
            } catch (Exception e) {
                out.println("! widget " + widget.id + ": " + e);
            }
        }
        return sent;
    }

    /** The host view applies the widget's latest views (its initial layout before the first update). */
    private void render(Placed widget) throws Exception {
        Object state = bound().get(widget.id);
        RemoteViews views = state != null ? ReflectionHelpers.getField(state, "lastRemoteViews") : null;
        if (views == null) {
            views = widget.shown != null ? widget.shown : new RemoteViews(app.getPackageName(), widget.info.initialLayout);
        }
        if (views == widget.shown) {
            return;
        }
        widget.shown = views;
        widget.host.removeAllViews();
        View content = views.apply(app, widget.host, this::interact);
        widget.host.addView(content);
        List<?> actions = ReflectionHelpers.getField(views, "mActions");
        for (Object action : actions != null ? actions : new ArrayList<>()) {
            if (action.getClass().getSimpleName().equals("SetRemoteViewsAdapterIntent")) {
                fill((AbsListView) content.findViewById(ReflectionHelpers.<Integer>getField(action, "mViewId")),
                        ReflectionHelpers.getField(action, "mIntent"));
            }
        }
    }

    /** A collection's rows, as the host takes them: the RemoteViewsService bound, its factory asked for each row. */
    private void fill(AbsListView list, Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        Service service = Robolectric.buildService(type, intent).create().get();
        IRemoteViewsFactory factory = IRemoteViewsFactory.Stub.asInterface(service.onBind(intent));
        factory.onDataSetChanged();
        List<RemoteViews> rows = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            rows.add(factory.getViewAt(i));
        }
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return rows.size();
            }

            @Override
            public Object getItem(int position) {
                return rows.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return rows.get(position).apply(app, parent, Widgets.this::interact);
            }
        });
    }

    /** A click on a widget's view: its pending intent is sent, filled in as the host does. */
    private boolean interact(View view, PendingIntent pending, RemoteViews.RemoteResponse response) {
        Intent fillIn = response.getLaunchOptions(view).first;
        out.println("widget sends " + (shadowOf(pending).isBroadcast() ? "a broadcast " : "")
                + shadowOf(pending).getSavedIntent() + (fillIn.getExtras() != null ? " + " + fillIn.getExtras() : ""));
        try {
            pending.send(app, 0, fillIn);
            return true;
        } catch (PendingIntent.CanceledException e) {
            out.println("! " + e);
            return false;
        }
    }

    /** Each placed widget, under the screen: its texts and view ids. */
    void print(Consumer<View> collect) {
        for (Placed widget : placed.values()) {
            out.println("  -- widget " + widget.id + " (" + name(widget.info) + ")");
            collect.accept(widget.host);
        }
    }

    /** The home screen's window, which holds the placed widgets' host views. */
    View home() {
        return home;
    }
}

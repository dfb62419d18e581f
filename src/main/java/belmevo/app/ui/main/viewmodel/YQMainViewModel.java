package belmevo.app.ui.main.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import belmevo.app.application.YQApplication;
import belmevo.app.application.dagger.AppComponent;
import belmevo.app.commonbusinesslayer.config.EntranceRouteManager;
import belmevo.app.commonbusinesslayer.config.MainEntrance;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable;
import belmevo.app.uikit.databinding.observable.toolbox.UnreadObservableInt;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * The main screen: which bottom tab is shown, the deals tab's campaign entrance and its unread
 * badge.
 */
public class YQMainViewModel extends MVVMViewModel {
    /**
     * Id of the tab whose page is shown (ids of BottomNavTabs: 0 parcels, 1 deals, 2 user center,
     * 3, 4 ship). Starts on the parcel list; kept when the screen is recreated.
     */
    @InstanceUtils.InstanceStateField
    public final ObservableField<Integer> selectedTab = new ObservableField<>(0);

    /**
     * The main campaign entrance of the deals tab from the entrance config; null while there is
     * none.
     */
    public final ObservableField<MainEntrance> accountInfo = new ObservableField<>();

    /**
     * Count of the "Deals" badge node.
     */
    public final UnreadObservableInt dealsUnreadCount = new UnreadObservableInt();

    private LifecycleObservable.Subscription entranceSubscription;

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        final AppComponent component = YQApplication.getApplicationComponent();
        final EntranceRouteManager entranceRouteManager = component.getEntranceRouteManager();
        accountInfo.set(entranceRouteManager.getEntranceConfig());
        // Each new entrance config (and each resume) refreshes the campaign entrance; the deals
        // badge counts the config once it is known.
        entranceSubscription = entranceRouteManager.getUserEntranceObservable().observeRunnable(getLifecycle(), new Runnable() {
            @Override
            public void run() {
                accountInfo.set(entranceRouteManager.getEntranceConfig());
                if (entranceRouteManager.getRouteName() != null) {
                    component.getDealPromptHelper();
                }
            }
        });
        dealsUnreadCount.bind(component.getTreeCounter(), getLifecycle(), "Deals");
    }
}

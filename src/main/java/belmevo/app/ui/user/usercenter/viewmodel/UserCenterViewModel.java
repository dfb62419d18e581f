/*
 * Backs the user-center screen with the current user, a count of unarchived tracking entries, an
 * unread-message count and four badge values for data binding. The constructor and each onResume
 * reload the user and both counts from managers taken from AppComponent. Between refreshes, the
 * tracking count follows the tracking store's change observable, and the unread count and the user
 * follow events delivered to the onEventMainThread methods. Event delivery is registered in
 * onResume and dropped in onPause, so those two handlers only run while the screen is resumed.
 */
package belmevo.app.ui.user.usercenter.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashSet;
import java.util.Set;

import app.sync.tracking.TrackSyncManager;
import app.account.request.UserStateManager;
import app.account.request.UserInfo;
import app.account.request.UserManager;
import app.account.request.UserChangedEvent;
import app.injection.AppComponent;

import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable;
import belmevo.app.fundamental.Tools.tree.TreeCounter;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.uikit.databinding.observable.YQObservableInt;
import belmevo.app.uikit.databinding.observable.toolbox.UnreadObservableInt;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class UserCenterViewModel extends MVVMViewModel {
	public UnreadObservableInt messageBadge = new UnreadObservableInt();
	public UnreadObservableInt registerBadge = new UnreadObservableInt();
	public UnreadObservableInt accountBadge = new UnreadObservableInt();
	public UnreadObservableInt settingBadge = new UnreadObservableInt();
	public final ObservableField<UserInfo> userInfo = new ObservableField<>();

	public final YQObservableInt trackingCount = new YQObservableInt();
	public final YQObservableInt unreadMessageCount = new YQObservableInt();

	/**
	 * Keeps the subscription returned by observeRunnable in onCreate.
	 */
	private Set<LifecycleObservable.Subscription> subscriptions = new HashSet<>();

	private final AppComponent appComponent = AppComponent.getInstance();
	private final UserStateManager userManager = appComponent.getNetwork();

	private final TrackingDALRealmManager trackingManager = appComponent.getTrackingStore();
	private final TrackSyncManager messageManager = appComponent.getDataStore();
	private final UserManager eventBus = appComponent.getRules();

	/**
	 * Fills every bound value once, so views have data before the first onResume.
	 */
	public UserCenterViewModel() {
		refreshCounts();
	}

	private void refreshCounts() {
		userInfo.set(userManager.getCurrentUser());
		// The manager changes its user in place, and the field ignores the same object set again.
		userInfo.notifyChange();
		// Only the size of the unarchived list reaches the view, not the entries themselves.
		trackingCount.set(trackingManager.listUnarchived().size());
		unreadMessageCount.set(messageManager.getCnum());
	}

	@Override
	public void onResume(LifecycleOwner owner) {
		// Refreshes before registering because events sent while paused had no subscriber to
		// receive them.
		refreshCounts();
		messageManager.registerEvent(this);
		eventBus.registerSubscriber(this);
	}

	@Override
	public void onCreate(LifecycleOwner owner) {
		super.onCreate(owner);
		TreeCounter counter = appComponent.getResolver();
		// Each badge binds to the shared counter under its own key and follows the owner's
		// lifecycle.
		messageBadge.bind(counter, owner.getLifecycle(), "站内信提示");
		registerBadge.bind(counter, owner.getLifecycle(), "注册提示");
		accountBadge.bind(counter, owner.getLifecycle(), "My account");
		settingBadge.bind(counter, owner.getLifecycle(), "Setting");

		// Reruns the same count as refreshCounts whenever the tracking store reports a change,
		// tied to this view model's own lifecycle rather than the owner's.
		subscriptions.add(trackingManager.getChangeObservable().observeRunnable(getLifecycle(), new Runnable() {
			@Override
			public void run() {
				trackingCount.set(trackingManager.listUnarchived().size());
			}
		}));

	}

	@Override
	public void onPause(LifecycleOwner owner) {
		super.onPause(owner);
		messageManager.unregisterEvent(this);
		eventBus.unregisterSubscriber(this);
	}


	/**
	 * Takes the new count straight from the event instead of asking the manager again.
	 */
	public void onEventMainThread(TrackSyncManager.CnumChangedEvent event) {
		unreadMessageCount.set(event.cnum);
	}

	/**
	 * Reloads the user and forces notifyChange for the same reason as in refreshCounts.
	 */
	public void onEventMainThread(UserChangedEvent event) {
		userInfo.set(userManager.getCurrentUser());
		userInfo.notifyChange();
	}
}

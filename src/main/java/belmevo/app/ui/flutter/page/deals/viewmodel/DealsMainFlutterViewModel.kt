/*
 * Ties a deals screen's lifecycle to the shared container. On create it turns each user-entrance
 * change into a one-shot UI event, binds the unread counter to preferences under the "Deals" key,
 * and registers itself with the container's HTTP config. On resume it marks the counter read, and
 * on destroy it unregisters. While registered, account changes are passed to Flutter as a
 * "UserLoginStateChange" event that carries the stored uid.
 */
package belmevo.app.ui.flutter.page.deals.viewmodel

import androidx.lifecycle.LifecycleOwner
import app.account.request.AccountChangedEvent
import belmevo.app.fundamental.NetworkCommunication.storage.PreferenceStore
import belmevo.app.fundamental.Tools.SingleUIEvent
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable
import belmevo.app.ui.flutter.common.container.AppContainer
import belmevo.app.uikit.databinding.observable.toolbox.UnreadObservableInt
import belmevo.app.uikit.framework.toolbox.MVVMViewModel

class DealsMainFlutterViewModel : MVVMViewModel() {
	
	val entranceEvent = SingleUIEvent<Any>()
	
	private val unreadCount = UnreadObservableInt()

	private val flutterComponent = AppContainer.getInstance()
	
	/**
	 * Holds the subscription that onCreate adds for the entrance observable.
	 */
	private val subscriptions: MutableSet<LifecycleObservable.Subscription> = mutableSetOf()
	
	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
		
		subscriptions.add(
			flutterComponent.dataStore.userEntranceObservable.observeRunnable(lifecycle, Runnable {
				entranceEvent.set(Any())
			})
		)
		
		unreadCount.bind(flutterComponent.preferences, lifecycle, "Deals")
		
		// This registration is matched by the unregister in onDestroy, so the view model stays a
		// subscriber only between create and destroy.
		flutterComponent.httpConfig.registerSubscriber(this)
	}
	
	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
		unreadCount.markRead()
	}

	override fun onDestroy(owner: LifecycleOwner) {
		super.onDestroy(owner)
		
		flutterComponent.httpConfig.unregisterSubscriber(this)
	}
	
	@Suppress("unused")
	fun onEventMainThread(event: AccountChangedEvent) {
		flutterComponent.nativeEventSender.sendEvent(
			"UserLoginStateChange",
			mapOf("UID" to PreferenceStore.getString("uid"))
		)
	}
	
}

/*
 * Per-row state for one tracking number: whether it is in the backend's pending snapshot, its
 * cached tracking model and its cached translations. The constructor subscribes, for the main view
 * model's lifecycle, to three sources. Tracking DAL changes invalidate the model cache, backend
 * manager events recompute selected, and translator events invalidate the translation cache.
 * Instances come from TrackMainViewModel.createItemViewModel.
 */
package belmevo.app.ui.track.page.trackmain.viewmodel;

import androidx.databinding.ObservableField;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.core.ui.track.detail.TrackDependencies;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.ProxyQueryManager;
import belmevo.app.commonbusinesslayer.translation.manager.TranslateManager;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.uikit.utils.CacheField;

public class TrackMainItemViewModel {
	private final TrackDependencies appComponent = TrackDependencies.getInstance();

	private final TrackingDALRealmManager trackingDAL = appComponent.getTrackingDal();
	private final ProxyQueryManager backendTrackManager = appComponent.getProxyQueryManager();
	private final TranslateManager translator = appComponent.getTranslateManager();

	/**
	 * 此track是否被选中进入了{@link ProxyQueryManager#getPendingSnapshot()}
	 */
	public final ObservableField<Boolean> selected = new ObservableField<>();

	/**
	 * Looked up by trackNo on demand. It is recomputed only when invalidate() is called after the
	 * tracking DAL reports a change.
	 */
	public final CacheField<TrackingDALModel> trackModel =
			new CacheField<TrackingDALModel>() {
				@Override
				protected TrackingDALModel compute() {
					return trackingDAL.getModelByTrackNo(trackNo);
				}
			};

	public final CacheField<Map<String, String>> trackDetails = new CacheField<Map<String, String>>() {
		@Override
		protected Map<String, String> compute() {
			// Yields null when no model exists for this number, and otherwise the translator's
			// cached translations for that model.
			return trackModel.get() == null ? null : translator.getCachedTranslations(trackModel.get());
		}
	};

	private final Set<LifecycleObservable.Subscription> subscriptions = new HashSet<>();
	public final String trackNo;
	public final TrackMainViewModel mainViewModel;

	/**
	 * The constructor is package-private, so rows are created through the main view model, whose
	 * lifecycle bounds all three subscriptions.
	 */
	TrackMainItemViewModel(String trackNo, TrackMainViewModel mainViewModel) {
		this.trackNo = trackNo;
		this.mainViewModel = mainViewModel;

		subscriptions.add(trackingDAL.getChangeObservable().observeRunnable(mainViewModel.getLifecycle(), new Runnable() {
			@Override
			public void run() {
				trackModel.invalidate();
			}
		}));
		subscriptions.add(backendTrackManager.getObservable().observeRunnable(mainViewModel.getLifecycle(), new Runnable() {
			@Override
			public void run() {
				// True when the pending snapshot holds a non-null entry keyed by this number, and
				// false otherwise.
				selected.set(backendTrackManager.getPendingSnapshot().get(trackNo) != null);
			}
		}));
		subscriptions.add(translator.getEvents().observeRunnable(mainViewModel.getLifecycle(), new Runnable() {
			@Override
			public void run() {
				trackDetails.invalidate();
			}
		}));
	}
}

/*
 * Drives the track result page. It keeps the list of shown track numbers, the current one, and
 * whether archived or unarchived tracks are listed; showArchived and currentTrackNo are marked for
 * instance-state saving. onCreate subscribes to translation events (to drive the loading flag),
 * store changes (to rebuild the list and reselect a track) and entrance route updates (for the
 * status and banner info). checkArguments picks the first track from the arguments or a deep link.
 * Per-track actions go through TrackResultItemViewModel instances created on demand, confirmation
 * screens report back through handleActivityResult, and translation is delegated to
 * TranslateController.
 */
package belmevo.app.ui.track.page.trackresult.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.core.util.log.Analytics;
import app.tracking.util.log.Logger;
import app.resource.keys.ResBuyer;
import app.resource.keys.ResGTrackResult;
import app.core.ui.track.detail.TrackDependencies;
import app.resources.settings.AppSettings;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.BackendTrackRequest;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.ProxyQueryManager;
import belmevo.app.commonbusinesslayer.config.BannerInfo;
import belmevo.app.commonbusinesslayer.config.TrackStatusSummary;
import belmevo.app.commonbusinesslayer.translation.manager.TranslateManager;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class TrackResultViewModel extends MVVMViewModel {
    private static final String logTag = TrackResultViewModel.class.getSimpleName();
    private final TrackDependencies appComponent = TrackDependencies.getInstance();
    /**
     * Filled only by selectDefaultTrack, from whichever list showArchived selects.
     */
    public final ObservableField<List<String>> trackNos = new ObservableField<>();

    /**
     * Set from the archived flag of the first track selected, so the page lists the group that
     * track belongs to.
     */
    @InstanceUtils.InstanceStateField
    public boolean showArchived = false;

    private final TrackingDALRealmManager trackingDal = appComponent.getTrackingDal();
    private final ProxyQueryManager backendTrackManager = appComponent.getProxyQueryManager();
    private final TranslateManager translationManager = appComponent.getTranslateManager();

    @InstanceUtils.InstanceStateField
    public final YQObservableString currentTrackNo = new YQObservableString();

    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableField<TrackStatusSummary> statusInfo = new ObservableField<>();
    public ObservableField<BannerInfo> carrierInfo = new ObservableField<>();
    private final Set<LifecycleObservable.Subscription> subscriptions = new HashSet<>();
    /**
     * Created at the end of onCreate; translateCurrent relies on onCreate having run first.
     */
    private TranslateController translateController;

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);

        subscriptions.add(
                this.translationManager.getEvents().observeRunnable(getLifecycle(), new Runnable() {
                    @Override
                    public void run() {
                        // True while any translation request is pending, not only one for the
                        // current track.
                        loading.set(translationManager.getPendingRequests().size() != 0);
                    }
                })
        );

        subscriptions.add(
                trackingDal.getChangeObservable().observeRunnable(getLifecycle(), () -> selectDefaultTrack())
        );

        subscriptions.add(
                appComponent.getEntranceRouteManager().getUserEntranceObservable().observeRunnable(getLifecycle(), () -> {
                    statusInfo.set(appComponent.getEntranceRouteManager().getRouteDisplay());
                    carrierInfo.set(appComponent.getEntranceRouteManager().getRouteAction());
                })
        );
        this.translateController = new TranslateController(this);
    }

    /**
     * Returns false without calling super when no track number is found or the number is not
     * stored.
     */
    @Override
    public boolean checkArguments(Bundle parameters, Intent data) {
        String trackNo = parameters.getString("trackNo");
        // fall back to the track number carried by a deep link
        if (TextUtils.isEmpty(trackNo) && data != null) {
            // Both the data string and the prefix are upper-cased in Locale.ENGLISH, so the match
            // ignores case, but the extracted track number comes out upper-cased too. The belmevo://
            // form of the link (declared for this page, opened from messages) reads the same.
            String via = data.getDataString();
            if (via != null) {
                via = via.toUpperCase(Locale.ENGLISH).replaceFirst("^BELMEVO://", "PARCELAPP://");
                String scheme = "parcelapp://m.parcels.example/result?nums=".toUpperCase(Locale.ENGLISH);
                if (via.startsWith(scheme)) {
                    trackNo = via.replace(scheme, "");
                }
            }
        }
        if (!selectTrack(trackNo)) {
            return false;
        }
        return super.checkArguments(parameters, data);
    }

    /**
     * Only RESULT_OK with non-null data is handled. ACTION_TYPE 1 confirms archive (20007) or
     * delete (20006), and -1 with 20009 cancels all translations. Any other action type, including
     * the default 0, goes to the 10002 carrier branch.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            int actionType = data.getIntExtra("ACTION_TYPE", 0);
            if (actionType == 1) {
                if (requestCode == 20007) {
                    Bundle context = data.getBundleExtra("CONTEXT");
                    if (context == null) {
                        return;
                    }
                    String trackNo = context.getString("trackNo");
                    // The track number comes from the returned bundle rather than currentTrackNo,
                    // so the track named when the dialog opened is the one acted on.
                    TrackResultItemViewModel vm = this.createItemViewModel(trackNo);
                    if (vm == null) {
                        return;
                    }
                    vm.archive();
                } else if (requestCode == 20006) {
                    Bundle context = data.getBundleExtra("CONTEXT");
                    if (context == null) {
                        return;
                    }
                    String trackNo = context.getString("trackNo");
                    TrackResultItemViewModel vm = this.createItemViewModel(trackNo);
                    if (vm == null) {
                        return;
                    }
                    vm.delete();
                }
            } else if (actionType == -1) {
                if (requestCode == 20009) {
                    this.translationManager.cancelAll();
                }
            } else if (requestCode == 10002) {
                int carrierId = data.getIntExtra("KEY_CARRIER_ID", 0);
                Bundle context = data.getBundleExtra("CONTEXT");
                boolean isFirstCarrier = context.getBoolean("IS_FIRST_CARRIER", true);
                int hasResult = context.getInt("HAS_RESULT", 0);
                String trackNo = context.getString("trackNo");
                changeCarrier(trackNo, carrierId, isFirstCarrier,hasResult);
            }
        }
    }

    /**
     * Each call builds a new instance with its own subscriptions. Null is returned only for an
     * empty track number, not for one missing from the store.
     */
    public TrackResultItemViewModel createItemViewModel(String trackNo) {
        if (TextUtils.isEmpty(trackNo)) {
            return null;
        }
        return new TrackResultItemViewModel(this, trackNo);
    }

    /**
     * Returning true consumes the back press by only clearing the popup flag.
     */
    public boolean handleBackPress() {
        AppSettings settings = appComponent.getAppSettings();
        if(settings.isPopupShowing()){
            settings.setPopupShowing(false);
            return true;
        }
        return false;
    }

    /**
     * A non-zero carrierId is also stored as the pending carrier in settings. Archived tracks are
     * refused with a toast.
     */
    public void changeCarrier(String trackNo, int carrierId, boolean isFirstCarrier, int hasResult) {
        if (carrierId != 0) {
            appComponent.getAppSettings().setPendingCarrierId(carrierId);
        }
        TrackingDALModel model = this.trackingDal.getModelByTrackNo(trackNo);
        if (model == null) {
            Logger.d(logTag, "匹配多个运输商情况下 点击修改运输商时单号已被删除(或者标记删除) currentTrackNo:%s ", trackNo);
            this.navigationEvent.sendNavigation(1);
            return;
        }
        if(model.getArchived()){
            this.toastEvent.set(ResBuyer.pageArchivedChangeCarrierTips.getGlobalValue());
            return;
        }

        // Only one carrier slot is replaced. Example: first 100, second 200, carrierId 300 with
        // isFirstCarrier false gives label "200->300" and a request for (trackNo, 100, 300).
        String logEventLabel = (isFirstCarrier ? model.getFirstCarrier() : model.getSecondCarrier()) + "->" + carrierId;
        Analytics.logEvent("结果页-指定运输商", logEventLabel, hasResult);
        int firstCarrier = isFirstCarrier ? carrierId : model.getFirstCarrier();
        int secondCarrier = isFirstCarrier ? model.getSecondCarrier() : carrierId;
        BackendTrackRequest request = new BackendTrackRequest(trackNo, firstCarrier, secondCarrier);
        this.backendTrackManager.startQueryFor(request);
    }

    /**
     * Returns false for an empty or unknown number and leaves the current selection unchanged.
     */
    public boolean selectTrack(String trackNo) {
        if (TextUtils.isEmpty(trackNo)) {
            return false;
        }
        TrackingDALModel model = this.trackingDal.getModelByTrackNo(trackNo);
        if (model == null) {
            return false;
        }
        // Only the first selection, while currentTrackNo is still empty, decides showArchived;
        // later selections keep the mode.
        if (TextUtils.isEmpty(currentTrackNo.get())) {
            showArchived = model.getArchived();
        }
        currentTrackNo.set(trackNo);
        // An unread track is marked read and persisted, then its carriers are queried again.
        if (!model.getHadRead()) {
            model.setHadRead(true);
            this.trackingDal.update(model);

            ArrayList<TrackingDALModel> models = new ArrayList<>();
            models.add(model);
            refreshCarriers(models);
        }
        // A result code of -1000 also triggers a fresh query, so an unread track with that code is
        // queried twice in one call.
        if (model.getTrackRet() != null && model.getTrackRet() == -1000) {
            ArrayList<TrackingDALModel> models = new ArrayList<>();
            models.add(model);
            refreshCarriers(models);
        }
        return true;
    }

    /**
     * Null models are skipped; the requests are passed as a set in a single startQuery call.
     */
    public void refreshCarriers(List<TrackingDALModel> modelList) {
        Set<BackendTrackRequest> requests = new HashSet<>();
        for (TrackingDALModel model : modelList) {
            if (model == null) continue;
            requests.add(new BackendTrackRequest(model.getTrackNo(), model.getFirstCarrier(), model.getSecondCarrier()));
        }
        this.backendTrackManager.startQuery(requests);
    }

    /**
     * currentIndex is taken from the old list before it is rebuilt, so the selection can stay near
     * its former position.
     */
    private void selectDefaultTrack() {
        List<String> _trackNos = trackNos.get();
        String currentTrackNoText = currentTrackNo.get();
        int currentIndex = _trackNos != null ? _trackNos.indexOf(currentTrackNoText) : -1;
        List<TrackingDALModel> models;
        if (showArchived) {
            models = this.trackingDal.listArchived();
        } else {
            models = this.trackingDal.listUnarchived();
        }
        if (models.isEmpty()) {
            // An empty list sends navigation 1 and leaves trackNos unchanged.
            navigationEvent.sendNavigation(1);
            return;
        }
        _trackNos = CollectionUtils2.map(models, TrackingDALModel::getTrackNo);
        trackNos.set(_trackNos);
        // keep the current track, otherwise the one now at its former position
        if (_trackNos.indexOf(currentTrackNo.get()) != -1) {
            selectTrack(currentTrackNo.get());
        } else if (currentIndex == -1) {
            selectTrack(_trackNos.get(0));
        } else {
            selectTrack(
                    _trackNos.get(
                            Math.min(
                                    currentIndex,
                                    _trackNos.size() - 1
                            )
                    )
            );
        }
    }

    /**
     * The first tap while a popup is showing only dismisses it. A pending backend query for the
     * track blocks translation with a please-wait toast, and a deleted record sends navigation 1.
     */
    public void translateCurrent() {
        String trackNo = currentTrackNo.get();
        if(appComponent.getAppSettings().isPopupShowing()){
            appComponent.getAppSettings().setPopupShowing(false);
            return;
        }
        if (this.backendTrackManager.getPendingSnapshot().get(trackNo) != null) {
            this.toastEvent.set(ResGTrackResult.msgTextPleaseWait.getGlobalValue());
            return;
        }
        TrackingDALModel model = this.trackingDal.getModelByTrackNo(trackNo);
        if (model == null) {
            Logger.d(logTag, "点击翻译时单号已被删除(或者标记删除) trackNo:%s ", trackNo);
            this.navigationEvent.sendNavigation(1);
            return;
        }
        translateController.onTranslateClick(trackNo);
    }
}

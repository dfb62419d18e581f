/*
 * Starts translations of the current track and reacts to their outcomes. The constructor
 * subscribes, for the parent's lifecycle, to translation events. Code -1 shows an error toast, and
 * codes 1 or 2 turn on the stored show-translated flag and persist it; events for records no
 * longer stored are ignored. onTranslateClick asks the manager to translate the record into the
 * configured language and maps its return code to a toast, a start log or a toggle of the flag.
 */
package belmevo.app.ui.track.page.trackresult.viewmodel;

import android.os.Bundle;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

import app.core.util.log.Analytics;
import app.tracking.util.log.Logger;
import app.resource.keys.ResGTrackTrans;
import app.core.ui.track.detail.TrackDependencies;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.commonbusinesslayer.translation.manager.TranslateEvent;
import belmevo.app.commonbusinesslayer.translation.manager.TranslateManager;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

/**
 * Package-private; one instance is created by TrackResultViewModel.onCreate.
 */
class TranslateController {
    private TranslateManager translationManager = TrackDependencies.getInstance().getTranslateManager();
    private TrackingDALRealmManager trackingDal = TrackDependencies.getInstance().getTrackingDal();
    private final Set<LifecycleObservable.Subscription> subscriptions = new HashSet<>();
    private final TrackResultViewModel viewModel;


    TranslateController(TrackResultViewModel trackResultViewModel) {
        viewModel = trackResultViewModel;

        subscriptions.add(
                this.translationManager.getEvents().observeSubscriber(trackResultViewModel.getLifecycle(), new LifecycleObservable.Subscriber<TranslateEvent>() {
                    @Override
                    public void call(TranslateEvent translateEvent) {
                        TrackingDALModel model = trackingDal.getModelByTrackNo(translateEvent.getTrackNo());
                        if (model == null) {
                            return;
                        }
                        if (translateEvent.getCode() == -1) {
                            trackResultViewModel.toastEvent.set(ResGTrackTrans.msgError.getGlobalValue());
                        } else {
                            if (translateEvent.getCode() == 1 || translateEvent.getCode() == 2) {
                                model.setShowTranslateResult(true);
                                trackingDal.update(model);
                            }
                        }
                    }
                })
        );
    }

    /**
     * Adds up the lengths of the distinct keys extracted from the three event groups, with null
     * keys counting 0. Example: titles {"Shipped", "In transit"} add 7 + 10 = 17.
     */
    private int countTextLength(TrackingDALModel model) {
        TrackEventInfo trackEventInfo = new Gson().fromJson(model.getTrackResult(), TrackEventInfo.class);
        Set<String> titles = translationManager.extractKeys(trackEventInfo.getPrimaryEvents());
        Set<String> descriptions = translationManager.extractKeys(trackEventInfo.getSecondaryEvents());
        Set<String> carrierNames = translationManager.extractKeys(trackEventInfo.getTertiaryEvents());
        int result = 0;
        for (String title : titles) {
            result += title == null ? 0 : title.length();
        }
        for (String description : descriptions) {
            result += description == null ? 0 : description.length();
        }
        for (String carrierName : carrierNames) {
            result += carrierName == null ? 0 : carrierName.length();
        }
        return result;
    }

    void onTranslateClick(String trackNo) {
        TrackingDALModel model = trackingDal.getModelByTrackNo(trackNo);
        if (model == null) {
            return;
        }
        String language = TrackDependencies.getInstance().getAppSettings().getTranslateLanguage();
        // -1 and -2 show toasts, 0 means a translation was started, and 1 toggles an existing
        // translation. Any other code does nothing.
        int translateResult = this.translationManager.translate(model, language);
        switch (translateResult) {
            case -1: {
                this.viewModel.toastEvent.set(ResGTrackTrans.msgNotSupport.getGlobalValue());
                break;
            }
            case -2:
                this.viewModel.toastEvent.set(ResGTrackTrans.msgNoContent.getGlobalValue());
                break;

            case 0: {
                Analytics.logEvent("结果页-翻译", "启动翻译");
                // The text length is reported as a string value of the spend_virtual_currency
                // event.
                int count = countTextLength(model);
                Bundle params = new Bundle();
                params.putString("virtual_currency_name", "TRANSLATE");
                params.putString("value", String.valueOf(count));
                Logger.logEvent("spend_virtual_currency", params);
                break;
            }
            case 1: {
                // toggles between translated and original text
                Analytics.logEvent("结果页-翻译", "查看翻译后");
                // The flag is read before flipping, so "view original" is logged only when
                // switching back to the original text.
                if (model.getShowTranslateResult()) {
                    Analytics.logEvent("结果页-翻译", "查看原始");
                    model.setShowTranslateResult(false);
                } else {
                    model.setShowTranslateResult(true);
                }
                trackingDal.update(model);
                break;
            }
        }
    }
}

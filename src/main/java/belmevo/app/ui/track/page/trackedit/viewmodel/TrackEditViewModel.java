/*
 * Holds the state of the multi-select track edit screen: the list of track numbers shown and the
 * set currently selected. In onCreate it subscribes to store changes, reloading archived or
 * unarchived tracks according to active and pruning the selection to what still exists. It also
 * mirrors every selection change into savedSelection as a comma-joined string, which onResume
 * turns back into a set after the screen is recreated. Batch archive, restore and delete run from
 * handleActivityResult and work on the selected numbers, then emit navigation code 1.
 */
package belmevo.app.ui.track.page.trackedit.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.core.ui.track.detail.TrackDependencies;
import app.resource.keys.ResBuyerErrorCode;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * 多选ViewModel
 */
public class TrackEditViewModel extends MVVMViewModel {
    /**
     * 当前所选的项目列表，绑定时使用LinkedHashSet保持顺序
     */
    public final ObservableField<LinkedHashSet<String>> selectedTrackNos = new ObservableField<>();
    /**
     * 所有运单列表
     */
    public final ObservableField<List<String>> trackNos = new ObservableField<>();

    /**
     * Both the dependency holder and the store are taken once when the view model is constructed
     * and reused by every batch action.
     */
    private final TrackDependencies appComponents = TrackDependencies.getInstance();
    private final TrackingDALRealmManager trackingDal = appComponents.getTrackingDal();
    /**
     * 记录所有注册过的订阅
     */
    private final Set<LifecycleObservable.Subscription> observables = new HashSet<>();
    /**
     * 是否展示活跃运单
     */
    @InstanceUtils.InstanceStateField
    public boolean active;

    /**
     * 保存在被回收前被选中的项目列表，注意此列表可能不是最终被选中的项目列表（有可能选中的项目同时被删除了）
     */
    @InstanceUtils.InstanceStateField
    private String savedSelection = null;

    /**
     * The restored set is not intersected with trackNos here; numbers deleted while the screen was
     * away stay selected until the next store change runs the pruning in onCreate.
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        if (savedSelection != null) {
            // Reverses the join done in the selection callback, e.g. "A,B" becomes ["A", "B"] and
            // keeps that order in the LinkedHashSet.
            String[] ids = TextUtils.split(savedSelection, ",");
            LinkedHashSet<String> set = new LinkedHashSet<>(Arrays.asList(ids));
            selectedTrackNos.set(set);
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        //加载所有的项目，并监听改变
        LifecycleObservable.Subscription subscription = trackingDal.getChangeObservable().observeRunnable(getLifecycle(), new Runnable() {
            @Override
            public void run() {
                // The active flag, read on each run, picks which half of the store the screen
                // edits, so it must be set by checkArguments before the first change event.
                List<TrackingDALModel> trackingList;
                if (active) {
                    trackingList = trackingDal.listUnarchived();
                } else {
                    trackingList = trackingDal.listArchived();
                }

                List<String> allTracks = CollectionUtils2.map(trackingList, new CollectionUtils2.Converter<TrackingDALModel, String>() {
                    @Override
                    public String convert(TrackingDALModel arg) {
                        return arg.getTrackNo();
                    }
                });

                // With nothing left to show, the screen navigates away and neither trackNos nor
                // the selection is updated.
                if (CollectionUtils.isEmpty(allTracks)) {
                    navigationEvent.sendNavigation(1);
                    return;
                }

                //加载所有订单
                trackNos.set(allTracks);

                //保留本来选中但是在数据库中没变化的
                LinkedHashSet<String> selection;
                // The selection is copied into a new set before pruning so that set() receives a
                // new reference; ObservableField only notifies when the reference changes.
                if (selectedTrackNos.get() == null) {
                    selection = new LinkedHashSet<>();
                } else {
                    selection = new LinkedHashSet<>(selectedTrackNos.get());
                }
                // Keeps only numbers that still exist, e.g. selection {A, B} with tracks [A, C]
                // becomes {A}, preserving the original selection order.
                selection.retainAll(allTracks);
                selectedTrackNos.set(selection);
            }
        });
        // The subscription is kept in observables so its registration is recorded for the view
        // model's lifetime.
        observables.add(subscription);

        //选中改变会将选中项目保存在savedSelection中
        selectedTrackNos.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Set<String> selection = selectedTrackNos.get();
                if (selection != null) {
                    // Only non-null selections are saved, so clearing to null would leave the
                    // previous string in place, while clearSelection's empty set saves the joined
                    // empty selection.
                    savedSelection = TextUtils.join(",", selection);
                }
            }
        });
    }

    @Override
    public boolean checkArguments(Bundle arguments, Intent argumentIntent) {
        // Both flags default to false when the argument is absent, which shows archived tracks.
        active = arguments.getBoolean("isActive");

        return super.checkArguments(arguments, argumentIntent);
    }

    @Override
    public void handleActivityResult(int request, int result, Intent data) {
        super.handleActivityResult(request, result, data);
        //处理multi相关的activity result
        int doActionType = data == null ? -1 : data.getIntExtra("ACTION_TYPE", -1);

        // Only results flagged with ACTION_TYPE 1 and RESULT_OK act; a missing data intent maps to
        // -1 and is ignored.
        if (result == Activity.RESULT_OK && doActionType == 1) {
            int archiveReqCode = 20001;
            int defaultArchiveCode = 20002;
            int restoreCode = 20003;
            int deleteCode = 20004;

            //根据code决定是归档、恢复还是删除
            if (request == archiveReqCode) {
                //批量归档选中的item
                archiveSelected();
            } else if (request == defaultArchiveCode) {
                // Request codes 20001 and 20002 both archive the selection.
                archiveSelected();
            } else if (request == restoreCode) {
                restoreSelected();
            } else if (request == deleteCode) {
                deleteSelected();
            }
        }


    }

    /**
     * 恢复选中的项目
     */
    public void restoreSelected() {
        Set<String> trackNos = selectedTrackNos.get();
        if (trackNos == null) {
            return;
        }
        List<TrackingDALModel> trackingLs = trackingDal.getModelsByTrackNos(new ArrayList<>(trackNos));
        if (CollectionUtils.isEmpty(trackingLs)) {
            return;
        }
        // The active limit counts what is already unarchived plus everything being restored, e.g.
        // 8 active, limit 10 and 3 selected gives 11 and the restore is refused.
        int oldActiveCount = trackingDal.listUnarchived().size();
        int maxCount = appComponents.getTrackSyncManager().getCnum();
        if ((trackingLs.size() + oldActiveCount) > maxCount) {
            // Remaining room is clamped to zero when the store is already over the limit, e.g. 12
            // active and limit 10 reports 0, not -2.
            int remindMaxTc = maxCount - oldActiveCount;
            String toastMesLoc = ResBuyerErrorCode.desc.getValue("-11010106");
            if (toastMesLoc == null) {
                return;
            } else {
                // The message template's {0} gets the current active count and {1} the remaining
                // room; if the template is missing, the refusal happens silently.
                toastMesLoc = toastMesLoc.replace("{0}", String.valueOf(oldActiveCount)).replace("{1}", String.valueOf(remindMaxTc > 0 ? remindMaxTc : 0));
                toastEvent.send(toastMesLoc);
                return;
            }
        }

        // Each model gets the current time plus its 1-based position in milliseconds, so the
        // restored tracks get distinct update times that rise in list order.
        int index = 0;
        for (TrackingDALModel trackingDALModel : trackingLs) {
            index++;
            trackingDALModel.setLatestUpdateTime(new Date(System.currentTimeMillis() + index));
            trackingDALModel.setArchived(false);
        }

        // All models are written in one upsert after the loop, and the store change then reloads
        // the list through the onCreate observer.
        trackingDal.upsert(trackingLs.toArray(new TrackingDALModel[0]));

        toastEvent.showWarning();
        navigationEvent.sendNavigation(1);
    }

    /**
     * 归档选中的项目
     */
    public void archiveSelected() {
        Set<String> trackNos = selectedTrackNos.get();
        if (trackNos == null) {
            return;
        }


        List<TrackingDALModel> trackingLs = trackingDal.getModelsByTrackNos(new ArrayList<>(trackNos));
        if (CollectionUtils.isEmpty(trackingLs)) {
            return;
        }
        int index = 0;
        for (TrackingDALModel trackingDALModel : trackingLs) {
            index++;
            // Same staggered timestamps as in restoreSelected, so archived tracks keep their
            // selection order by update time.
            trackingDALModel.setLatestUpdateTime(new Date(System.currentTimeMillis() + index));
            trackingDALModel.setArchived(true);
            // Archived tracks are also marked read.
            trackingDALModel.setHadRead(true);
        }

        trackingDal.upsert(trackingLs.toArray(new TrackingDALModel[0]));
        // Archived tracks are made visible in settings after archiving.
        appComponents.getAppSettings().setHideArchived(false);

        toastEvent.showWarning();

        navigationEvent.sendNavigation(1);
    }

    /**
     * 删除选中的项目
     */
    private void deleteSelected() {
        Set<String> trackNos = selectedTrackNos.get();
        if (trackNos == null) {
            return;
        }


        List<TrackingDALModel> trackingLs = trackingDal.getModelsByTrackNos(new ArrayList<>(trackNos));
        if (CollectionUtils.isEmpty(trackingLs)) {
            return;
        }

        // Records are removed in one call; unlike restore there is no count check.
        trackingDal.delete(trackingLs.toArray(new TrackingDALModel[0]));

        toastEvent.showWarning();

        navigationEvent.sendNavigation(1);
    }

    /**
     * 取消当前选择
     */
    public void clearSelection() {
        // An empty set rather than null is set, so the saved-selection callback runs and rows see
        // an empty selection.
        selectedTrackNos.set(new LinkedHashSet<String>());
    }

    /**
     * 寻找当前项目
     */
    public TrackingDALModel findTrack(String trackNo) {
        return trackingDal.getModelByTrackNo(trackNo);
    }

    /**
     * 选中所有项目
     */
    public void selectAll() {
        // The list is copied into a new set so later toggles never change trackNos itself.
        selectedTrackNos.set(new LinkedHashSet<>(trackNos.get()));
    }

    /**
     * 根据当前项目的选择情况，取消选择或者选择当前项目
     */
    public void toggleSelection(String trackNo) {
        LinkedHashSet<String> selection;
        // The current set is copied before editing so that set() receives a new reference and
        // observers are notified.
        if (!CollectionUtils.isEmpty(selectedTrackNos.get())) {
            selection = new LinkedHashSet<>(selectedTrackNos.get());
        } else {
            selection = new LinkedHashSet<>();
        }

        if (selection.contains(trackNo)) {
            selection.remove(trackNo);
        } else {
            selection.add(trackNo);
        }
        // Toggling twice restores the previous membership, but a re-added number moves to the end
        // of the insertion order.
        selectedTrackNos.set(selection);
    }
}

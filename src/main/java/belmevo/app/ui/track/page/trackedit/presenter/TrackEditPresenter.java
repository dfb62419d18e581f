/*
 * Builds the track edit screen and turns its menu actions into view model calls or navigation
 * commands. onBind inflates the app bar and recycler stubs, sets up the toolbar menu, and keeps a
 * "selected/total" counter in the search bar in step with the selection and the number list. It
 * also rebuilds the rows whenever the number list changes. Menu handlers read the current
 * selection from the view model. Bulk archive, reactivate and delete send a Bundle of numbers
 * under "TRACK_NOS" with codes 20001 to 20004 for TrackEditNavigator to confirm, while a
 * single-number archive or reactivation acts at once.
 */
package belmevo.app.ui.track.page.trackedit.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.core.util.log.Analytics;
import app.resource.keys.AppTrackPTrackEdit;
import app.resource.keys.ResBuyerErrorCode;
import app.resource.keys.ResGWord;
import app.databinding2.DrawableIds;
import app.resources.LayoutIds;
import app.core.ui.track.detail.TrackDependencies;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.databinding2.binding.ActivityBaseFullContentBinding;
import app.core.common.databinding.AppbarSurfaceView;
import app.databinding2.binding.ViewCommonRecyclerviewBinding;
import app.ui.item.StubBinding;

import belmevo.app.ui.track.page.trackedit.binding.TrackEditItemBinder;
import belmevo.app.ui.track.page.trackedit.viewmodel.TrackEditViewModel;
import belmevo.app.uikit.widget.menu.MenuHelper;
import belmevo.app.uikit.widget.recycler.RecyclerViews;

public class TrackEditPresenter extends BaseBinder<TrackEditViewModel, ActivityBaseFullContentBinding>
{

    /**
     * Gives access to the tracking store and app settings, which decide how an archive is
     * confirmed.
     */
    private final TrackDependencies trackRepository = TrackDependencies.getInstance();

    /**
     * Copies the selected numbers as plain text, one per line with a trailing newline, skipping
     * empty entries; for example, "A1", "", "B2" yields "A1\nB2\n". If the clipboard service is
     * unavailable, nothing happens, not even the toast.
     */
    private void copyToClipboard(Context context, Set<String> trackNos, TrackEditViewModel model) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            StringBuilder builder = new StringBuilder();
            for (String trackNo : trackNos) {
                if (TextUtils.isEmpty(trackNo)) continue;
                builder.append(trackNo).append('\n');
            }
              String isoc_cn = builder.append("").append("").toString();
            ClipData clip = ClipData.newPlainText("label", isoc_cn);
            clipboard.setPrimaryClip(clip);
            // The toast is sent only after the clip has been set.
            model.toastEvent.send(ResGWord.otherMsgOperationDone.getGlobalValue());
        }
    }

    private void setupToolbar(final AppbarSurfaceView appbar, final TrackEditViewModel model) {
        // The menu is built once from the active flag read here, so the first item's id and label
        // stay fixed until setupToolbar runs again.
        boolean active = model.active;
        Toolbar toolbar = appbar.searchBar.toolbar;
        toolbar.setNavigationIcon(DrawableIds.ic_clear_black_24dp);
        appbar.searchBar.setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through the view model's navigation event, which the navigator
                // attached by the activity listens to.
                model.navigationEvent.sendNavigation(1);

            }
        });
        // The first entry depends on the list type: id 1 archives when the list is active, and id
        // 2 reactivates when it is not. Ids 3 to 6 are present in both cases.
        MenuHelper.MenuItemData[] data = new MenuHelper.MenuItemData[]{
                MenuHelper.createMenuItem(active ? 1 : 2, active ? "" : "",
                        (active ? ResGWord.otherArchived : ResGWord.otherActivated).getGlobalValue()),
                MenuHelper.createMenuItem(3, "", ResGWord.otherDelete.getGlobalValue()),
                MenuHelper.createMenuItem(4, "", ResGWord.otherSelectAll.getGlobalValue()),
                MenuHelper.createMenuItem(5, "", ResGWord.otherSelectNone.getGlobalValue()),
                MenuHelper.createMenuItem(6, "", AppTrackPTrackEdit.actionCopyNumber.getGlobalValue())
        };
        MenuHelper.showMenu(toolbar, new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int id) {
                // Read fresh on every click, so each action sees the selection at that moment. A
                // null set makes archive, reactivate, delete and copy do nothing.
                Set<String> trackNos = model.selectedTrackNos.get();
                switch (id) {
                    case 1: //归档
                        if (trackNos == null)
                            break;
                        String uiName = "编辑页-单号操作";
                        String opercateName = "";
                        Analytics.logEvent(uiName, opercateName, trackNos.size());
                        // An empty selection only shows the error toast. Otherwise the first
                        // archive (nothing archived yet and the tip still enabled) asks with code
                        // 20001 whatever the count. After that, more than one number asks with
                        // 20002 and a single number is archived directly. For example, two numbers
                        // with archived entries already present go to 20002.
                        if (trackNos.isEmpty()) {
                            model.toastEvent.send(ResBuyerErrorCode.desc.getValue(""));
                        } else {
                            //根据设置判断弹窗个数
                            if (CollectionUtils.isEmpty(trackRepository.getTrackingDal().listArchived()) && trackRepository.getAppSettings().shouldShowArchiveTip())
                            {
                                Bundle bundle = new Bundle();
                                // The set is copied into an ArrayList because a Bundle stores
                                // string lists only as ArrayList.
                                ArrayList<String> numList = new ArrayList<>(trackNos);
                                bundle.putStringArrayList("TRACK_NOS", numList);
                                model.navigationEvent.sendNavigationWithObject(20001, bundle);
                            }else if (trackNos.size() > 1){
                                Bundle bundle = new Bundle();
                                ArrayList<String> numList = new ArrayList<>(trackNos);
                                bundle.putStringArrayList("TRACK_NOS", numList);
                                model.navigationEvent.sendNavigationWithObject(20002, bundle);
                            }else {
                                model.archiveSelected();
                            }
                            // Cleared after any non-empty archive attempt, whichever branch ran,
                            // so the 20001 prompt is not chosen again unless the setting is turned
                            // back on.
                            trackRepository.getAppSettings().setShowArchiveTip(false);
                        }
                        break;
                    case 2: //激活
                        if (trackNos == null)
                            break;
                        String opercation  = "编辑页-单号操作";
                        String operTitle = "";
                        Analytics.logEvent(opercation, operTitle, trackNos.size());
                        // Reactivation mirrors archiving without the first-time prompt. An empty
                        // selection shows a toast, several numbers ask via 20003, and one number
                        // is restored directly.
                        if (trackNos.isEmpty()) {
                            model.toastEvent.send(ResBuyerErrorCode.desc.getValue(""));
                        } else if (trackNos.size() > 1) {
                            Bundle bundle = new Bundle();
                            ArrayList<String> numList = new ArrayList<>(trackNos);
                            bundle.putStringArrayList("TRACK_NOS", numList);
                            model.navigationEvent.sendNavigationWithObject(20003, bundle);
                        } else {
                            model.restoreSelected();
                        }
                        break;
                    case 3: //删除
                        if (trackNos == null)
                            break;
                        String ui = "编辑页-单号操作";
                        String opername = model.active ? "" : "";
                        Analytics.logEvent(ui, opername, trackNos.size());
                        // Delete always asks, even for a single number, through code 20004.
                        if (CollectionUtils.isEmpty(trackNos)) {
                            model.toastEvent.send(ResBuyerErrorCode.desc.getValue(""));
                        } else {
                            Bundle bundle = new Bundle();
                            ArrayList<String> numList = new ArrayList<>(trackNos);
                            bundle.putStringArrayList("TRACK_NOS", numList);
                            model.navigationEvent.sendNavigationWithObject(20004, bundle);
                        }
                        break;
                    case 4: //全选
                        if (active)
                            Analytics.logEvent("", "", 1);
                        else
                            Analytics.logEvent("", "", 1);
                        // Select all and select none act immediately, with no confirmation.
                        model.selectAll();
                        break;
                    case 5: //全不选
                        if (active)
                            Analytics.logEvent("", "", 0);
                        else
                            Analytics.logEvent("", "", 0);
                        model.clearSelection();
                        break;
                    case 6: //复制单号
                        if (trackNos == null)
                            break;
                        if (trackNos.isEmpty()) {
                            model.toastEvent.send(ResBuyerErrorCode.desc.getValue(""));
                        } else {
                            // The toolbar's context is used to reach the clipboard service.
                            copyToClipboard(toolbar.getContext(), trackNos, model);
                        }
                        break;
                }
            }
        }, data);
    }

    @Override
    protected void onBind(FieldBinder fieldBinder, final TrackEditViewModel model, ActivityBaseFullContentBinding binding) {
        final AppbarSurfaceView appbar = (AppbarSurfaceView) StubBinding.getOrInflate(binding.appbarStub, LayoutIds.appbar_common_surface);
        setupToolbar(appbar, model);
        // Runs when either the selection or the number list changes; for example, two selected out
        // of five shows "2/5". An empty or null list leaves the previous text in place, and a null
        // selection counts as 0.
        fieldBinder.bind2(model.selectedTrackNos, model.trackNos, new FieldBinder.Mapper2<LinkedHashSet<String>, List<String>>() {
            @Override
            public FieldBinder[] map(LinkedHashSet<String> item1, List<String> item2) {
                if (CollectionUtils.isEmpty(item2)) {
                    return new FieldBinder[0];
                }
                int count = CollectionUtils.isEmpty(item1) ? 0 : item1.size();
                appbar.searchBar.setQuery(count + "/" + item2.size());
                return new FieldBinder[0];
            }
        });

        ViewCommonRecyclerviewBinding recyclerView = (ViewCommonRecyclerviewBinding) StubBinding.getOrInflate(binding.contentStub, LayoutIds.view_common_recyclerview);
        BindingRecyclerAdapter adapter = new BindingRecyclerAdapter();
        // The layout id registered here must match the one TrackEditItemConverter gives each row,
        // or rows would have no binder.
        adapter.registerBinder(LayoutIds.item_track_edit, new TrackEditItemBinder());
        RecyclerViews.initRecyclerView(recyclerView.recyclerView, adapter);
        // Each change to the number list replaces the adapter's rows through
        // TrackEditListCallback.
        fieldBinder.bindOneField(model.trackNos, new TrackEditListCallback(this, adapter, model));
    }
}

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

import app.lib.analytics.event.EventTracker;
import app.resource.keys.AppTrackPTrackEdit;
import app.resource.keys.ResBuyerErrorCode;
import app.resource.keys.ResGWord;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.lib.track.module.data.AppContainer;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.lib.uikit.databinding.AppbarPageBinding;
import app.lib.uikit.databinding.AppbarSurfaceView;
import app.lib.uikit.databinding.CommonRecyclerViewBinding;
import app.ui.item.StubBinding;

import belmevo.app.ui.track.page.trackedit.binding.TrackEditItemBinder;
import belmevo.app.ui.track.page.trackedit.viewmodel.TrackEditViewModel;
import belmevo.app.uikit.widget.menu.MenuHelper;
import belmevo.app.uikit.widget.recycler.RecyclerViewHelper;

public class TrackEditPresenter extends BaseBinder<TrackEditViewModel, AppbarPageBinding>
{

    private final AppContainer trackRepository = AppContainer.getInstance();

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
            model.toastEvent.postValue(ResGWord.otherMsgOperationDone.getGlobalValue());
        }
    }

    private void setupToolbar(final AppbarSurfaceView appbar, final TrackEditViewModel model) {
        boolean active = model.active;
        Toolbar toolbar = appbar.toolbarLayout.toolbar;
        toolbar.setNavigationIcon(DrawableIds.ic_clear_black_24dp);
        appbar.setOnNavigationClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.navigationEvent.navigate(1);

            }
        });
        MenuHelper.MenuItemData[] data = new MenuHelper.MenuItemData[]{
                MenuHelper.createMenuItem(active ? 1 : 2, active ? "" : "",
                        (active ? ResGWord.otherArchive : ResGWord.otherActivate).getGlobalValue()),
                MenuHelper.createMenuItem(3, "", ResGWord.otherDelete.getGlobalValue()),
                MenuHelper.createMenuItem(4, "", ResGWord.otherSelectAll.getGlobalValue()),
                MenuHelper.createMenuItem(5, "", ResGWord.otherSelectNone.getGlobalValue()),
                MenuHelper.createMenuItem(6, "", AppTrackPTrackEdit.actionCopyNumber.getGlobalValue())
        };
        MenuHelper.showMenu(toolbar, new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int id) {
                Set<String> trackNos = model.selectedTrackNos.get();
                switch (id) {
                    case 1: //归档
                        if (trackNos == null)
                            break;
                        String uiName = "编辑页-单号操作";
                        String opercateName = "";
                        EventTracker.logEvent(uiName, opercateName, trackNos.size());
                        if (trackNos.isEmpty()) {
                            model.toastEvent.postValue(ResBuyerErrorCode.desc.getValue(""));
                        } else {
                            //根据设置判断弹窗个数
                            if (CollectionUtils.isEmpty(trackRepository.getArchiveHistory().getValue()) && trackRepository.getArchivePromptFlag().getValue())
                            {
                                Bundle bundle = new Bundle();
                                ArrayList<String> numList = new ArrayList<>(trackNos);
                                bundle.putStringArrayList("TRACK_NOS", numList);
                                model.navigationEvent.navigateWithData(20001, bundle);
                            }else if (trackNos.size() > 1){
                                Bundle bundle = new Bundle();
                                ArrayList<String> numList = new ArrayList<>(trackNos);
                                bundle.putStringArrayList("TRACK_NOS", numList);
                                model.navigationEvent.navigateWithData(20002, bundle);
                            }else {
                                model.archiveSelected();
                            }
                            trackRepository.getArchivePromptFlag().setValue(false);
                        }
                        break;
                    case 2: //激活
                        if (trackNos == null)
                            break;
                        String opercation  = "编辑页-单号操作";
                        String operTitle = "";
                        EventTracker.logEvent(opercation, operTitle, trackNos.size());
                        if (trackNos.isEmpty()) {
                            model.toastEvent.postValue(ResBuyerErrorCode.desc.getValue(""));
                        } else if (trackNos.size() > 1) {
                            Bundle bundle = new Bundle();
                            ArrayList<String> numList = new ArrayList<>(trackNos);
                            bundle.putStringArrayList("TRACK_NOS", numList);
                            model.navigationEvent.navigateWithData(20003, bundle);
                        } else {
                            model.restoreSelected();
                        }
                        break;
                    case 3: //删除
                        if (trackNos == null)
                            break;
                        String ui = "编辑页-单号操作";
                        String opername = model.active ? "" : "";
                        EventTracker.logEvent(ui, opername, trackNos.size());
                        if (CollectionUtils.isEmpty(trackNos)) {
                            model.toastEvent.postValue(ResBuyerErrorCode.desc.getValue(""));
                        } else {
                            Bundle bundle = new Bundle();
                            ArrayList<String> numList = new ArrayList<>(trackNos);
                            bundle.putStringArrayList("TRACK_NOS", numList);
                            model.navigationEvent.navigateWithData(20004, bundle);
                        }
                        break;
                    case 4: //全选
                        if (active)
                            EventTracker.logEvent("", "", 1);
                        else
                            EventTracker.logEvent("", "", 1);
                        model.selectAll();
                        break;
                    case 5: //全不选
                        if (active)
                            EventTracker.logEvent("", "", 0);
                        else
                            EventTracker.logEvent("", "", 0);
                        model.clearSelection();
                        break;
                    case 6: //复制单号
                        if (trackNos == null)
                            break;
                        if (trackNos.isEmpty()) {
                            model.toastEvent.postValue(ResBuyerErrorCode.desc.getValue(""));
                        } else {
                            copyToClipboard(toolbar.getContext(), trackNos, model);
                        }
                        break;
                }
            }
        }, data);
    }

    @Override
    protected void onBind(FieldBinder fieldBinder, final TrackEditViewModel model, AppbarPageBinding binding) {
        final AppbarSurfaceView appbar = (AppbarSurfaceView) StubBinding.getOrInflate(binding.appbarStub, LayoutIds.appbar_common_surface);
        setupToolbar(appbar, model);
        fieldBinder.bind2(model.selectedTrackNos, model.trackNos, new FieldBinder.Mapper2<LinkedHashSet<String>, List<String>>() {
            @Override
            public FieldBinder[] map(LinkedHashSet<String> item1, List<String> item2) {
                if (CollectionUtils.isEmpty(item2)) {
                    return new FieldBinder[0];
                }
                int count = CollectionUtils.isEmpty(item1) ? 0 : item1.size();
                appbar.setTitle(count + "/" + item2.size());
                return new FieldBinder[0];
            }
        });

        CommonRecyclerViewBinding recyclerView = (CommonRecyclerViewBinding) StubBinding.getOrInflate(binding.contentStub, LayoutIds.view_common_recyclerview);
        BindingRecyclerAdapter adapter = new BindingRecyclerAdapter();
        adapter.registerBinder(LayoutIds.item_track_edit, new TrackEditItemBinder());
        RecyclerViewHelper.attachAdapter(recyclerView.recyclerView, adapter);
        fieldBinder.bindOneField(model.trackNos, new TrackEditListCallback(this, adapter, model));
    }
}

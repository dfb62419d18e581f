/*
 * Binds one tracking result page: the item list adapter is built once in onFirstBind, and the
 * header, colors, toolbar menu, item list and click listeners are rebuilt whenever the carrier,
 * tracking model, track result or translated fields change. onBind reads the adapter that
 * setupRecycler installs and skips the list and everything after it when no adapter is present.
 * Copy actions, menu choices and click listeners all report through the item view model's parent
 * view model, which sends the toasts and navigation commands. Most steps first check that a
 * tracking model is loaded and stop quietly when it is not.
 */
package belmevo.app.ui.track.page.trackresult.item;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.core.uikit.databinding.ListBinding;
import app.ui.item.BindingItemAdapter;
import app.resource.ResourceUtils;
import app.resource.keys.AppTrackPTrackResult;
import app.resource.keys.ResGNavigation;
import app.resource.keys.ResGPSSummary;
import app.resource.keys.ResGTrackCopy;
import app.resource.keys.ResGWord;
import app.tracking.log.core.EventLogger;
import app.tracking.util.log.Logger;
import app.databinding.ColorRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import kit.base.track.ui.databinding.TrackResultItemBinding;
import app.track.display.TrackDisplayHelper;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.trackresult.banner.ArchiveItemBinder;
import belmevo.app.ui.track.page.trackresult.banner.CarrierInfoBinder;
import belmevo.app.ui.track.page.trackresult.banner.CarrierTagsBinder;
import belmevo.app.ui.track.page.trackresult.banner.EventBinder;
import belmevo.app.ui.track.page.trackresult.banner.IconItemBinder;
import belmevo.app.ui.track.page.trackresult.banner.IconTextBinder;
import belmevo.app.ui.track.page.trackresult.banner.MemoBinder;
import belmevo.app.ui.track.page.trackresult.banner.PackageStateTipsBinder;
import belmevo.app.ui.track.page.trackresult.banner.TrackNoActionBinder;
import belmevo.app.ui.track.page.trackresult.banner.TrackResultBannerBinder;
import belmevo.app.ui.track.page.trackresult.share.ResultShareHelper;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;
import belmevo.app.ui.track.page.widgetconfig.utils.WidgetPinHelper;
import belmevo.app.uikit.utils.PopupMenuHelper;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.widget.menu.MenuHelper;
import belmevo.app.uikit.widget.recycler.RecyclerViews;

public class TrackResultFooterBinder extends BaseBinder<TrackResultItemViewModel, TrackResultItemBinding> {
    /**
     * Copies the share text that ResultShareHelper builds from the whole view model. The toast and
     * the event log happen only when the clipboard service exists. A SecurityException from
     * clipboard access is logged and swallowed. The logged value is "1" when the parent view model
     * shows archived items and "0" otherwise.
     */
    private static void copyTrackDetail(Context context, TrackResultItemViewModel viewModel) {
        try {
            ClipboardManager ClipboardManager
                    = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
            if (null != ClipboardManager) {
                ClipData clipData = ClipData.newPlainText("label", ResultShareHelper.buildShareText(viewModel));
                ClipboardManager.setPrimaryClip(clipData);
                viewModel.viewModel.toastEvent.send(ResGWord.otherMsgOperationDone.getGlobalValue());
                EventLogger.logEvent("\u7ed3\u679c\u9875-\u5355\u53f7\u64cd\u4f5c", "", viewModel.viewModel.showArchived ? "1" : "0");
            }
        } catch (SecurityException e) {
            Logger.d(TrackResultFooterBinder.class.getSimpleName(), "copyTrackDetail failed: %s", e);
        }
    }

    /**
     * Copies only the track number. eventValue is logged as given, so the toolbar menu passes 1
     * and the popup copy menu passes 0. Unlike copyTrackDetail, this returns without a toast or a
     * log when no tracking model is loaded.
     */
    private static void copyTrackNo(Context context, TrackResultItemViewModel viewModel, int eventValue) {
        try {
            ClipboardManager clipboardManager
                    = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (null != clipboardManager) {
                TrackingDALModel trackingDALModel = viewModel.trackModel.get();
                if (trackingDALModel == null) {
                    return;
                }
                ClipData clipData = ClipData.newPlainText("label", trackingDALModel.getTrackNo());
                clipboardManager.setPrimaryClip(clipData);
                viewModel.viewModel.toastEvent.send(ResGWord.otherMsgOperationDone.getGlobalValue());
                EventLogger.logEvent("\u7ed3\u679c\u9875-\u5355\u53f7\u64cd\u4f5c", "", String.valueOf(eventValue));
            }
        } catch (SecurityException e) {
            Logger.d(TrackResultFooterBinder.class.getSimpleName(), "copyTrackNo failed: %s", e);
        }
    }

    /**
     * Maps each row layout id to the binder that fills it. Several layouts share a plain
     * BindingItemAdapter. The adapter starts empty, and onBind fills it through setItems.
     */
    private void setupRecycler(TrackResultItemBinding binding) {
        BindingRecyclerAdapter AdapterElements = new BindingRecyclerAdapter();
        AdapterElements.registerBinder(LayoutIds.item_track_result_package_state_tips, new PackageStateTipsBinder());
        AdapterElements.registerBinder(LayoutIds.item_track_result_info_state_refresh, new TrackNoActionBinder());
        AdapterElements.registerBinder(LayoutIds.item_track_result_title, new BindingItemAdapter());
        AdapterElements.registerBinder(LayoutIds.item_track_result_select_carrier, new ArchiveItemBinder());
        AdapterElements.registerBinder(LayoutIds.item_track_result_event, new EventBinder());
        AdapterElements.registerBinder(LayoutIds.item_track_result_error_title, new BindingItemAdapter());
        AdapterElements.registerBinder(LayoutIds.item_track_result_error_content, new BindingItemAdapter());
        AdapterElements.registerBinder(LayoutIds.item_track_carrier_select_carrier, new IconItemBinder());
        AdapterElements.registerBinder(LayoutIds.item_track_carrier_select_express, new IconTextBinder());
        AdapterElements.registerBinder(LayoutIds.item_track_result_locations, new CarrierInfoBinder());
        AdapterElements.registerBinder(LayoutIds.item_track_result_common_memo_wrap, new MemoBinder());
        AdapterElements.registerBinder(LayoutIds.item_track_result_extra_margin, new BindingItemAdapter());
        AdapterElements.registerBinder(LayoutIds.d_view_common_item_dividing_line_1, new BindingItemAdapter());
        AdapterElements.registerBinder(LayoutIds.item_track_result_initial_carrier_tag_group, new CarrierTagsBinder());
        AdapterElements.registerBinder(LayoutIds.item_track_result_bing, new BindingItemAdapter());
        AdapterElements.registerBinder(LayoutIds.item_track_result_banner_entrance, new TrackResultBannerBinder());
        RecyclerViews.initRecyclerView(binding.recyclerView, AdapterElements);
    }

    /**
     * The menu is rebuilt from the current model on every bind, so a change in archive state swaps
     * its entries. A null archived flag counts as not archived, because the check is != true. For
     * example, an archived model gets item 5 instead of 4 and loses item 8, which leaves seven
     * entries. An unarchived model on a device with pin support gets eight.
     */
    private void bindActions(TrackResultItemViewModel viewModel, TrackResultItemBinding binding) {
        TrackingDALModel trackingModel = viewModel.trackModel.get();
        if (trackingModel == null) {
            return;
        }
        ListBinding header = binding.listBinding;
        // Menu ids are matched by the switch below; null entries are left out.
        MenuHelper.MenuItemData[] menuItemDataList = Stream.of(
                MenuHelper.createMenuItem(1, "", ResGWord.otherQrcode.getGlobalValue()),
                MenuHelper.createMenuItem(2, "", ResGNavigation.topShare.getGlobalValue()),
                MenuHelper.createMenuItem(3, "", ResGWord.otherEditRemark.getGlobalValue()),
                trackingModel.getArchived() != true
                        ? MenuHelper.createMenuItem(4, "", ResGWord.otherArchived.getGlobalValue())
                        : MenuHelper.createMenuItem(5, "", ResGWord.otherActivated.getGlobalValue()),
                MenuHelper.createMenuItem(6, "", ResGTrackCopy.copyNumber.getGlobalValue()),
                MenuHelper.createMenuItem(7, "", ResGTrackCopy.copyDetails.getGlobalValue()),
                trackingModel.getArchived() != true && WidgetPinHelper.isPinSupported()
                        ? MenuHelper.createMenuItem(8, "", AppTrackPTrackResult.menuAddToLaunch.getGlobalValue()) : null,
                MenuHelper.createMenuItem(9, "", ResGWord.otherDelete.getGlobalValue())
        ).filter(Objects::nonNull).collect(Collectors.toList()).toArray(new MenuHelper.MenuItemData[]{});
        // The callback captures the trackingModel read in this bind, so the track number and
        // archived flag it uses are the ones from the most recent bind.
        MenuHelper.showMenu(header.toolbar, menuId -> {
            switch (menuId) {
                // Logs the event without the archived flag, unlike item 2, and then sends the
                // track number to navigation target 20004.
                case 1:
                    EventLogger.logEvent("\u7ed3\u679c\u9875-\u5355\u53f7\u64cd\u4f5c", "");
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("trackNo", trackingModel.getTrackNo());
                        viewModel.viewModel.navigationEvent
                                .send(new NavigationCommand(20004, bundle));
                    }
                    break;
                case 2:
                    // A null archived flag logs "0", the same as an unarchived track.
                    EventLogger.logEvent("\u7ed3\u679c\u9875-\u5355\u53f7\u64cd\u4f5c", "", trackingModel.getArchived() == true ? "1" : "0");
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("trackNo", trackingModel.getTrackNo());
                        viewModel.viewModel.navigationEvent
                                .send(new NavigationCommand(20005, bundle));
                    }
                    break;
                case 3:
                    viewModel.rename("首页-更多备注");
                    break;
                // Archiving and unarchiving are left to the item view model. This binder only
                // picks which of the two is shown.
                case 4:
                    viewModel.archive();
                    break;
                case 5:
                    viewModel.unarchive();
                    break;
                // The value 1 separates this toolbar copy from the popup copy menu, which logs 0.
                case 6:
                    copyTrackNo(binding.getRoot().getContext(), viewModel, 1);
                    break;
                case 7:
                    TrackResultFooterBinder.copyTrackDetail(binding.getRoot().getContext(), viewModel);
                    break;
                // A toast appears only when requestPin returns false.
                case 8:
                    if (!WidgetPinHelper.requestPin(viewModel.trackNo))
                        viewModel.viewModel.toastEvent.send(ResGWord.trackSupportNo.getGlobalValue());
                    break;
                // Nothing is removed here. Item 9 only sends the track number to navigation target
                // 20006.
                case 9:
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("trackNo", trackingModel.getTrackNo());
                    viewModel.viewModel.navigationEvent
                            .send(new NavigationCommand(20006, bundle));
                }
                break;
            }
        }, menuItemDataList);

        // In light mode the toolbar takes the package state color. In dark mode it uses a fixed
        // surface color, so the state color does not show there.
        if (!belmevo.app.uikit.utils.ResourceUtils.isDarkMode(binding.getRoot().getContext())) {
            int packageStateColor = ResourceUtils.getColorFromIndex(trackingModel.getPackageState());
            header.toolbar.setBackground(new ColorDrawable(packageStateColor));
        } else {
            header.toolbar.setBackgroundResource(ColorRes.color_surface_4dp);
        }
        // The title is looked up by the key that formatTwoDigitKey builds from the package state.
        header.setTitle(ResGPSSummary.name.getValue(ResourceUtils.formatTwoDigitKey(trackingModel.getPackageState())));
        header.setClickListener(view -> viewModel.viewModel.navigationEvent.sendNavigation(1));
    }

    /**
     * bind4 runs the lambda again whenever any of the four fields changes. Each pass rebuilds the
     * whole page from the view model and returns an empty FieldBinder array.
     */
    @Override
    protected void onBind(FieldBinder fieldBinder, TrackResultItemViewModel viewModel, TrackResultItemBinding binding) {
        fieldBinder.bind4(viewModel.trackCarrier, viewModel.trackModel, viewModel.getTrackResult(), viewModel.translatedFields, (carrier, trackDALModel, trackEventInfo, translatedFields2) -> {
            if (trackDALModel == null) {
                return new FieldBinder[0];
            }

            // The carrier counts as matched only when both the first and second carriers agree
            // with the model's. A null carrier is always unmatched.
            binding.setCarrierMatched(carrier != null && carrier.getFirstCarrier() == trackDALModel.getFirstCarrier() && carrier.getSecondCarrier() == trackDALModel.getSecondCarrier());

            // The toolbar menu and header are set up before the adapter check, so they still
            // update when the list has no adapter yet.
            bindActions(viewModel, binding);

            BindingRecyclerAdapter adapter = (BindingRecyclerAdapter) binding.recyclerView.getAdapter();
            if (adapter == null) {
                return new FieldBinder[0];
            }
            // The full item list is rebuilt from the view model on every change, not just the part
            // that changed.
            adapter.setItems(TrackResultItemFactory.buildItems(viewModel));
            // The model is read again from the cache field rather than taken from the lambda
            // argument. If it has become null, the texts, colors and listeners below are not set.
            TrackingDALModel trackDALModel2 = viewModel.trackModel.get();
            if (trackDALModel2 == null) {
                return new FieldBinder[0];
            }
            int statusColor = ResourceUtils.getColorFromIndex(trackDALModel2.getPackageState());
            binding.setTrackNoText(TrackDisplayHelper.getDisplayTrackNo(trackDALModel2));
            binding.setSubtitle(TrackDisplayHelper.getTrackNoIfNoAlias(trackDALModel2));
            binding.setStatusText(TrackDisplayHelper.getPackageStateText(trackDALModel2));
            // Light mode tints the tag text and the container with the status color, on a white
            // rounded tag. Dark mode reverses this, with white tag text on a rounded background in
            // the status color.
            if (!belmevo.app.uikit.utils.ResourceUtils.isDarkMode(binding.getRoot().getContext())) {
                binding.setTagColor(statusColor);
                binding.containerView.setBackgroundColor(statusColor);
                binding.setTagBackground(belmevo.app.uikit.utils.ResourceUtils.createRoundedBackground(belmevo.app.uikit.utils.ResourceUtils.getColor2(android.R.color.white)));
            } else {
                binding.setTagColor(belmevo.app.uikit.utils.ResourceUtils.getColor2(android.R.color.white));
                binding.setTagBackground(belmevo.app.uikit.utils.ResourceUtils.createRoundedBackground(statusColor));
            }

            // New listener objects are created on every bind, each holding the item view model, so
            // they always act on the current row.
            binding.setCopyMenuClick(new CopyMenuClickListener(viewModel));
            binding.setPackageStateHelpClick(new PackageStateHelpClickListener(viewModel));
            binding.setAdditionalInfoClick(new AdditionalInfoClickListener(viewModel));
            // The refresh delegate gets this binder, the view model and the model read just above.
            binding.refreshLayout.setDelegate(new ItemRefreshListener(TrackResultFooterBinder.this, viewModel, trackDALModel2));
            return new FieldBinder[0];
        });
    }

    /**
     * Runs once per binding. The recycler adapter has to exist before onBind can fill it.
     */
    @Override
    protected void onFirstBind(TrackResultItemBinding binding) {
        super.onFirstBind(binding);
        setupRecycler(binding);
    }

    /**
     * Opens a two-entry copy popup anchored at the mtv_trackNo view. That view is looked up in the
     * clicked view's parent, so both must share a parent.
     */
    private static class CopyMenuClickListener implements View.OnClickListener {
        private final TrackResultItemViewModel viewModel;

        CopyMenuClickListener(TrackResultItemViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onClick(View v) {
            PopupMenuHelper.showMenuAt(((View) (v.getParent())).findViewById(ViewIds.mtv_trackNo),
                    Arrays.asList(
                            new PopupMenuHelper.PopupMenuItem(ViewIds.menu_copy_numbers, "", ResGTrackCopy.copyNumber.getGlobalValue()),
                            new PopupMenuHelper.PopupMenuItem(ViewIds.menu_copy_details, "", ResGTrackCopy.copyDetails.getGlobalValue())),
                    itemId -> {
                        // The popup copy passes 0 as its event value. Any other item id is
                        // ignored.
                        if (itemId == ViewIds.menu_copy_numbers)
                            TrackResultFooterBinder.copyTrackNo(v.getContext(), viewModel, 0);
                        else if (itemId == ViewIds.menu_copy_details)
                            TrackResultFooterBinder.copyTrackDetail(v.getContext(), viewModel);
                    },
                    Gravity.TOP | Gravity.START);
        }
    }


    /**
     * Sends the package state as an int under PACKAGE_STATE to navigation target 20002, after
     * logging the formatted state key. It does nothing while no model is loaded.
     */
    private static class PackageStateHelpClickListener implements View.OnClickListener {
        private final TrackResultItemViewModel viewModel;

        PackageStateHelpClickListener(TrackResultItemViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onClick(View v) {
            TrackingDALModel trackDALModel = viewModel.trackModel.get();
            if (trackDALModel == null) {
                return;
            }
            int packState = trackDALModel.getPackageState();
            EventLogger.logEvent("\u5176\u5b83-\u5e2e\u52a9\u4e2d\u5fc3", "" + ResourceUtils.formatTwoDigitKey(packState));
            Bundle b = new Bundle();
            b.putInt("PACKAGE_STATE", packState);
            viewModel.viewModel.navigationEvent.sendNavigationWithObject(20002, b);
        }
    }


    /**
     * Serializes the track result's additional info to JSON with Gson and passes it under
     * ADDITIONAL_INFO_JSON to navigation target 20010. Nothing happens while no track result is
     * loaded.
     */
    private static class AdditionalInfoClickListener implements View.OnClickListener {
        private final TrackResultItemViewModel viewModel;

        AdditionalInfoClickListener(TrackResultItemViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onClick(View v) {
            TrackEventInfo trackEventInfo = viewModel.getTrackResult().get();
            if (trackEventInfo == null) {
                return;
            }

            Bundle b = new Bundle();
            b.putString("ADDITIONAL_INFO_JSON", new Gson().toJson(trackEventInfo.getAdditionalInfo()));

            viewModel.viewModel.navigationEvent.sendNavigationWithObject(20010, b);
        }
    }

}

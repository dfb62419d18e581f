/*
 * Static factories for the track result list's rows, each pairing a layout id with the data bound
 * into it. Rows drawn by the binders above get the item view model itself or a Pair2 of it with an
 * extra value. Simple rows get an array of resource-id and value pairs instead. The error
 * factories map a numeric error code to localized texts and a tips flag.
 */
package belmevo.app.ui.track.page.trackresult.banner;

import app.binding.recycler.ItemModel;
import app.resource.ResourceUtils;
import app.resource.keys.GIssSummary;
import app.resource.keys.ResBuyer;
import app.resource.keys.ResGPSSummary;
import app.resource.keys.ResGTrackResult;
import app.resource.keys.ResV6APPTrackError;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;

public class TrackResultItems {
    public static ItemModel bannerEntrance(TrackResultItemViewModel itemViewModel) {
        return new ItemModel(LayoutIds.item_track_result_banner_entrance, itemViewModel);
    }

    public static ItemModel infoStateRefresh(TrackResultItemViewModel itemViewModel, String uiHint) {
        // The pair has the view model and hint in the shape TrackNoActionBinder takes.
        return new ItemModel(LayoutIds.item_track_result_info_state_refresh, Pair2.of(itemViewModel, uiHint));
    }

    public static ItemModel commonMemo(TrackResultItemViewModel itemViewModel) {
        return new ItemModel(LayoutIds.item_track_result_common_memo_wrap, itemViewModel);
    }

    public static ItemModel initialCarrierTagGroup(TrackResultItemViewModel itemViewModel) {
        return new ItemModel(LayoutIds.item_track_result_initial_carrier_tag_group, itemViewModel);
    }

    public static ItemModel title(String text) {
        return new ItemModel(LayoutIds.item_track_result_title,
                new Pair2[]{Pair2.of(ResourceIds.title, text)});
    }

    public static ItemModel event(TrackResultItemViewModel itemViewModel, TrackEventInfo.TrackEvent item) {
        // Pair order must match EventBinder's input: view model first, event second.
        return new ItemModel(LayoutIds.item_track_result_event, Pair2.of(itemViewModel, item));
    }

    public static ItemModel bingItem(Boolean enabled) {
        return new ItemModel(LayoutIds.item_track_result_bing,
                new Pair2[]{Pair2.of(ResourceIds.bingEnabled, enabled)});
    }

    public static ItemModel selectCarrierResult(TrackResultItemViewModel itemViewModel) {
        return new ItemModel(LayoutIds.item_track_result_select_carrier, itemViewModel);
    }

    public static ItemModel selectCarrierItem(TrackResultItemViewModel itemViewModel, int carrierCode) {
        // Pairs the view model with an Integer carrier code, the shape IconItemBinder takes;
        // selectExpressItem builds the same shape for IconTextBinder.
        return new ItemModel(LayoutIds.item_track_carrier_select_carrier, Pair2.of(itemViewModel, carrierCode));
    }

    public static ItemModel selectExpressItem(TrackResultItemViewModel itemViewModel, int carrierCode) {
        return new ItemModel(LayoutIds.item_track_carrier_select_express, Pair2.of(itemViewModel, carrierCode));
    }

    public static ItemModel extraMargin() {
        return new ItemModel(LayoutIds.item_track_result_extra_margin);
    }

    public static ItemModel dividingLine() {
        // Both start and end margins are set to 0 so the divider spans the full row width.
        return new ItemModel(LayoutIds.d_view_common_item_dividing_line_1, new Pair2[]{
                Pair2.of(ResourceIds.marginStart, 0),
                Pair2.of(ResourceIds.marginEnd, 0)});
    }

    public static ItemModel locations(TrackResultItemViewModel itemViewItem) {
        return new ItemModel(LayoutIds.item_track_result_locations, itemViewItem);
    }

    public static ItemModel packageStateTips(TrackResultItemViewModel itemViewItem) {
        return new ItemModel(LayoutIds.item_track_result_package_state_tips, itemViewItem);
    }

    public static ItemModel errorTitle(int errorCode) {
        String errorMsg;
        boolean showTips;
        // -1001 gives a title with tips shown; -1000 a different title without tips; any other
        // code, including -1003, uses the summary name under key "00" without tips.
        switch (errorCode) {
            case -1001:
                errorMsg = ResBuyer.gridDetailSTipNeedParmMultiple.getGlobalValue();
                showTips = true;
                break;
            case -1000:
                errorMsg = ResV6APPTrackError.title.getGlobalValue();
                showTips = false;
                break;
            default:
                errorMsg = GIssSummary.name.getValue("00");
                showTips = false;
                break;
        }
        return new ItemModel(LayoutIds.item_track_result_error_title, new Pair2[]{
                Pair2.of(ResourceIds.title, errorMsg),
                Pair2.of(ResourceIds.showTips, showTips)});
    }

    public static ItemModel errorContent(int errorCode) {
        String errorMsg;
        // -1000 joins three numbered lines with blank lines between, as "1.a\n\n2.b\n\n3.c"; -1003
        // shows the package-state tip for state 0; any other code, including -1001, shows the
        // unknown-number message.
        switch (errorCode) {
            case -1000:
                errorMsg = "1." + ResV6APPTrackError.uiContentI1.getGlobalValue() + "\n\n" +
                        "2." + ResV6APPTrackError.uiContentI2.getGlobalValue() + "\n\n" +
                        "3." + ResV6APPTrackError.uiContentI3.getGlobalValue();
                break;
            case -1003:
                errorMsg = ResGPSSummary.tips.getValue(ResourceUtils.formatTwoDigitKey(0));
                break;
            default:
                errorMsg = ResGTrackResult.msgTextUnknowNumber.getGlobalValue();
                break;
        }
        return new ItemModel(LayoutIds.item_track_result_error_content,
                new Pair2[]{Pair2.of(ResourceIds.content, errorMsg)});
    }
}

/*
 * Fills a full track row from a tracking model and its translated details map, and runs again
 * whenever either field changes through the two-field binding. Most values come from the display
 * helper and the location formatter; this code chooses between a latest-event branch and a
 * status-text fallback and wires the click handlers. A tap on the row navigates by track number.
 * The menu button opens a popup whose entries depend on the archived flag; a choice either calls
 * the main view model or sends a navigation command.
 */
package belmevo.app.ui.track.page.trackmain.binding.row;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.track.display.TrackDisplayHelper;
import app.track.display.TrackLocationFormatter;
import app.ui.databinding.TrackItemViewBinding;

import app.tracking.log.core.EventLogger;
import app.resource.keys.ResBuyerProductCategory;
import app.resource.keys.ResGWord;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainItemViewModel;
import belmevo.app.uikit.utils.PopupMenuHelper;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.widget.menu.MenuHelper;

/**
 * Stateless apart from the listeners it creates, so one instance can bind many rows.
 */
public class TrackItemBinding extends BaseBinder<TrackMainItemViewModel, TrackItemViewBinding> {
    @Override
    protected void onBind(final FieldBinder uiBinder, final TrackMainItemViewModel item, final TrackItemViewBinding viewBinder) {
        //注册数据更新事件
        uiBinder.bind2(item.trackModel,item.trackDetails,new FieldBinder.Mapper2<TrackingDALModel,Map<String,String>>(){

            @Override

            public FieldBinder[] map(TrackingDALModel trackingDALModel,Map<String,String> detailTranslateInfoMap) {
                // A null model leaves everything already on the view, listeners included,
                // untouched.
                if (trackingDALModel == null) {
                    return new FieldBinder[0];
                }
                //设置顶部标志颜色和文本
                viewBinder.setPackageStateText(TrackDisplayHelper.getPackageStateText(trackingDALModel));
                //设置状态图标
                viewBinder.setPackageStateIcon(TrackDisplayHelper.getPackageStateIcon(trackingDALModel));
                //是否已完结
                viewBinder.setFinished(TrackDisplayHelper.isFinished(trackingDALModel));
                //设置单号
                viewBinder.setTrackNo(TrackDisplayHelper.getDisplayTrackNo(trackingDALModel));
                //设置物流头
                viewBinder.setTrackHeader(TrackDisplayHelper.getTrackHeader(trackingDALModel));
                //设置是否可选
                viewBinder.setSelectable(true);

                // With a latest event, location and time come from it and the description is
                // blanked. Without one, location and time are cleared and status text is shown, so
                // neither branch leaves text from an earlier model.
                TrackEventInfo.TrackEvent latestEvent = TrackDisplayHelper.parseLatestEvent(trackingDALModel);
                //设置定位文本
                if(latestEvent!=null){
                    //判断翻译开关是否开启
                    boolean translate = trackingDALModel.getShowTranslateResult()==true&&detailTranslateInfoMap != null&&!detailTranslateInfoMap.isEmpty();
                    viewBinder.setLocation(TrackLocationFormatter.formatLocation(latestEvent, translate ?  detailTranslateInfoMap:null));
                    //设置更新时间
                    viewBinder.setLastEventTime(latestEvent.getTime());
                    viewBinder.setEventDescription("");
                }else{
                    viewBinder.setLocation("");
                    viewBinder.setLastEventTime("");
                    viewBinder.setEventDescription(TrackDisplayHelper.getStatusText(trackingDALModel));
                }

                //设置menu按钮点击事件
                viewBinder.setOnMenuClickListener(new ActionMenuListener(item));
                //设置item点击监听
                viewBinder.setOnItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This captures the model from this mapping call; the next update installs
                        // a new listener with the newer model.
                        item.mainViewModel.navigationEvent.send(new NavigationCommand(10001, trackingDALModel.getTrackNo()));
                    }
                });
                //tag图标和文本
                viewBinder.setTagText(trackingDALModel.getTagType() != null ? ResBuyerProductCategory.name.getValue(String.valueOf(trackingDALModel.getTagType())) : "");
                viewBinder.setTagIcon(TrackDisplayHelper.getTagIcon(trackingDALModel));

                // Evaluates the pending data-binding changes now instead of on the next frame, so
                // the row is fully updated before returning.
                viewBinder.executePendingBindings();
                return new FieldBinder[0];
            }
        });
    }


    /**
     * Builds and shows the per-track action menu, then turns the chosen id into a view-model call
     * or a navigation command.
     */
    private class ActionMenuListener implements View.OnClickListener {
        TrackMainItemViewModel item;

        ActionMenuListener(TrackMainItemViewModel itemViewModel) {
            this.item = itemViewModel;
        }

        @Override
        public void onClick(View v) {
            // If no model is loaded yet, the tap does nothing and no menu is shown.
            final TrackingDALModel model = item.trackModel.get();
            if (model == null) {
                return;
            }
            final String trackNo = model.getTrackNo();
            EventLogger.logEvent("首页-单号操作", model.getArchived() ? "归档-点点" : "激活-点点");
            // An active track gets ids 2001, 2003, 2004 and 2005 in that order; an archived track
            // gets 2001, 2002 and 2005, with no pin entry.
            List<PopupMenuHelper.PopupMenuItem> item2s = new ArrayList<>();
            item2s.add(new PopupMenuHelper.PopupMenuItem(2001, ResGWord.otherEditRemark.getGlobalValue()));
            //已归档时显示激活，否则显示归档
            item2s.add(model.getArchived() ? (new PopupMenuHelper.PopupMenuItem(2002, ResGWord.otherActivated.getGlobalValue())) : (new PopupMenuHelper.PopupMenuItem(2003, ResGWord.otherArchived.getGlobalValue())));
            if(!model.getArchived()){
                item2s.add(new PopupMenuHelper.PopupMenuItem(2004, ResGWord.otherToTop.getGlobalValue()));
            }
            item2s.add(new PopupMenuHelper.PopupMenuItem(2005, ResGWord.otherDelete.getGlobalValue()));
            PopupMenuHelper.showMenu(v, item2s, new MenuHelper.OnMenuItemClickListener() {
                @Override
                public void onItemClick(int id) {
                    // Any id without a case does nothing.
                    switch (id){
                        case 2001:
                            item.mainViewModel.editRemark(trackNo);
                            break;
                        case 2004:
                            EventLogger.logEvent("首页-单号操作","激活-置顶");
                            //更新最后更新时间
                            item.mainViewModel.updateLatestUpdateTime(trackNo);
                            break;
                        case 2003:
                            EventLogger.logEvent("首页-单号操作","激活-归档");
                            // The archive and unarchive calls take lists, so the single number is
                            // wrapped.
                            item.mainViewModel.archiveTracks(Collections.singletonList(trackNo));
                            break;
                        case 2002:
                            EventLogger.logEvent("首页-单号操作","归档-激活");
                            item.mainViewModel.unarchiveTracks(Collections.singletonList(trackNo));
                            break;
                        case 2005:
                            // Uses the model captured when the menu opened, so the log reflects
                            // the archived state at that moment.
                            EventLogger.logEvent("首页-单号操作",model.getArchived() ? "归档-删除" : "激活-删除");
                            // Delete goes through navigation with a bundle instead of a direct
                            // view-model call; the bundle holds a one-item list under TRACK_NOS.
                            Bundle b = new Bundle();
                            // Copied into an ArrayList because putStringArrayList accepts only
                            // that type.
                            ArrayList<String> trackNos = new ArrayList<>(Collections.singletonList(trackNo));
                            b.putStringArrayList("TRACK_NOS",trackNos);
                            item.mainViewModel.navigationEvent.send(new NavigationCommand(20003,b));
                            break;
                    }

                }
            });
        }
    }
}

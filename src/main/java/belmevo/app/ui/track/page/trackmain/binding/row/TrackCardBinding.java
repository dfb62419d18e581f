/*
 * Connects a card view to its item view model: onBind hands item.trackModel updates to a
 * CardModelCallback, which writes the displayed number and a fresh click listener.
 */
package belmevo.app.ui.track.page.trackmain.binding.row;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.ui.databinding.TrackCardViewBinding;

import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainItemViewModel;

/**
 * Card view for one tracking number. It refreshes whenever item.trackModel changes.
 */
public class TrackCardBinding extends BaseBinder<TrackMainItemViewModel, TrackCardViewBinding> {
    /**
     * CardModelCallback keeps only viewBinder and item from these arguments.
     */
    @Override
    protected void onBind(FieldBinder uiBinder, TrackMainItemViewModel item, TrackCardViewBinding viewBinder) {
        //注册数据更新事件
        uiBinder.bindOneField(item.trackModel,new CardModelCallback(this,viewBinder,item));
    }
}

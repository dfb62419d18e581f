package belmevo.app.ui.track.page.obnera.binding.row;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.ui.databinding.TrackCardViewBinding;

import belmevo.app.ui.track.page.obnera.viewmodel.ObneRaItemViewModel;

/**
 * Card view for one tracking number. It refreshes whenever item.trackModel changes.
 */
public class TrackCardBinding extends BaseBinder<ObneRaItemViewModel, TrackCardViewBinding> {
    @Override
    protected void onBind(FieldBinder uiBinder, ObneRaItemViewModel item, TrackCardViewBinding viewBinder) {
        //注册数据更新事件
        uiBinder.bindOneField(item.trackModel,new CardModelCallback(this,viewBinder,item));
    }
}

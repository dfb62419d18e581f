/*
 * Binds a refresh row showing the hint string paired with the item view model; a tap asks the page
 * view model to refresh carriers for a one-element list holding this item's tracking model.
 */
package belmevo.app.ui.track.page.trackresult.banner;

import android.view.View;

import java.util.Collections;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import core.app.track.ui.databinding.InfoRefreshBinding;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;

public class TrackNoActionBinder extends BaseBinder<Pair2<TrackResultItemViewModel, String>, InfoRefreshBinding> {
    @Override
    protected void onBind(FieldBinder field, final Pair2<TrackResultItemViewModel, String> item, InfoRefreshBinding binding) {
        binding.setHint(item.second);
        binding.setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking model is read at tap time, so the refresh uses whatever the item
                // holds then.
                item.first.viewModel.refreshCarriers(Collections.singletonList(item.first.trackModel.get()));
            }
        });
    }
}

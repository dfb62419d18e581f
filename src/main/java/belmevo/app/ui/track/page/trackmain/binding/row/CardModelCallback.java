/*
 * Maps a tracking model onto a card view binding. Each non-null model sets the displayed track
 * number and installs a fresh click listener tied to that model. It never returns child binders.
 */
package belmevo.app.ui.track.page.trackmain.binding.row;

import app.binding.FieldBinder;
import app.track.display.TrackDisplayHelper;
import app.ui.databinding.TrackCardViewBinding;

import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainItemViewModel;

class CardModelCallback implements FieldBinder.Mapper1<TrackingDALModel> {
    final TrackCardViewBinding binding;
    final TrackMainItemViewModel item;

    CardModelCallback(TrackCardBinding trackCardBinding, TrackCardViewBinding viewBinder, TrackMainItemViewModel item) {
        this.binding = viewBinder;
        this.item = item;
    }

    @Override
    public FieldBinder[] call(TrackingDALModel trackingDALModel) {
        // A null model leaves the card's previous text and click listener in place.
        if(trackingDALModel==null){
            return new FieldBinder[0];
        }
        binding.setTrackNo(TrackDisplayHelper.getDisplayTrackNo(trackingDALModel));
        // The listener is replaced on every call, so a tap always uses the most recently mapped
        // model's track number.
        binding.getRoot().setOnClickListener(new CardClickListener(this,trackingDALModel));
        return new FieldBinder[0];
    }
}

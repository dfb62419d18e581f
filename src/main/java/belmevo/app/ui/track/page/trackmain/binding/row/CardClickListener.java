/*
 * Handles a tap on a card row by sending navigation command 10001 with the track number of the
 * model captured when the card was bound, through the main view model reached from the callback's
 * item.
 */
package belmevo.app.ui.track.page.trackmain.binding.row;

import android.view.View;

import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

class CardClickListener implements View.OnClickListener {
    final CardModelCallback callback;
    final TrackingDALModel model;

    CardClickListener(CardModelCallback cardModelCallback, TrackingDALModel trackingDALModel) {
        this.callback = cardModelCallback;
        this.model = trackingDALModel;
    }

    @Override
    public void onClick(View v) {
        callback.item.mainViewModel.navigationEvent.send(new NavigationCommand(10001, model.getTrackNo()));
    }
}

/*
 * Reacts to changes in the edit screen's list of tracking numbers by rebuilding the recycler
 * adapter's rows, one per number, through TrackEditItemConverter. It returns no nested binders in
 * either case, and a null list leaves the current rows as they are.
 */
package belmevo.app.ui.track.page.trackedit.presenter;

import java.util.List;

import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.ui.track.page.trackedit.viewmodel.TrackEditViewModel;

class TrackEditListCallback implements FieldBinder.Mapper1<List<String>>
{
    final BindingRecyclerAdapter adapter;
    final TrackEditViewModel model;

    TrackEditListCallback(TrackEditPresenter presenter, BindingRecyclerAdapter adapter, TrackEditViewModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public FieldBinder[] call(List<String> trackNos) {
        if (trackNos == null)
            return new FieldBinder[0];
        // The whole item list is replaced on each change, in the order of trackNos.
        adapter.setItems(CollectionUtils2.map(trackNos, new TrackEditItemConverter(this)));
        return new FieldBinder[0];
    }


}

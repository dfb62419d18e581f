/*
 * Maps each tracking number in the edit list to a row of layout item_track_edit. Each row's data
 * pairs the screen's shared view model with that number, so every row receives the shared model
 * alongside its own number.
 */
package belmevo.app.ui.track.page.trackedit.presenter;

import app.resources.LayoutIds;
import app.binding.recycler.ItemModel;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.tuple.Pair2;

class TrackEditItemConverter implements CollectionUtils2.Converter<String, ItemModel>
{
    final TrackEditListCallback callback;

    TrackEditItemConverter(TrackEditListCallback callback) {
        this.callback = callback;
    }

    @Override
    public ItemModel convert(String trackNo) {
        return new ItemModel(LayoutIds.item_track_edit,
                Pair2.create(callback.model, trackNo));
    }
}

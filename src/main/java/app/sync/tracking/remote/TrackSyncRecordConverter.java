/*
 * Identity converter for CollectionUtils2: it casts each item to TrackNoItem and returns it
 * unchanged, failing with ClassCastException on any other type; shared through INSTANCE.
 */
package app.sync.tracking.remote;

import app.tracking.sync.model.TrackNoItem;
import belmevo.app.fundamental.Tools.CollectionUtils2;

public final class TrackSyncRecordConverter implements CollectionUtils2.Converter {
  public static final TrackSyncRecordConverter INSTANCE =
    new TrackSyncRecordConverter();

  private TrackSyncRecordConverter() {
  }

  @Override
  public Object convert(Object item) {
    TrackNoItem trackNoItem = (TrackNoItem) item;
    return trackNoItem;
  }
}

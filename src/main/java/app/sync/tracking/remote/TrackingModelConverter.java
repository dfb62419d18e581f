/*
 * Identity converter for CollectionUtils2: it casts each item to TrackingDALModel and returns it
 * unchanged, failing with ClassCastException on any other type; shared through INSTANCE.
 */
package app.sync.tracking.remote;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.trackingdal.TrackingDALModel;

public final class TrackingModelConverter implements CollectionUtils2.Converter {
  public static final TrackingModelConverter INSTANCE =
    new TrackingModelConverter();

  private TrackingModelConverter() {
  }

  @Override
  public Object convert(Object item) {
    TrackingDALModel trackingDALModel = (TrackingDALModel) item;
    return trackingDALModel;
  }
}

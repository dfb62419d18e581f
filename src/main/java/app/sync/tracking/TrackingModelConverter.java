package app.sync.tracking;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.trackingdal.TrackingDALModel;

/**
 * Stateless singleton. It returns the same instance it was given, without making a copy.
 */
public final class TrackingModelConverter implements CollectionUtils2.Converter<TrackingDALModel, TrackingDALModel> {
    public final static TrackingModelConverter instance = new TrackingModelConverter();

    private TrackingModelConverter() {}

    @Override
    public final TrackingDALModel convert(TrackingDALModel input) {
        return input;
    }
}

package app.sync.tracking;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.ordersyncdal.OrderSyncDALModel;

/**
 * Stateless singleton. It returns the same instance it was given, without making a copy.
 */
public final class OrderSyncModelConverter implements CollectionUtils2.Converter<OrderSyncDALModel, OrderSyncDALModel> {
    public final static OrderSyncModelConverter instance = new OrderSyncModelConverter();

    private OrderSyncModelConverter() {}

    @Override
    public final OrderSyncDALModel convert(OrderSyncDALModel input) {
        return input;
    }
}

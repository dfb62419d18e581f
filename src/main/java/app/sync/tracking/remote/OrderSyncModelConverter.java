/*
 * Identity converter for CollectionUtils2: it casts each item to OrderSyncDALModel and returns it
 * unchanged, so other types fail with ClassCastException; use the shared INSTANCE.
 */
package app.sync.tracking.remote;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.ordersyncdal.OrderSyncDALModel;

public final class OrderSyncModelConverter implements CollectionUtils2.Converter {
  public static final OrderSyncModelConverter INSTANCE =
    new OrderSyncModelConverter();

  private OrderSyncModelConverter() {
  }

  @Override
  public Object convert(Object item) {
    OrderSyncDALModel result = (OrderSyncDALModel) item;
    return result;
  }
}

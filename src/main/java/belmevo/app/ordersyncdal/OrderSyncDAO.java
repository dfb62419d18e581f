package belmevo.app.ordersyncdal;

import belmevo.app.fundamental.Tools.realm.RealmRepository;

/**
 * 同步记录的数据manager
 */
public class OrderSyncDAO extends RealmRepository<OrderSyncDALModel> {
}

/*
 * Singleton provider of OrderSyncDAO whose get builds a new DAO on every call; the nested holder
 * class creates the factory itself on the first getInstance call.
 */
package belmevo.app.ordersyncdal;

public final class OrderSyncDALFactory implements javax.inject.Provider<OrderSyncDAO> {
	public static OrderSyncDALFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}


	private static OrderSyncDAO createDao() {
		return new OrderSyncDAO();
	}

	@Override
	public OrderSyncDAO get() {
		return createDao();
	}

	private static final class InstanceHolder {
		private static final OrderSyncDALFactory INSTANCE = new OrderSyncDALFactory();
	}
}

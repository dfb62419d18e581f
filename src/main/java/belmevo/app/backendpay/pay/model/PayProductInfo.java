/*
 * Immutable description of a product to order, used when PurchaseService asks the request factory
 * for an order request; every value is fixed in the constructor.
 */
package belmevo.app.backendpay.pay.model;

/**
 * 要购买的商品: 名称、sku、币种、服务类型、支付商类型和平台
 */
public class PayProductInfo {
    private final String name;
    private final String sku;
    /**
     * Currency, service type and platform are int codes passed through as given, with no checks.
     */
    private final int currency;
    private final int serviceType;
    /**
     * Exposed through getPayProvider, and meant to match a PayManager provider type such as 5.
     */
    private final int providerType;
    private final int platform;

    public PayProductInfo(String name, String sku, int currency, int serviceType, int providerType, int platform) {
        this.name = name;
        this.sku = sku;
        this.currency = currency;
        this.serviceType = serviceType;
        this.providerType = providerType;
        this.platform = platform;
    }

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }

    public int getCurrency() {
        return currency;
    }

    public int getServiceType() {
        return serviceType;
    }

    /**
     * 支付商类型
     */
    public int getPayProvider() {
        return providerType;
    }

    public int getPlatform() {
        return platform;
    }
}

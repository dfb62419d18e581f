/*
 * Turns the Intent that launched an Activity into a PayProductInfo, trying the data url first and
 * falling back to the extras. Two url shapes are recognised by prefix. Each url parser reads query
 * parameters, fills fixed values for the fields the url lacks, and hands everything to
 * buildPayRequest. buildPayRequest returns null unless name, sku, currency, serviceType and
 * providerType are all present, so null means the Intent carried no usable purchase.
 */
package belmevo.app.backendpay.pay

import android.content.Intent
import android.net.Uri
import belmevo.app.backendpay.pay.model.PayProductInfo

/**
 * 从启动 Activity 的 Intent 中解析支付商品信息的工具，支持两种 url 格式
 */
object PayUriParser {

    /**
     * 从 Intent 中解析支付商品信息，先尝试 Intent Data 中的 url，失败时再尝试 extras
     */
    @JvmStatic
    fun parse(intent: Intent): PayProductInfo? {
        var request: PayProductInfo? = null

        // 先尝试url
        intent.data?.toString()?.let { uri ->
            when {
                uri.startsWith("vendorapp://pay.vendor.example/purchase") -> request = parsePurchaseUri(uri)
                uri.startsWith("vendorapp://pay") || uri.startsWith("parcelapp://pay/create") -> request = parsePayUri(uri)
            }
            // Only a non-null result returns here; an unknown prefix or an incomplete url falls
            // through to the extras.
            if (request != null) return request
        }

        // 再尝试intent-extra
        return parseIntentExtras(intent);
    }

    /**
     * 根据从各种解析器中获取的内容构造支付请求
     */
    private fun buildPayRequest(name: String?, sku: String?, currency: Int?, serviceType: Int?, providerType: Int?, platform: Int)
            : PayProductInfo? {
        if (name == null || sku == null || currency == null || serviceType == null || providerType == null) {
            return null
        }

        return PayProductInfo(name, sku, currency, serviceType, providerType, platform)
    }

    /**
     * 从Intent的extras中收集Request对应的必要字段
     */
    private fun parseIntentExtras(intent: Intent): PayProductInfo? {
        val extras = intent.extras ?: return null

        val sku = extras.getString("sku")
        // Bundle.getInt returns 0 for a missing key, so these three ints are never null and only a
        // missing sku or name makes the result null.
        val currency = extras.getInt("currency")
        val serviceType = extras.getInt("serviceType")
        val providerType = extras.getInt("providerType")
        val platform = extras.getInt("platform")
        val name = extras.getString("name")

        return buildPayRequest(name, sku, currency, serviceType, providerType, platform)
    }

    /**
     * 从url中获取Request对应的必要字段
     */
    private fun parsePayUri(uri: String): PayProductInfo? {
        val encodedUri = Uri.parse(uri)
        val currency = encodedUri.getQueryParameter("cur")
        // cur is compared case-insensitively: "USD" gives 2 and "cny" gives 1, while a missing or
        // other value gives null and so a null result.
        val channel = when {
            currency.equals("usd", true) -> 2
            currency.equals("cny", true) -> 1
            else -> null
        }
        val platform = 2
        // For this url shape, serviceType is fixed at 1, providerType at 5 and platform at 2.
        return buildPayRequest(
                encodedUri.getQueryParameter("name"),
                encodedUri.getQueryParameter("sku"),
                channel,
                1,
                5,
                platform)
    }

    /**
     * 从url中获取Request对应的必要字段
     */
    private fun parsePurchaseUri(uri: String): PayProductInfo? {
        val encodedUri = Uri.parse(uri)
        // currency and serviceType must parse as integers; a value like "abc" becomes null and the
        // whole result is null. providerType 5 and platform 2 are fixed.
        return buildPayRequest(
                encodedUri.getQueryParameter("name"),
                encodedUri.getQueryParameter("sku"),
                encodedUri.getQueryParameter("currency")?.toIntOrNull(),
                encodedUri.getQueryParameter("serviceType")?.toIntOrNull(),
                5,
                2)
    }
}

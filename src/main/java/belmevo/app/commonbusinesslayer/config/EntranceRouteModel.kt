/*
 * Gson model for the whole entrance route config: an untyped route section, the entrance section
 * and the keyword section, each optional. Equality and hash combine all three fields.
 */
package belmevo.app.commonbusinesslayer.config

import com.google.gson.annotations.SerializedName

/**
 * 入口路由配置的解析结果
 */
class EntranceRouteModel {
    /**
     * 路由配置
     */
    @SerializedName("route")
    var routeConfig: Any? = null
        private set

    /**
     * 入口配置项
     */
    @SerializedName("entrance")
    var entranceConfig: EntranceConfig? = null
        private set

    /**
     * 关键词配置
     */
    @SerializedName("keywords")
    var keywordConfig: KeywordConfig? = null
        private set


    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is EntranceRouteModel) return false

        if (routeConfig != other.routeConfig) return false
        if (entranceConfig != other.entranceConfig) return false
        if (keywordConfig != other.keywordConfig) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = routeConfig?.hashCode() ?: 0
        result = 31 * result + (entranceConfig?.hashCode() ?: 0)
        result = 31 * result + (keywordConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DealsEntranceRouteModel(routeConfig=$routeConfig, entranceConfig=$entranceConfig, keywordConfig=$keywordConfig)"
    }


}

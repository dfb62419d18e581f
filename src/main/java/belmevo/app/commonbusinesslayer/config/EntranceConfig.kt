/*
 * Gson model for the entrance section of the route config: named entrance configs plus an ordered
 * list of display rules. Equality and hash cover both fields.
 */
package belmevo.app.commonbusinesslayer.config

import com.google.gson.annotations.SerializedName

class EntranceConfig {
    /**
     * 按配置名称索引的入口配置
     */
    @SerializedName("items")
    var entranceMap: Map<String, UserEntranceConfig>? = null
        /**
         * The setter is private, so only Gson fills this field, by reflection.
         */
        private set


    /**
     * 数组的顺序，在任何时候，都有意义。
     */
    @SerializedName("display_config")
    var displayConfigs: List<UserDisplayConfig>? = null
        private set

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is EntranceConfig) return false

        if (entranceMap != other.entranceMap) return false
        if (displayConfigs != other.displayConfigs) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = entranceMap?.hashCode() ?: 0
        result = 31 * result + (displayConfigs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): kotlin.String {
        // The labels in this string differ from the property names, so log output shows
        // entranceConfigMap and userDisplayConfigs.
        return "EntranceConfig(entranceConfigMap=$entranceMap, userDisplayConfigs=$displayConfigs)"
    }
}

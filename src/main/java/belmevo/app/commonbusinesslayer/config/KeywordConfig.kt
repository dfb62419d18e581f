/*
 * Holds keyword settings parsed by Gson. The items object becomes a map from each key to its
 * ItemKeywordConfig, and display_config becomes a list of UserDisplayConfig. Two instances are
 * equal only when their maps have equal entries and their lists hold equal elements in the same
 * order.
 */
package belmevo.app.commonbusinesslayer.config

import com.google.gson.annotations.SerializedName

class KeywordConfig {
    @SerializedName("items")
    var keywordConfigMap: Map<String, ItemKeywordConfig>? = null
        private set

    @SerializedName("display_config")
    var displayConfig: List<UserDisplayConfig>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeywordConfig) return false

        if (keywordConfigMap != other.keywordConfigMap) return false
        if (displayConfig != other.displayConfig) return false

        return true
    }

    override fun hashCode(): Int {
        var result = keywordConfigMap?.hashCode() ?: 0
        result = 31 * result + (displayConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KeywordConfig(keywordConfigMap=$keywordConfigMap, displayConfig=$displayConfig)"
    }
}

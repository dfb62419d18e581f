/*
 * Top-level entrance config parsed by Gson. entrance maps to a PageEntrance, and main maps to a
 * MainEntrance, which isMainCampaignEnabled checks for a non-empty img and route. Either property
 * is null when absent, and equality compares both of them.
 */
package belmevo.app.commonbusinesslayer.config

import com.google.gson.annotations.SerializedName

class UserEntranceConfig {
    @SerializedName("entrance")
    var pageEntrance: PageEntrance? = null
        private set

    @SerializedName("main")
    var mainEntrance: MainEntrance? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserEntranceConfig) return false

        if (pageEntrance != other.pageEntrance) return false
        if (mainEntrance != other.mainEntrance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pageEntrance?.hashCode() ?: 0
        result = 31 * result + (mainEntrance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserEntranceConfig(pageEntrance=$pageEntrance, mainEntrance=$mainEntrance)"
    }
}

/*
 * Groups four optional campaign entrances that Gson reads from the track-result floating and
 * banner keys and the deals-main floating and popup keys. A key missing from the JSON leaves its
 * property null. The setters are private, so only deserialization fills them. Equality and hashing
 * rely on each entrance type's own equals and hashCode. CampaignPreferences takes these same
 * entrance types to look up stored codes.
 */
package belmevo.app.commonbusinesslayer.config

import com.google.gson.annotations.SerializedName

class PageEntrance {
    @SerializedName("track_result_floating")
    var trackResultFloatingEntrance: TrackStatusSummary? = null
    private set

    @SerializedName("track_result_banner")
    var trackResultBannerEntrance: BannerInfo? = null
    private set

    @SerializedName("deals_main_floating")
    var dealsMainFloatingEntrance: DealsMainFloatingEntrance? = null
    private set

    @SerializedName("deals_main_popup")
    var dealsMainPopupEntrance: DealsMainPopupEntrance? = null
    private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageEntrance) return false

        if (trackResultFloatingEntrance != other.trackResultFloatingEntrance) return false
        if (trackResultBannerEntrance != other.trackResultBannerEntrance) return false
        if (dealsMainFloatingEntrance != other.dealsMainFloatingEntrance) return false
        if (dealsMainPopupEntrance != other.dealsMainPopupEntrance) return false

        return true
    }

    override fun hashCode(): Int {
        // A null entrance adds 0 before the multiply, so an instance with all four entrances null
        // hashes to 0.
        var result = trackResultFloatingEntrance?.hashCode() ?: 0
        result = 31 * result + (trackResultBannerEntrance?.hashCode() ?: 0)
        result = 31 * result + (dealsMainFloatingEntrance?.hashCode() ?: 0)
        result = 31 * result + (dealsMainPopupEntrance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PageEntrance(trackResultFloatingEntrance=$trackResultFloatingEntrance, trackResultBannerEntrance=$trackResultBannerEntrance, dealsMainFloatingEntrance=$dealsMainFloatingEntrance, dealsMainPopupEntrance=$dealsMainPopupEntrance)"
    }
}

/*
 * Entrance item adding titles Gson reads from title and title_dark; both may stay null and are
 * read-only outside the class.
 */
package belmevo.app.commonbusinesslayer.config

import com.google.gson.annotations.SerializedName

/**
 * 结果页悬浮入口（"track_result_floating"），带有展示的标题
 */
@SpecialCode(-1)
class TrackStatusSummary : EntranceItem() {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("title_dark")
    var darkTitle: String? = null
        private set
}

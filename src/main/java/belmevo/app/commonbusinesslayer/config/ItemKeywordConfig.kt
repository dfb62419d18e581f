/*
 * Holds one keyword entry that Gson fills from the text, bg and route JSON fields. The setters are
 * private, so values come only from deserialization. equals and hashCode cover all three fields
 * and handle nulls.
 */
package belmevo.app.commonbusinesslayer.config

import com.google.gson.annotations.SerializedName

class ItemKeywordConfig {
    @SerializedName("text")
    var text: String? = null
        private set

    @SerializedName("bg")
    var background: String? = null
        private set

    @SerializedName("route")
    var route: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemKeywordConfig) return false

        if (text != other.text) return false
        if (background != other.background) return false
        if (route != other.route) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 before the next multiply by 31, so an entry with all fields null
        // hashes to 0.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + (route?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemKeyWordConfig(text=$text, bg=$background, route=$route)"
    }
}

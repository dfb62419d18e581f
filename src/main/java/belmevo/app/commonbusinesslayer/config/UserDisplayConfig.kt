/*
 * Describes one display rule from the display_config JSON list. phrase, country (read from
 * iso_country), version and keywords are string lists, and name is a single string. Each property
 * stays null when its key is absent.
 */
package belmevo.app.commonbusinesslayer.config

import com.google.gson.annotations.SerializedName

class UserDisplayConfig {
    @SerializedName("phrase")
    var phrase: List<String>? = null
        private set

    @SerializedName("iso_country")
    var country: List<String>? = null
        private set

    @SerializedName("version")
    var version: List<String>? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("keywords")
    var keywords: List<String>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserDisplayConfig) return false

        // Lists compare in order, so the same countries or keywords in a different order make two
        // rules unequal.
        if (phrase != other.phrase) return false
        if (country != other.country) return false
        if (version != other.version) return false
        if (name != other.name) return false
        if (keywords != other.keywords) return false

        return true
    }

    override fun hashCode(): Int {
        // The result equals ((((p*31+c)*31+v)*31+n)*31+k), with 0 used for any null field.
        var result = phrase?.hashCode() ?: 0
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (keywords?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserDisplayConfig(phrase=$phrase, country=$country, version=$version, name=$name, keywords=$keywords)"
    }
}

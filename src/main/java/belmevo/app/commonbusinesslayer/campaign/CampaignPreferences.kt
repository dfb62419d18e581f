/*
 * Stores integer codes for campaign entrances in a private SharedPreferences file, with one key
 * for each entrance kind plus a separate deals-main code. setEntranceCode and getEntranceCode
 * choose the key from the entrance's runtime type, so a value is read back only through an
 * entrance of the same kind. Other EntranceItem types are ignored on write and read as 0, and an
 * unset key also reads as 0.
 */
package belmevo.app.commonbusinesslayer.campaign

import android.content.Context
import belmevo.app.fundamental.device.DeviceInfo
import common.app.fundamental.preferences.PreferencesTools
import belmevo.app.commonbusinesslayer.config.BannerInfo
import belmevo.app.commonbusinesslayer.config.DealsMainFloatingEntrance
import belmevo.app.commonbusinesslayer.config.DealsMainPopupEntrance
import belmevo.app.commonbusinesslayer.config.EntranceItem
import belmevo.app.commonbusinesslayer.config.TrackStatusSummary

/**
 * The preferences file is opened at construction, so DeviceInfo must already hold a context by
 * then.
 */
class CampaignPreferences : PreferencesTools(DeviceInfo.getContext().getSharedPreferences("belmevo.app.campaign", Context.MODE_PRIVATE)) {

    private companion object {
        /**
         * These strings are the stored key names, so renaming one orphans any value saved under
         * the old name.
         */
        const val SHARE_PREFERENCES_TRACK_ENTRANCE_CODE = "SHARE_PREFERENCES_TRACK_ENTRANCE_CODE"
        const val SHARE_PREFERENCES_TRACK_BANNER_ENTRANCE_CODE = "SHARE_PREFERENCES_TRACK_BANNER_ENTRANCE_CODE"
        const val SHARE_PREFERENCES_DEALS_POPUP_ENTRANCE_CODE = "SHARE_PREFERENCES_DEALS_POPUP_ENTRANCE_CODE"
        const val SHARE_PREFERENCES_DEALS_FLOATING_ENTRANCE_CODE = "SHARE_PREFERENCES_DEALS_FLOATING_ENTRANCE_CODE"
        const val SHARE_PREFERENCES_DEALS_MAIN_CODE = "SHARE_PREFERENCES_DEALS_MAIN_CODE"
    }

    var dealsMainCode: Int
        get() = getInt(SHARE_PREFERENCES_DEALS_MAIN_CODE, 0)
        set(value) {
            putInt(SHARE_PREFERENCES_DEALS_MAIN_CODE, value)
        }

    fun setEntranceCode(entrance: EntranceItem, value: Int) {
        // The is-checks run in order and the first match wins, so an entrance that matches several
        // branches uses the earlier key.
        when (entrance) {
            is TrackStatusSummary -> putInt(SHARE_PREFERENCES_TRACK_ENTRANCE_CODE, value)
            is BannerInfo -> putInt(SHARE_PREFERENCES_TRACK_BANNER_ENTRANCE_CODE, value)
            is DealsMainPopupEntrance -> putInt(SHARE_PREFERENCES_DEALS_POPUP_ENTRANCE_CODE, value)
            is DealsMainFloatingEntrance -> putInt(SHARE_PREFERENCES_DEALS_FLOATING_ENTRANCE_CODE, value)
            else -> {}
        }
    }

    fun getEntranceCode(entrance: EntranceItem): Int {
        return when (entrance) {
            is TrackStatusSummary -> getInt(SHARE_PREFERENCES_TRACK_ENTRANCE_CODE, 0)
            is BannerInfo -> getInt(SHARE_PREFERENCES_TRACK_BANNER_ENTRANCE_CODE, 0)
            is DealsMainPopupEntrance -> getInt(SHARE_PREFERENCES_DEALS_POPUP_ENTRANCE_CODE, 0)
            is DealsMainFloatingEntrance -> getInt(SHARE_PREFERENCES_DEALS_FLOATING_ENTRANCE_CODE, 0)
            else -> 0
        }
    }
}

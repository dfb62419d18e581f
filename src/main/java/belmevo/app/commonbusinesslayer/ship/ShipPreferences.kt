/*
 * Wraps a private SharedPreferences file that holds the ship config JSON under one key, which
 * ShipControl reads, overwrites and clears.
 */
package belmevo.app.commonbusinesslayer.ship

import android.content.Context
import belmevo.app.fundamental.device.DeviceInfo
import common.app.fundamental.preferences.PreferencesTools

class ShipPreferences : PreferencesTools(
    DeviceInfo.getContext().getSharedPreferences(
        "belmevo.app.ship",
        Context.MODE_PRIVATE
    )
) {
    private companion object {
        const val CONFIG = "CONFIG"
    }

    var config: String?
        get() = getString(CONFIG, null)
        set(value) = putString(CONFIG, value)
}

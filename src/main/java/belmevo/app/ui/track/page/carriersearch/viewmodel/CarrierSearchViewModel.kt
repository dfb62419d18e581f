/*
 * Holds the search screen's state: the observable query text and a read-only flag, both marked for
 * instance-state saving. The flag is read from the launch arguments before the base argument check
 * runs.
 */
package belmevo.app.ui.track.page.carriersearch.viewmodel

import android.content.Intent
import android.os.Bundle
import belmevo.app.uikit.databinding.observable.YQObservableString
import belmevo.app.uikit.framework.toolbox.InstanceUtils
import belmevo.app.uikit.framework.toolbox.MVVMViewModel

class CarrierSearchViewModel : MVVMViewModel() {

    @InstanceUtils.InstanceStateField
    val searchText = YQObservableString()

    @InstanceUtils.InstanceStateField
    var onlyReadable = false
        private set

    override fun checkArguments(argument: Bundle, intent: Intent?): Boolean {
        // Bundle.getBoolean returns false when the key is absent, so a launch without this extra
        // starts in normal mode.
        onlyReadable = argument.getBoolean("KEY_IS_ONLY_READABLE")
        return super.checkArguments(argument, intent)
    }
}

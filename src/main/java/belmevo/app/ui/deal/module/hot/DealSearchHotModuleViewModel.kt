/*
 * Shows the entrance keywords from common settings while the query is null or empty, and an empty
 * list once text is typed. That empty list makes DealSearchHotModule build no items.
 */
package belmevo.app.ui.deal.module.hot

import android.text.TextUtils
import app.deal.di.DealDependencies
import belmevo.app.commonbusinesslayer.config.ItemKeywordConfig
import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchQueryListener
import belmevo.app.uikit.framework.module.ModuleViewModel

class DealSearchHotModuleViewModel : ModuleViewModel<List<ItemKeywordConfig>>(), SearchQueryListener {
    override fun onQueryChanged(query: String?) {
        if (!TextUtils.isEmpty(query)) {
            data.set(listOf())
        } else {
            data.set(DealDependencies.getInstance().commonSettings.entranceItems)
        }
    }
}

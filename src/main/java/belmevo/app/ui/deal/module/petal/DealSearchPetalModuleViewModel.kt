/*
 * Stores each non-null query as searchText and resets data to an empty list. When the configured
 * country is "us" or "cn", in any case, calls change nothing. searchText is lateinit, so reading
 * it before such a call throws.
 */
package belmevo.app.ui.deal.module.petal

import app.deal.di.DealDependencies
import java.util.Locale
import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchQueryListener
import belmevo.app.uikit.framework.module.ModuleViewModel

class DealSearchPetalModuleViewModel : ModuleViewModel<List<String>>(), SearchQueryListener {

    private val excludedCountries = setOf("us", "cn")

    lateinit var searchText: String

    override fun onQueryChanged(query: String?) {
        if (query == null) return

        // Lowercasing with Locale.ENGLISH keeps the comparison with "us" and "cn" independent of
        // the device locale.
        val isoCountry = DealDependencies.getInstance().webConfig.country.lowercase(Locale.ENGLISH)

        if (isoCountry in excludedCountries) {
            return
        }

        searchText = query
        data.set(emptyList())
    }
}

/*
 * Retries a search by resubmitting the model's stored search string, and throws if that string is
 * null.
 */
package belmevo.app.ui.deal.module.data

import android.view.View

internal class SearchRetryListener(private val model: DealSearchDataModuleViewModel) : View.OnClickListener {
    override fun onClick(v: View) {
        val searchString = model.searchString!!
        model.onQueryChanged(searchString)
    }
}

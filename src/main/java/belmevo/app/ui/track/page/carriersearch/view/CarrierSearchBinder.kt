/*
 * Builds the carrier search screen: a search toolbar bound to the view model's searchText and a
 * result list below it. Each change to searchText runs fetchCarriers against the shared search
 * index, which turns matched ids into carrier or express item models, and the adapter is refilled
 * with them. The list's enabled flag starts false and is set true only when a search returns
 * nothing. Nothing is searched until searchText sends its first change notification, so a restored
 * query shows no results before it is edited.
 */
package belmevo.app.ui.track.page.carriersearch.view

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.Observable
import app.resource.keys.AppTrackPCarrierSearch
import app.resource.keys.GExpress
import app.resource.keys.GExpressGroup
import app.resource.keys.ResGTrack
import app.resource.keys.ResGWord
import belmevo.app.R
import app.core.ui.track.detail.TrackDependencies
import app.ui.databinding.BaseListBinding
import app.binding.BaseBinder
import app.binding.FieldBinder
import app.binding.recycler.BindingRecyclerAdapter
import app.binding.recycler.ItemModel
import app.databinding2.binding.ActivityBaseFullContentBinding
import belmevo.app.uikit.databinding.ToolbarCommonSearchBinding
import app.ui.item.StubBinding
import com.google.android.gms.common.util.CollectionUtils
import belmevo.app.fundamental.Tools.tuple.Triple
import belmevo.app.ui.track.page.carrierselect.itemtemplate.CarrierItemBinding
import belmevo.app.ui.track.page.carrierselect.itemtemplate.ExpressItemBinding
import belmevo.app.ui.track.page.carriersearch.viewmodel.CarrierSearchViewModel
import belmevo.app.uikit.widget.recycler.initRecyclerView

class CarrierSearchBinder : BaseBinder<CarrierSearchViewModel, ActivityBaseFullContentBinding>() {
    override fun onBind(binder: FieldBinder, model: CarrierSearchViewModel, vb: ActivityBaseFullContentBinding) {
        setupToolbar(model, vb)
        setupContent(model, vb)
    }

    private fun setupToolbar(viewModel: CarrierSearchViewModel, vb: ActivityBaseFullContentBinding) {
        // The toolbar is taken from the appbar stub or inflated into it, so running this twice
        // reuses the same view rather than adding a second toolbar.
        val toolbarBinding = StubBinding.getOrInflate<ToolbarCommonSearchBinding>(vb.appbarStub, R.layout.toolbar_common_search)
        toolbarBinding.searchInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        toolbarBinding.searchInput.requestFocus()
        toolbarBinding.setHint(ResGWord.otherSearch.getGlobalValue())
        // Passing the observable itself, not its current string, ties the input field to
        // searchText; typing updates it and so drives ResultsChangedCallback.
        toolbarBinding.setQuery(viewModel.searchText)
        toolbarBinding.setClearClick(ClearClickListener(viewModel))
        toolbarBinding.setBackClick(BackClickListener(viewModel))
    }

    private class ClearClickListener(val viewModel: CarrierSearchViewModel) : View.OnClickListener {
        override fun onClick(v: View) {
            // Clearing goes through the observable, so the property callback fires and the list is
            // refreshed for the empty text.
            viewModel.searchText.set("")
        }
    }

    private class BackClickListener(val viewModel: CarrierSearchViewModel) : View.OnClickListener {
        override fun onClick(v: View) {
            viewModel.navigationEvent.sendNavigation(1)
        }
    }

    private fun setupContent(viewModel: CarrierSearchViewModel, vb: ActivityBaseFullContentBinding) {
        val listBinding = StubBinding.getOrInflate<BaseListBinding>(vb.contentStub, R.layout.page_carrier_search_content)
        // Starts false because no search has run yet; ResultsChangedCallback sets it true only for
        // an empty result.
        listBinding.setEnabled(false)
        listBinding.setQuery(ResGTrack.carrierSearchNoResut.getGlobalValue())
        listBinding.setHint(AppTrackPCarrierSearch.report.getGlobalValue())
        // Sends navigation code 20005; in CarrierSelectNavigator that code opens
        // CarrierSearchDialogFragment.
        listBinding.setClickListener(View.OnClickListener {
            viewModel.navigationEvent.sendNavigation(20005)
        })
        val adapter = BindingRecyclerAdapter()

        // Both layouts must be registered before items arrive, since fetchCarriers tags each
        // ItemModel with one of these two layout ids.
        adapter.registerBinder(R.layout.item_track_carrier_select_carrier, CarrierItemBinding())
        adapter.registerBinder(R.layout.item_track_carrier_select_express, ExpressItemBinding())

        initRecyclerView(listBinding.recyclerView, adapter)
        viewModel.searchText.addOnPropertyChangedCallback(ResultsChangedCallback(listBinding,
                adapter, this, viewModel))
    }

    /**
     * Holds the list, adapter, binder and model so each text change can rerun the search and push
     * results without reaching back into the view.
     */
    private class ResultsChangedCallback(val listBinding: BaseListBinding,
                                         val adapter: BindingRecyclerAdapter, val binder: CarrierSearchBinder,
                                         val model: CarrierSearchViewModel) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, i: Int) {
            val result = binder.fetchCarriers(model.searchText.get(), model)
            // CollectionUtils.isEmpty is true for null or empty lists, so the flag is true exactly
            // when no item survives the filtering in fetchCarriers.
            listBinding.setEnabled(CollectionUtils.isEmpty(result))
            adapter.setItems(result)
        }
    }

    /**
     * Maps each id from the search index to an ItemModel, keeping order and dropping express ids
     * whose group hides selection; the text may be null when searchText holds no value.
     */
    private fun fetchCarriers(text: String?, model: CarrierSearchViewModel): List<ItemModel> {
        val all = ArrayList<ItemModel>()
        val list = TrackDependencies.getInstance().searchIndex.search(text)
        for (item in list) {
            var op: ItemModel? = null
            // ids above 100000 are express companies, which may be restricted to read-only mode
            if (item.toInt() > 100000) {
                // With onlyReadable true every express id is kept; otherwise one is kept only when
                // its group's hideSelect value does not read as "true". For example, an id of
                // 100123 whose group has hideSelect "true" is dropped in normal mode but listed in
                // read-only mode.
                if (model.onlyReadable || !GExpressGroup.hideSelect.getValue(GExpress.expressGroup.getValue(item)).toBoolean()) {
                    // The Triple of model, id and read-only flag is the payload the express item
                    // binding receives; the carrier branch passes the same shape.
                    op = ItemModel(R.layout.item_track_carrier_select_express, Triple.of(model, item, model.onlyReadable))
                }
            } else {
                op = ItemModel(R.layout.item_track_carrier_select_carrier, Triple.of(model, item, model.onlyReadable))
            }
            if (op != null) {
                all.add(op)
            }
        }
        return all
    }
}

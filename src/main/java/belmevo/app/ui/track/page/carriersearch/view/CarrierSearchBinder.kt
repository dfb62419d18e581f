package belmevo.app.ui.track.page.carriersearch.view

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.Observable
import app.resource.keys.AppTrackPCarrierSearch
import app.resource.keys.GExpress
import app.resource.keys.GExpressGroup
import app.resource.keys.ResGTrack
import app.resource.keys.ResGWord
import app.common.track.main.R
import app.common.track.main.component.TrackComponent
import app.ui.databinding.BaseListBinding
import app.binding.BaseBinder
import app.binding.FieldBinder
import app.binding.recycler.BindingRecyclerAdapter
import app.binding.recycler.ItemModel
import app.common.view.databinding.ActivityBaseStubBinding
import app.common.view.databinding.ToolbarCommonSearchBinding
import app.common.view.databinding.stub.ViewStubHelper
import com.google.android.gms.common.util.CollectionUtils
import belmevo.app.fundamental.Tools.tuple.Triple
import belmevo.app.ui.track.page.carrierselect.itemtemplate.CarrierItemBinding
import belmevo.app.ui.track.page.carrierselect.itemtemplate.ExpressItemBinding
import belmevo.app.ui.track.page.carriersearch.viewmodel.CarrierSearchViewModel
import belmevo.app.uikit.widget.recycler.RecyclerViewUtils

class CarrierSearchBinder : BaseBinder<CarrierSearchViewModel, ActivityBaseStubBinding>() {
    override fun onBindView(binder: FieldBinder, model: CarrierSearchViewModel, vb: ActivityBaseStubBinding) {
        setupToolbar(model, vb)
        setupContent(model, vb)
    }

    private fun setupToolbar(viewModel: CarrierSearchViewModel, vb: ActivityBaseStubBinding) {
        val toolbarBinding = ViewStubHelper.inflate(vb.stubToolbar, R.layout.toolbar_common_search) as ToolbarCommonSearchBinding
        toolbarBinding.editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        toolbarBinding.editText.requestFocus()
        toolbarBinding.placeholder = ResGWord.search.get()
        toolbarBinding.text = viewModel.searchText
        toolbarBinding.clearBtnListener = ClearClickListener(viewModel)
        toolbarBinding.backButtonListener = BackClickListener(viewModel)
    }

    private class ClearClickListener(val viewModel: CarrierSearchViewModel) : View.OnClickListener {
        override fun onClick(v: View) {
            viewModel.searchText.set("")
        }
    }

    private class BackClickListener(val viewModel: CarrierSearchViewModel) : View.OnClickListener {
        override fun onClick(v: View) {
            viewModel.navigationEvent.navigate(1)
        }
    }

    private fun setupContent(viewModel: CarrierSearchViewModel, vb: ActivityBaseStubBinding) {
        val listBinding = ViewStubHelper.inflate(vb.stubContent, R.layout.page_carrier_search_content) as BaseListBinding
        listBinding.enabled = false
        listBinding.query = ResGTrack.noResult.get()
        listBinding.hint = AppTrackPCarrierSearch.tip.get()
        listBinding.clickListener = View.OnClickListener {
            viewModel.navigationEvent.navigate(20005)
        }
        val adapter = BindingRecyclerAdapter()

        adapter.registerBinder(R.layout.item_track_carrier_select_carrier, CarrierItemBinding())
        adapter.registerBinder(R.layout.item_track_carrier_select_express, ExpressItemBinding())

        RecyclerViewUtils.attachAdapter(listBinding.recyclerView, adapter)
        viewModel.searchText.addOnPropertyChangedCallback(ResultsChangedCallback(listBinding,
                adapter, this, viewModel))
    }

    private class ResultsChangedCallback(val listBinding: BaseListBinding,
                                         val adapter: BindingRecyclerAdapter, val binder: CarrierSearchBinder,
                                         val model: CarrierSearchViewModel) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, i: Int) {
            val result = binder.fetchCarriers(model.searchText.get(), model)
            listBinding.enabled = CollectionUtils.isEmpty(result)
            adapter.setItems(result)
        }
    }

    private fun fetchCarriers(text: String?, model: CarrierSearchViewModel): List<ItemModel> {
        val all = ArrayList<ItemModel>()
        val list = TrackComponent.getTrackComponent().carrierAppID.getNavigationSearch(text)
        for (item in list) {
            var op: ItemModel? = null
            // ids above 100000 are express companies, which may be restricted to read-only mode
            if (item.toInt() > 100000) {
                if (model.onlyReadable || !GExpressGroup.readOnly.getOrEmpty(GExpress.group.getOrEmpty(item)).toBoolean()) {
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

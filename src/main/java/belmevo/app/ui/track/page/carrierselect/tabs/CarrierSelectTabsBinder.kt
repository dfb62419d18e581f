package belmevo.app.ui.track.page.carrierselect.tabs

import app.resource.ResourceManager
import app.resource.keys.GExpressGroup
import app.resource.keys.ResGNavigationMenu
import app.resource.keys.ResGTrackResult
import app.resource.keys.ResGWord
import app.common.track.main.R
import app.common.track.main.component.TrackComponent
import app.binding.BaseBinder
import app.binding.FieldBinder
import app.common.view.binding.pager.BindingPagerAdapter
import app.common.view.binding.pager.TabItemModel
import app.common.view.databinding.ActivityBaseWithTabBinding
import com.google.android.material.tabs.TabLayout
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.ui.track.page.carrierselect.binding.tabbinding.CarrierSelectCarrierTabBinding
import belmevo.app.ui.track.page.carrierselect.binding.tabbinding.CarrierSelectGroupBinding
import belmevo.app.ui.track.page.carrierselect.binding.tabbinding.CarrierSelectListBinding
import belmevo.app.ui.track.page.carrierselect.viewmodel.CarrierSelectViewModel
import belmevo.app.uikit.widget.menu.MenuHelper

class CarrierSelectTabsBinder : BaseBinder<CarrierSelectViewModel, ActivityBaseWithTabBinding>() {

    private val resourceTools: ResourceManager = TrackComponent.getTrackComponent().trackService

    override fun onBindView(binder: FieldBinder, viewModel: CarrierSelectViewModel, binding: ActivityBaseWithTabBinding) {
        val onlyReadable = viewModel.onlyReadable
        binding.toolbarInclude.setTitle(if (onlyReadable) ResGNavigationMenu.title.getOrEmpty("05") else ResGTrackResult.title.get())
        binding.toolbarInclude.setNavigationOnClickListener { viewModel.navigationEvent.navigate(1) }

        MenuHelper.showMenu(binding.toolbarInclude.toolbar, object : MenuHelper
        .OnMenuItemClickListener {
            override fun onItemClick(itemId: Int) {
                when (itemId) {
                    1 -> viewModel.navigationEvent.navigateWithData(20004, onlyReadable)
                }
            }
        }, MenuHelper.createMenuItem(1, "", ResGWord.search.get()))

        binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabs.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabs.setupWithViewPager(binding.viewPager)

        val pagerAdapter = BindingPagerAdapter()
        pagerAdapter.registerBinder(R.layout.tab_track_carrier_select_common, CarrierSelectListBinding())
        pagerAdapter.registerBinder(R.layout.view_common_stickylistview, CarrierSelectCarrierTabBinding())
        pagerAdapter.registerBinder(R.layout.tab_track_carrier_select_express, CarrierSelectGroupBinding())
        binding.viewPager.adapter = pagerAdapter

        val items = ArrayList<TabItemModel>()

        if (!onlyReadable) {
            items.add(TabItemModel(R.layout.tab_track_carrier_select_common, viewModel, ResGWord.common.get()))
        }
        items.add(TabItemModel(R.layout.view_common_stickylistview, viewModel, ResGWord.carriers.get()))
        val mExpressKeys = resourceTools.getReader(GExpressGroup::class.java).allKeys.toList().asSequence()
                .filter { onlyReadable || GExpressGroup.readOnly.getOrEmpty(it).toBoolean().not() }
                .toList()
        val data2 = mExpressKeys.map { TabItemModel(R.layout.tab_track_carrier_select_express, Pair2.of(viewModel, it), GExpressGroup.title.getOrEmpty(it)) }
        items.addAll(data2)
        pagerAdapter.setItems(items)
    }

    companion object
}

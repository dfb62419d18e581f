/*
 * Builds the carrier selection screen: the toolbar title, back click and a single search menu
 * item, then a scrollable tab strip backed by a pager of page items. The read-only flag shapes
 * both parts: it picks the title, is passed along with the search command, removes the common tab
 * and stops hidden express groups from being filtered out. Page order is the common tab (normal
 * mode only), then the carriers tab, then one tab per express group in the key order of the
 * GExpressGroup resource file.
 */
package belmevo.app.ui.track.page.carrierselect.tabs

import app.resource.ResourceManager
import app.resource.keys.GExpressGroup
import app.resource.keys.ResGNavigationMenu
import app.resource.keys.ResGTrackResult
import app.resource.keys.ResGWord
import belmevo.app.R
import app.core.ui.track.detail.TrackDependencies
import app.binding.BaseBinder
import app.binding.FieldBinder
import core.app.ui.binding.pager.BindingPagerAdapter
import core.app.ui.binding.pager.PageItem
import belmevo.app.ui.track.page.carrierselect.databinding.ActivityBaseWithTabBinding
import com.google.android.material.tabs.TabLayout
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.ui.track.page.carrierselect.binding.tabbinding.CarrierSelectCarrierTabBinding
import belmevo.app.ui.track.page.carrierselect.binding.tabbinding.CarrierSelectGroupBinding
import belmevo.app.ui.track.page.carrierselect.binding.tabbinding.CarrierSelectListBinding
import belmevo.app.ui.track.page.carrierselect.viewmodel.CarrierSelectViewModel
import belmevo.app.uikit.widget.menu.MenuHelper

class CarrierSelectTabsBinder : BaseBinder<CarrierSelectViewModel, ActivityBaseWithTabBinding>() {

    /**
     * Fetched from the TrackDependencies singleton once, when the binder is constructed.
     */
    private val resourceTools: ResourceManager = TrackDependencies.getInstance().resourceManager

    override fun onBind(binder: FieldBinder, viewModel: CarrierSelectViewModel, binding: ActivityBaseWithTabBinding) {
        val onlyReadable = viewModel.onlyReadable
        binding.toolbarInclude.setTitle(if (onlyReadable) ResGNavigationMenu.name.getValue("05") else ResGTrackResult.actionSelectCarrier.getGlobalValue())
        binding.toolbarInclude.setClickListener { viewModel.navigationEvent.sendNavigation(1) }

        MenuHelper.showMenu(binding.toolbarInclude.toolbar, object : MenuHelper
        .OnMenuItemClickListener {
            override fun onItemClick(itemId: Int) {
                when (itemId) {
                    // Item id 1 matches the menu item created below; the read-only flag goes with
                    // code 20004 so the search screen opens in the same mode.
                    1 -> viewModel.navigationEvent.sendNavigationWithObject(20004, onlyReadable)
                }
            }
        }, MenuHelper.createMenuItem(1, "", ResGWord.otherSearch.getGlobalValue()))

        binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabs.tabGravity = TabLayout.GRAVITY_FILL
        // The tab strip is tied to the pager before the adapter is set; the adapter and its items
        // are supplied afterwards on the same pager.
        binding.tabs.setupWithViewPager(binding.viewPager)

        val pagerAdapter = BindingPagerAdapter()
        // Every layout later used by a PageItem is registered here, so each page finds its
        // binding.
        pagerAdapter.registerBinding(R.layout.tab_track_carrier_select_common, CarrierSelectListBinding())
        pagerAdapter.registerBinding(R.layout.view_common_stickylistview, CarrierSelectCarrierTabBinding())
        pagerAdapter.registerBinding(R.layout.tab_track_carrier_select_express, CarrierSelectGroupBinding())
        binding.viewPager.adapter = pagerAdapter

        val items = ArrayList<PageItem>()

        if (!onlyReadable) {
            items.add(PageItem(R.layout.tab_track_carrier_select_common, viewModel, ResGWord.otherCommon.getGlobalValue()))
        }
        items.add(PageItem(R.layout.view_common_stickylistview, viewModel, ResGWord.otherCarriers.getGlobalValue()))
        // Takes every express group key from the resource file; in normal mode a group whose
        // hideSelect reads as "true" gets no tab, while read-only mode keeps all groups.
        val mExpressKeys = resourceTools.getResourceFile(GExpressGroup::class.java).keys.toList().asSequence()
                .filter { onlyReadable || GExpressGroup.hideSelect.getValue(it).toBoolean().not() }
                .toList()
        // Each group page gets a Pair2 of the view model and its group key, and its navTitle text
        // as the third argument.
        val data2 = mExpressKeys.map { PageItem(R.layout.tab_track_carrier_select_express, Pair2.of(viewModel, it), GExpressGroup.navTitle.getValue(it)) }
        items.addAll(data2)
        pagerAdapter.setItems(items)
    }

    companion object
}

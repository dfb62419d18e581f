/*
 * Shows the hot-search keywords of one module as a wrapping row of chips in a nested RecyclerView.
 * onFirstBind installs a flexbox layout manager and an adapter that maps the chip layout to
 * HotSearchChipBinder. onBind reads that adapter back, so it relies on onFirstBind having run.
 * Each keyword is paired with the module view model so that chips can send navigation events.
 */
package belmevo.app.ui.deal.module.hot.binder

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import belmevo.app.R
import belmevo.app.ui.deal.module.databinding.DealSearchHotGroupBinding
import app.binding.BaseBinder
import app.binding.FieldBinder
import app.binding.recycler.BindingRecyclerAdapter
import app.binding.recycler.ItemModel
import app.binding.recycler.diff.DiffComparator
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.ui.deal.module.hot.DealSearchHotModuleViewModel
import belmevo.app.uikit.widget.recycler.initRecyclerView

class HotSearchGroupBinder : BaseBinder<DealSearchHotModuleViewModel, DealSearchHotGroupBinding>(), DiffComparator<DealSearchHotModuleViewModel> {

    /**
     * Contents match only when the first list is non-null and equal to the second, so a null list
     * always counts as changed.
     */
    override fun areContentsTheSame(a1: DealSearchHotModuleViewModel, a2: DealSearchHotModuleViewModel): Boolean {
        val list1 = a1.data.get()
        val list2 = a2.data.get()
        if (list1 == null || list1 != list2) return false
        return true
    }

    override fun onFirstBind(vb: DealSearchHotGroupBinding) {
        val flexboxLayoutManager = FlexboxLayoutManager(vb.root.context).also {
            it.flexWrap = FlexWrap.WRAP // 按正常方向换行
            it.flexDirection = FlexDirection.ROW // 主轴为水平方向，起点在左端
            it.alignItems = AlignItems.FLEX_START // 侧轴为顶端对齐
        }
        val adapter = BindingRecyclerAdapter().also {
            // This layout id must match the one onBind puts in each ItemModel, or no binder is
            // found for the chips.
            it.registerBinder(
                    R.layout.item_deal_search_input_hot_search,
                    HotSearchChipBinder()
            )
        }
        vb.recyclerView.initRecyclerView(adapter, layoutManager = flexboxLayoutManager)
    }

    override fun areItemsTheSame(a1: DealSearchHotModuleViewModel, a2: DealSearchHotModuleViewModel): Boolean {
        return true
    }

    override fun onBind(binder: FieldBinder, viewModel: DealSearchHotModuleViewModel, vb: DealSearchHotGroupBinding) {
        val data = viewModel.data.get()
        // When the list is null, the adapter keeps the chips it showed before.
        data?.run {
            val items = this.map {
                val itemModel = ItemModel(
                        R.layout.item_deal_search_input_hot_search,
                        Pair2.of(viewModel, it)
                )
                itemModel
            }
            // If the RecyclerView holds some other adapter, the cast yields null and the items are
            // not set.
            val adapter = vb.recyclerView.adapter as? BindingRecyclerAdapter
            adapter?.setItems(items)
        }
    }
}

/*
 * Binds one tab of the tracking list, either the unarchived or the archived numbers, to a
 * RecyclerView. onFirstBind builds a grid layout and a diffing adapter that maps three row layouts
 * to their binders. onBind then takes the view model and the archived flag, finds that adapter,
 * and ties the chosen number list, together with the loading flag, to item and refresh callbacks.
 * The view model's refreshing event drives the pull-down loading state, but only on the unarchived
 * tab.
 */
package belmevo.app.ui.track.page.trackmain.binding.tabbinding

import belmevo.app.fundamental.device.DeviceInfo
import app.databinding2.ButtonRes
import app.resources.IntegerIds
import app.resources.LayoutIds
import core.app.module.track.databinding.TrackMainTabLayoutBinding
import app.binding.BaseBinder
import app.binding.FieldBinder
import app.binding.recycler.BindingRecyclerAdapter
import app.binding.recycler.DiffingRecyclerAdapter
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.ui.track.page.trackmain.binding.row.TrackGroupBinding
import belmevo.app.ui.track.page.trackmain.binding.row.TrackSectionBinding
import belmevo.app.ui.track.page.trackmain.binding.row.TrackStatusBinding
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel
import belmevo.app.uikit.utils.ResourceUtils
import belmevo.app.uikit.widget.recycler.initRecyclerView
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager

/**
 * 左右Tabs Binder
 *
 */
class TrackMainTabBinding : BaseBinder<Pair2<TrackMainViewModel, Boolean>, TrackMainTabLayoutBinding>()
{
    override fun onBind(binder: FieldBinder, t2: Pair2<TrackMainViewModel, Boolean>, vb: TrackMainTabLayoutBinding) {

        val viewModel = t2.first
        val isArchived = t2.second
        // Unless the list already holds a DiffingRecyclerAdapter, which initRecyclerView installs,
        // the method returns and binds nothing.
        val adapter = vb.recyclerView.adapter as? DiffingRecyclerAdapter?: return

        // A false flag selects activeTrackNos and a true one selects inactiveTrackNos.
        val observableTrackNoFields = (if (!isArchived) viewModel.activeTrackNos else viewModel.inactiveTrackNos)

        // item
        binder.bindOneField(observableTrackNoFields, TabItemsCallback(viewModel, isArchived, adapter, vb))

        // 刷新
        binder.bind2(
            observableTrackNoFields,
            viewModel.loading,
            TabRefreshCallback(isArchived, vb, viewModel)
        )

        // The archived tab always receives false, so its loading indicator never shows; the
        // unarchived tab passes the value through, null included.
        fun setLoading(loading : Boolean?) {
            vb.setLoadingState(if (!isArchived) loading else false)
        }
        // The current refreshing value is applied at once, and the event binding then follows
        // later changes.
        setLoading(viewModel.refreshing.get())
        binder.bindEvent(viewModel.refreshing, LoadingCallback(::setLoading))

    }

    override fun onFirstBind(vb: TrackMainTabLayoutBinding) {
        super.onFirstBind(vb)
        initRefreshView(vb)
        initRecyclerView(vb)
    }

    private fun initRefreshView(vb: TrackMainTabLayoutBinding) {

        // 初始化下拉刷新: CustomRefreshLayout draws its own spinner, so it needs no header view.
    }

    private fun initRecyclerView(vb: TrackMainTabLayoutBinding) {

        val ctx = vb.recyclerView.context
        val spanCount = ResourceUtils.getInteger2(IntegerIds.track_no_main_item_span_count)
        val layoutManager = YQGridLayoutManager(ctx, spanCount).apply {
            isItemPrefetchEnabled = false
            // Phones get no horizontal gap and keep the default vertical one; tablets use the card
            // margin across and a tablet-scaled card margin down.
            if (!DeviceInfo.isTablet()) {
                horizontalSpacing = 0
            } else {
                horizontalSpacing = ResourceUtils.getDimenPixelSize(ButtonRes.card_margin)
                verticalSpacing = ResourceUtils.scaleForTablet(ResourceUtils.getDimenPixelSize(ButtonRes.card_margin))
            }
        }

        val adapter: BindingRecyclerAdapter = DiffingRecyclerAdapter().apply {
            registerBinder(LayoutIds.item_track_main, TrackGroupBinding())
            registerBinder(LayoutIds.item_track_main_filter, TrackStatusBinding())
            registerBinder(LayoutIds.item_track_main_empty, TrackSectionBinding())
        }

        vb.recyclerView.initRecyclerView(adapter, null, layoutManager)
    }
}

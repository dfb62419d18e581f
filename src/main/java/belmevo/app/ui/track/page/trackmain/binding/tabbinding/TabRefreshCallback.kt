/*
 * Sets pull-to-refresh from the track list and the loading flag. On a non-archived tab with at
 * least one number, refresh-enabled follows the loading flag, and a pull calls
 * model.pullToRefresh(true). In every other case refresh is turned off.
 */
package belmevo.app.ui.track.page.trackmain.binding.tabbinding

import com.google.android.gms.common.util.CollectionUtils
import core.app.module.track.databinding.TrackMainTabLayoutBinding
import app.binding.FieldBinder
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel
import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout

internal class TabRefreshCallback(
    private val isArchived: Boolean,
    private val vb: TrackMainTabLayoutBinding,
    private val model: TrackMainViewModel
) : FieldBinder.Mapper2<List<String>?, Boolean?> {
    override fun map(trackNoList: List<String>?, loading: Boolean?): Array<FieldBinder> {

        if (!isArchived && !CollectionUtils.isEmpty(trackNoList)) {
            vb.setRefreshEnabled(loading)

            // Each call that passes the check installs a fresh delegate in place of the previous
            // one.
            vb.bgaRl.setDelegate(object : CustomRefreshLayout.Delegate {
                override fun onRefresh(refreshLayout: CustomRefreshLayout) {
                    model.pullToRefresh(true)
                }

                // Load-more does nothing and returns false.
                override fun onLoadMore(refreshLayout: CustomRefreshLayout?): Boolean {
                    return false
                }
            })
        } else {
            // 未完成Tab 为空时 || 已完成Tab 禁止下拉刷新
            vb.setRefreshEnabled(false)
        }

        return arrayOf()
    }
}

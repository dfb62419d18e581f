/*
 * Keeps the view model's selected tracking number in step with the visible pager page, and logs
 * user swipes. A drag flag, driven by scroll-state changes, marks whether a selection came from a
 * finger drag. Programmatic page changes, such as the back and next buttons, are therefore not
 * logged as swipes.
 */
package belmevo.app.ui.track.page.trackresult.pager

import androidx.viewpager.widget.ViewPager
import app.tracking.log.core.EventLogger
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel

/**
 * 监听viewPager的滑动
 */
class PageChangeListener(private val viewModel: TrackResultViewModel) : ViewPager.OnPageChangeListener {

    /**
     * Set on DRAGGING and cleared only on IDLE. SETTLING leaves it as is, so a fling still counts
     * as a drag when the page lands.
     */
    private var dragging = false

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            dragging = true
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            dragging = false
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Without a list there is nothing to select.
        val trackNos = viewModel.trackNos.get() ?: return
        viewModel.selectTrack(trackNos[position])
        if (dragging) {
            // 统计操作，滑动上或滑动下
            val oldIndex = trackNos.indexOf(viewModel.currentTrackNo.get())
            // A current number that is absent from the list logs nothing.
            if (oldIndex == -1) return
            EventLogger.logEvent("结果页-单号操作", if (oldIndex > position) "滑动上" else "滑动下",
                    if (viewModel.showArchived) "1" else "0")
        }
    }
}

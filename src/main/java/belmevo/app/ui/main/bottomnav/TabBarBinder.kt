/*
 * Binds a one-span cell that selects tab 4 when tapped and shows as checked whenever tab 4 is the
 * selected tab. On each bind it reads the ship control's key and bottom app-bar title from the
 * application component and sends an analytics event. It then sets a click listener that writes 4
 * into the view model's selectedTab, and watches that same field to keep the checked state in
 * step.
 */
package belmevo.app.ui.main.bottomnav

import android.view.View
import app.binding.BaseBinder
import app.binding.FieldBinder
import app.ui.binding.CardItemBinding
import belmevo.app.application.YQApplication
import belmevo.app.commonbusinesslayer.config.AnalyticsTracker
import belmevo.app.ui.main.viewmodel.YQMainViewModel
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager

class TabBarBinder : BaseBinder<YQMainViewModel, CardItemBinding>(), YQGridLayoutManager.SpanSizeProvider {
    override fun onBind(binder: FieldBinder, viewModel: YQMainViewModel, binding: CardItemBinding) {
        // Read once per bind and captured by the click listener, so a click reports the key as it
        // was when the cell was bound.
        val pageSource = YQApplication.getApplicationComponent().shipControl.shipKey
        AnalyticsTracker.sendEvent("tabbar寄件入口", pageSource, "曝光")
        binding.setTitle("f101")
        binding.setSubtitle(
            YQApplication.getApplicationComponent().shipControl.bottomAppbarTitle
        )
        binding.setClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AnalyticsTracker.sendEvent("tabbar寄件入口", pageSource, "点击")
                viewModel.selectedTab.set(4)
            }
        })
        // The entry shows as checked while tab 4, the one it opens, is selected
        binder.bindOneField(viewModel.selectedTab,
            object : FieldBinder.Mapper1<Int?> {
                override fun call(tab: Int?): Array<FieldBinder> {
                    // A null tab counts as unchecked, and no further field binders are returned.
                    binding.setChecked(tab != null && tab == 4)
                    return arrayOf()
                }
            })
    }

    /**
     * The cell always takes a single span in the grid.
     */
    override fun getSpanSize(): Int {
        return 1
    }
}

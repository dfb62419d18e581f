package belmevo.app.ui.main.bottomnav;

import android.view.View;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.resource.ResourceField;
import app.resource.keys.ResGNavigation;
import app.resource.keys.ResGWord;
import app.ui.binding.CardItemBinding;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.main.viewmodel.YQMainViewModel;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

/**
 * Binds a plain tab item (item_main_bottom_nav_common) for the tab ids 0 (parcels), 2 (user
 * center) and 3: its glyph and name, a tap selects the tab, and it shows as checked while its tab is
 * selected.
 */
public class CommonTabItemBinder extends BaseBinder<Pair2<YQMainViewModel, Integer>, CardItemBinding>
        implements YQGridLayoutManager.SpanSizeProvider {

    @Override
    protected void onBind(FieldBinder binder, Pair2<YQMainViewModel, Integer> item, final CardItemBinding binding) {
        final YQMainViewModel viewModel = item.first;
        final int tabId = item.second;
        binding.setTitle(glyphOf(tabId));
        binding.setSubtitle(nameOf(tabId).getGlobalValue());
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.selectedTab.set(tabId);
            }
        });
        binder.bindOneField(viewModel.selectedTab, new FieldBinder.Mapper1<Integer>() {
            @Override
            public FieldBinder[] call(Integer selectedTab) {
                binding.setChecked(selectedTab != null && selectedTab == tabId);
                return new FieldBinder[0];
            }
        });
    }

    /**
     * The icon-font glyph over the name, as the deals and ship tabs have theirs.
     */
    private static String glyphOf(int tabId) {
        switch (tabId) {
            case 0:
                return "f03a";
            case 2:
                return "f007";
            default:
                return "f047";
        }
    }

    private static ResourceField nameOf(int tabId) {
        switch (tabId) {
            case 0:
                return ResGWord.otherTrack;
            case 2:
                return ResGNavigation.userUser;
            default:
                return ResGWord.otherFeatures;
        }
    }

    /**
     * The item takes one span in the grid.
     */
    @Override
    public int getSpanSize() {
        return 1;
    }
}

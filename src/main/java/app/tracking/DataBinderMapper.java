/*
 * Maps layout resource ids and view tags to generated data-binding classes for this module.
 * getDataBinder first turns a layout id into an internal code through layoutIds. It then picks the
 * binding class from the view's tag string, so the same layout can get a different class per
 * resource qualifier. getLayoutId does the reverse lookup from tag to layout id through
 * TagLayoutIds. collectDependencies hands the binding framework further mappers to ask for layouts
 * this one does not know.
 */
package app.tracking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.CardItemBindingImpl;
import app.ui.binding.IndicatorPageBindingImpl;
import app.ui.binding.PageMainBindingImpl;
import app.ui.binding.IndicatorPageBindingLandImpl;
import app.ui.binding.IndicatorPageBindingSw600dpPortImpl;

import belmevo.app.R;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * Internal codes used only as switch keys; they start at 1 because 0 is what
     * SparseIntArray.get returns for a missing key.
     */
    private final static int LAYOUT_ACTIVITYGUIDEPAGES = 1;

    private final static int LAYOUT_ITEMYQMAINBOTTOMNAVIGATION = 2;

    private final static int LAYOUT_PAGEYQMAIN = 3;


    /**
     * Six layout ids share three codes, so several layouts reach the same case in getDataBinder.
     */
    private final static SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.activity_guide_pages, LAYOUT_ACTIVITYGUIDEPAGES);
        layoutIds.put(R.layout.item_yq_main_bottom_navigation, LAYOUT_ITEMYQMAINBOTTOMNAVIGATION);
        layoutIds.put(R.layout.page_yq_main, LAYOUT_PAGEYQMAIN);
        // The three bottom-tab layouts are aliases of item_yq_main_bottom_navigation (its root tag).
        layoutIds.put(R.layout.item_main_bottom_nav_common, LAYOUT_ITEMYQMAINBOTTOMNAVIGATION);
        // An alias layout still gets a binding only if its root view carries the tag
        // "layout/item_yq_main_bottom_navigation_0"; any other tag makes getDataBinder throw.
        layoutIds.put(R.layout.item_main_bottom_nav_deals, LAYOUT_ITEMYQMAINBOTTOMNAVIGATION);
        layoutIds.put(R.layout.item_main_bottom_nav_ship, LAYOUT_ITEMYQMAINBOTTOMNAVIGATION);
    }

    /**
     * Kept in a nested class so the map is built only when the class is first used, which is the
     * first call to getLayoutId.
     */
    private static class TagLayoutIds {
        static final HashMap<String, Integer> tagLayouts;

        static {
            tagLayouts = new HashMap<>(5);
            // The three guide-page tags, one per qualifier folder, all resolve to one layout id,
            // so getLayoutId cannot tell the variants apart; getDataBinder tells them apart by tag
            // instead.
            final Integer activity_guide_pages = R.layout.activity_guide_pages;
            tagLayouts.put("layout/activity_guide_pages_0", activity_guide_pages);
            tagLayouts.put("layout-sw600dp-port/activity_guide_pages_0", activity_guide_pages);
            tagLayouts.put("layout-land/activity_guide_pages_0", activity_guide_pages);
            tagLayouts.put("layout/item_yq_main_bottom_navigation_0", R.layout.item_yq_main_bottom_navigation);
            tagLayouts.put("layout/page_yq_main_0", R.layout.page_yq_main);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Unknown layout ids give 0, which skips the whole block and returns null so other mappers
        // can be tried.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is required because it alone chooses the binding class among layout
            // variants.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // For example, a view inflated from the landscape resource carries
                // "layout-land/activity_guide_pages_0" and gets IndicatorPageBindingLandImpl.
                case LAYOUT_ACTIVITYGUIDEPAGES: {
                    if ("layout/activity_guide_pages_0".equals(tag)) {
                        return new IndicatorPageBindingImpl(bindingComponent, view);
                    }
                    if ("layout-sw600dp-port/activity_guide_pages_0".equals(tag)) {
                        return new IndicatorPageBindingSw600dpPortImpl(bindingComponent, view);
                    }
                    if ("layout-land/activity_guide_pages_0".equals(tag)) {
                        return new IndicatorPageBindingLandImpl(bindingComponent, view);
                    }
                    // A known layout with an unexpected tag fails loudly instead of returning
                    // null.
                    throw new IllegalArgumentException("The tag for activity_guide_pages is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMYQMAINBOTTOMNAVIGATION: {
                    if ("layout/item_yq_main_bottom_navigation_0".equals(tag)) {
                        return new CardItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_yq_main_bottom_navigation is invalid. Received: " + tag);
                }
                case LAYOUT_PAGEYQMAIN: {
                    if ("layout/page_yq_main_0".equals(tag)) {
                        return new PageMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_yq_main is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in layoutIds.
        return null;
    }

    /**
     * Returns null for null or empty arrays and for unknown layouts; for known layouts it only
     * checks that the first view has a tag and then also returns null, so it never builds a
     * binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagLayoutIds.tagLayouts.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns a new list of two mappers on each call.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The module mappers (jallerel, deal, track, user screens, common UI) are added by name by
        // the root mapper androidx.databinding.DataBinderMapperImpl when they are in the build.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new CommonBinderMapper());
        return result;
    }
}

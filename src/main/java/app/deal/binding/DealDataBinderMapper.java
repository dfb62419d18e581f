/*
 * Resolves data binding objects for three layouts: each layout resource id maps to a small index,
 * and the root view's tag must match that layout's expected tag string before its binding
 * implementation is built. collectDependencies supplies three further mappers alongside this one.
 * getLayoutId does the reverse, turning a tag string back into a layout resource id.
 */
package app.deal.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tracking.CommonBinderMapper;
import app.deals.databinding.DialogDealsCampaignPopupBindingImpl;
import app.deals.databinding.PageDealsMainFlutterBindingImpl;
import app.deals.databinding.PageShipFlutterBindingImpl;
import app.databinding2.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DealDataBinderMapper extends DataBinderMapper {

    // Maps layout resource ids to the internal index used in getDataBinder
    private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(3);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
        // means a layout this mapper does not know.
        LAYOUT_ID_MAP.put(LayoutIds.dialog_deals_campaign_popup, 1);
        LAYOUT_ID_MAP.put(LayoutIds.page_deals_main_flutter, 2);
        LAYOUT_ID_MAP.put(LayoutIds.page_ship_flutter, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list holding fresh mapper instances is built on each call.
        ArrayList<DataBinderMapper> mapper = new ArrayList<>(3);
        mapper.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mapper.add(new CommonBinderMapper());
        mapper.add(new DataBinderMapperImpl());
        return mapper;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout id outside the three entries yields 0, and null tells the caller this mapper
        // has no binding for it.
        int currentId = LAYOUT_ID_MAP.get(layoutId);
        if (currentId <= 0) {
            return null;
        }
        // The tag is the only check that the inflated view really is the requested layout, so a
        // view without one is an error, not a miss.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For example, layoutId page_ship_flutter gives index 3, so the tag must equal exactly
        // "layout/page_ship_flutter_0"; any other string throws IllegalArgumentException.
        if (currentId == 1) {
            if ("layout/dialog_deals_campaign_popup_0".equals(tag)) {
                return new DialogDealsCampaignPopupBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException("The tag for dialog_deals_campaign_popup is invalid. Received: " + tag);
            }
        } else if (currentId == 2) {
            if ("layout/page_deals_main_flutter_0".equals(tag)) {
                return new PageDealsMainFlutterBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException("The tag for page_deals_main_flutter is invalid. Received: " + tag);
            }
        } else if (currentId == 3) {
            if ("layout/page_ship_flutter_0".equals(tag)) {
                return new PageShipFlutterBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException("The tag for page_ship_flutter is invalid. Received: " + tag);
            }
        }
        // Only reached for an index other than 1, 2 or 3, which the map never holds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This variant applies the same null, unknown-id and missing-tag checks to the first view;
        // on every path it either throws or returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        int currentId = LAYOUT_ID_MAP.get(layoutId);
        if (currentId <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unrecognised tag gives 0, the same "unknown" value used by LAYOUT_ID_MAP.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = LayoutIdLookup.LAYOUT_IDS.get(tag);
            return tmpVal == null ? 0 : tmpVal.intValue();
        }
    }

    /**
     * As a nested holder class, its map is built by the JVM only when getLayoutId first reads
     * LAYOUT_IDS.
     */
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(3);

        static {
            LAYOUT_IDS.put("layout/dialog_deals_campaign_popup_0", LayoutIds.dialog_deals_campaign_popup);
            LAYOUT_IDS.put("layout/page_deals_main_flutter_0", LayoutIds.page_deals_main_flutter);
            LAYOUT_IDS.put("layout/page_ship_flutter_0", LayoutIds.page_ship_flutter);
        }
    }
}

/*
 * Shows the original tracking number and original carrier of a track result as tappable tags in a
 * flex-wrapped recycler list. Each tap copies its text to the clipboard and confirms with a toast.
 * The group is marked empty when the result, its carrier info, the original number or the original
 * carrier code is missing. Each bind builds a fresh adapter and layout manager, then hands them
 * the item list.
 */
package belmevo.app.ui.track.page.trackresult.banner;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.binding.recycler.ItemModel;
import app.ui.item.BindingItemAdapter;
import app.resource.keys.ResGPunctuation;
import app.resource.keys.ResGWord;
import app.resource.keys.V7AppTrackPResult;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import core.app.track.ui.databinding.CarrierTagGroupBinding;
import app.track.display.CarrierText;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;
import belmevo.app.uikit.widget.recycler.RecyclerViews;

public class CarrierTagsBinder extends BaseBinder<TrackResultItemViewModel, CarrierTagGroupBinding> {

    /**
     * Puts the text on the system clipboard when the service is available; the success toast is
     * sent through the item's page view model either way.
     */
    private static void copyToClipboard(Context context, TrackResultItemViewModel itemViewModel, String info) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("label", info);
        if (clipboard != null) clipboard.setPrimaryClip(clip);
        itemViewModel.viewModel.toastEvent.send(ResGWord.copyMsgSuccess.getGlobalValue());
    }

    @Override
    protected void onBind(FieldBinder field, final TrackResultItemViewModel model, CarrierTagGroupBinding binding) {
        final TrackEventInfo eventInfo = model.getTrackResult().get();
        if (eventInfo == null) {
            binding.setEmpty(true);
            return;
        }
        TrackEventInfo.CarrierInfo carrierInfo = eventInfo.getCarrierInfo();
        if (carrierInfo == null) {
            binding.setEmpty(true);
            return;
        }
        int carrierCode = carrierInfo.getOrgCarrier();
        final String orgNumber = carrierInfo.getOrgNumber();
        // Both tags need a non-empty original number and a nonzero carrier code; if either is
        // missing the whole group is hidden rather than showing a single tag.
        if (!TextUtils.isEmpty(orgNumber) && carrierCode != 0) {
            List<ItemModel> items = new ArrayList<>();
            if (!TextUtils.isEmpty(orgNumber)) {
                // The title is the localized label, a localized colon, then the number, while a
                // tap copies only the bare number.
                final String orgNumberInfo = V7AppTrackPResult.orgNumber.getGlobalValue() + ResGPunctuation.colon.getGlobalValue() + orgNumber;
                items.add(new ItemModel(LayoutIds.item_track_result_initial_carrier_tag, new Pair2[]{
                        Pair2.of(ResourceIds.title, orgNumberInfo),
                        Pair2.of(ResourceIds.clickListener, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                copyToClipboard(v.getContext(), model, orgNumber);
                            }
                        })}));
            }
            if (carrierCode != 0) {
                // A tap copies the carrier's display name, not its numeric code.
                final String carrierTabStr = CarrierText.getCarrierName(carrierCode);
                final String orgChannelInfo = V7AppTrackPResult.orgChannel.getGlobalValue() + ResGPunctuation.colon.getGlobalValue() + carrierTabStr;
                items.add(new ItemModel(LayoutIds.item_track_result_initial_carrier_tag, new Pair2[]{
                        Pair2.of(ResourceIds.title, orgChannelInfo),
                        Pair2.of(ResourceIds.clickListener, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                copyToClipboard(v.getContext(), model, carrierTabStr);
                            }
                        })}));
            }

            BindingRecyclerAdapter bindingAdapter = new BindingRecyclerAdapter();
            // Every item layout id in the list needs a registered binder; both tags share
            // item_track_result_initial_carrier_tag, so one registration covers them.
            bindingAdapter.registerBinder(LayoutIds.item_track_result_initial_carrier_tag, new BindingItemAdapter());
            RecyclerViews.initRecyclerView(binding.recyclerView, bindingAdapter, null, new FlexboxLayoutManager(binding.getRoot().getContext()));
            bindingAdapter.setItems(items);
            // Inside this branch both tags are always added, so items holds two entries and empty
            // is set false.
            binding.setEmpty(items.isEmpty());
        } else {
            binding.setEmpty(true);
        }
    }
}

/*
 * Binds an express carrier choice row from a pair of the item view model and a carrier code, with
 * an icon built from the code and a title from the express name table. Tapping the row's primary
 * area asks the page view model to switch this track number to that carrier.
 */
package belmevo.app.ui.track.page.trackresult.banner;

import android.view.View;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.resource.ResourceUtils;
import app.resource.keys.GExpress;
import app.resources.TrackUiUtils;
import app.ui.databinding.ActionItemBinding;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;

public class IconTextBinder extends BaseBinder<Pair2<TrackResultItemViewModel, Integer>, ActionItemBinding> {
    @Override
    protected void onBind(FieldBinder field, final Pair2<TrackResultItemViewModel, Integer> item,
                          ActionItemBinding binding) {
        final TrackResultItemViewModel itemViewModel = item.first;
        final int carrierCode = item.second;
        // The code in five-digit form is the key into the express name table.
        String defKey = ResourceUtils.formatFiveDigits(carrierCode);
        binding.setIcon(TrackUiUtils.createCarrierDrawable(carrierCode));
        binding.setTitle(GExpress.name.getValue(defKey));
        binding.setPrimaryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemViewModel.viewModel.changeCarrier(itemViewModel.trackNo, carrierCode, true, 0);
            }
        });
    }
}

/*
 * Binds a carrier choice row from a pair of the item view model and a carrier code. The title is
 * the carrier's country name, the subtitle the carrier name and the icon its postal logo. Tapping
 * the icon asks the page view model to switch this track number to that carrier.
 */
package belmevo.app.ui.track.page.trackresult.banner;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.resource.ResourceUtils;
import app.resource.keys.GCarrier;
import app.resource.keys.GCountry;
import app.resources.TrackUiUtils;
import app.ui.databinding.OperationItemBinding;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel;

public class IconItemBinder extends BaseBinder<Pair2<TrackResultItemViewModel, Integer>, OperationItemBinding> {
    @Override
    protected void onBind(FieldBinder field, final Pair2<TrackResultItemViewModel, Integer> item,
                          OperationItemBinding binding) {
        final TrackResultItemViewModel itemViewModel = item.first;
        final int carrierCode = item.second;
        // The five-digit key looks up both the carrier's country code and its name; the country
        // code then keys the country name table.
        String defKey = ResourceUtils.formatFiveDigits(carrierCode);
        binding.setTitle(GCountry.name.getValue(GCarrier.country.getValue(defKey)));
        binding.setSubtitle(GCarrier.name.getValue(defKey));
        Drawable carrierDrawable = TrackUiUtils.loadPostalLogo(carrierCode);
        // When no logo loads, the icon is cleared so the row does not keep a previous carrier's
        // icon.
        binding.setIcon(carrierDrawable);
        binding.setIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same changeCarrier call and arguments as IconTextBinder, so both row types end
                // in the same carrier switch.
                itemViewModel.viewModel.changeCarrier(itemViewModel.trackNo, carrierCode, true, 0);
            }
        });
    }
}

/*
 * Renders the current carrierFilter value into a filter selector: icon, carrier name and the clear
 * button's behaviour. The callback keeps the selector binding and the view model, so the clear
 * listener it creates can reach the view model's fields through it.
 */
package belmevo.app.ui.track.page.trackfilter.advanced;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.databinding.ColorRes;
import app.databinding2.ButtonRes;
import app.resources.TrackUiUtils;
import core.app.feature.track.databinding.FilterSelectBinding;
import app.track.display.CarrierText;
import app.binding.FieldBinder;

import belmevo.app.ui.track.page.trackfilter.viewmodel.TrackAdvancedFilterViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

    class CarrierFilterValueCallback implements FieldBinder.Mapper1<Integer> {
        final FilterSelectBinding fb;
        final TrackAdvancedFilterViewModel vm;
        CarrierFilterValueCallback(CarrierFilterBinding binding, FilterSelectBinding b, TrackAdvancedFilterViewModel vm) {
            this.fb = b;
            this.vm = vm;
        }
        @Override
        public FieldBinder[] call(final Integer carrierFilter) {
            // A null carrier skips the logo lookup. A carrier whose lookup returns null also falls
            // through to the placeholder below, so the row gets an icon in every case.
            Drawable drawable=carrierFilter!=null?TrackUiUtils.getLogoDrawable(carrierFilter):null;
            if(drawable==null){
                // The placeholder bitmap is built from the icon font, the 48 and 24 icon size
                // dimensions, the gray_600 and gray_200 colours and a fixed glyph.
                drawable=new BitmapDrawable(ResourceUtils.getResources2(),
                        ResourceUtils.createTextBitmap(app.resource.ResourceUtils.getIconFont(),
                                ResourceUtils.getDimenPixelSize(ButtonRes.icon_font_size_48),
                                ResourceUtils.getColor2(ColorRes.gray_600),
                                ResourceUtils.getDimenPixelSize(ButtonRes.icon_font_size_24),
                                ResourceUtils.getColor2(ColorRes.gray_200),
                                app.resource.ResourceUtils.hexToChar("B000")));
            }
            fb.setIcon(drawable);
            // A null carrier sets null text, which clears any name shown before.
            fb.setText(carrierFilter!=null?CarrierText.getCarrierName(carrierFilter.intValue()):null);
            // A new listener is attached on each call so that it captures the current value. With
            // a carrier set, the clear button removes it; with none, it opens the picker.
            fb.setOnClearClickListener(new CarrierOptionClickListener(this,carrierFilter));
            // Returns no child binders.
            return new FieldBinder[0];
        }
    }

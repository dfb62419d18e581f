package belmevo.app.ui.track.page.trackfilter.advanced;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.resources.ColorIds;
import core.app.feature.track.DimenIds;
import app.resources.TrackUiUtils;
import core.app.feature.track.databinding.FilterSelectBinding;
import app.track.display.CarrierText;
import core.app.resource.TrackResourceHelper;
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
            Drawable drawable=carrierFilter!=null?TrackUiUtils.getLogoDrawable(carrierFilter):null;
            if(drawable==null){
                drawable=new BitmapDrawable(ResourceUtils.getResources2(),
                        ResourceUtils.createTextBitmap(TrackResourceHelper.getIconFont(),
                                ResourceUtils.getDimenPixelSize(DimenIds.icon_font_size_48),
                                ResourceUtils.getColor2(ColorIds.gray_600),
                                ResourceUtils.getDimenPixelSize(DimenIds.icon_font_size_24),
                                ResourceUtils.getColor2(ColorIds.gray_200),
                                TrackResourceHelper.hexToChar("")));
            }
            fb.setIcon(drawable);
            fb.setText(carrierFilter!=null?CarrierText.getCarrierName(carrierFilter.intValue()):null);
            fb.setOnClearClickListener(new CarrierOptionClickListener(this,carrierFilter));
            return new FieldBinder[0];
        }
    }

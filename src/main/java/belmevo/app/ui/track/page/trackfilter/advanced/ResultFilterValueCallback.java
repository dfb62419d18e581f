package belmevo.app.ui.track.page.trackfilter.advanced;

import android.graphics.drawable.BitmapDrawable;

import app.resources.ColorIds;
import core.app.feature.track.DimenIds;
import core.app.feature.track.databinding.FilterSelectBinding;
import core.app.resource.TrackResourceHelper;
import app.resource.keys.ResGPSSummary;
import app.binding.FieldBinder;

import belmevo.app.ui.track.page.trackfilter.viewmodel.TrackAdvancedFilterViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

 class ResultFilterValueCallback implements FieldBinder.Mapper1<Integer> {
        final FilterSelectBinding fb;
        final TrackAdvancedFilterViewModel vm;
         ResultFilterValueCallback(ResultFilterBinding binding, FilterSelectBinding b, TrackAdvancedFilterViewModel vm) {
            this.fb = b;
            this.vm = vm;
        }
        @Override
        public FieldBinder[] call(final Integer result) {
            fb.setIcon(new BitmapDrawable(ResourceUtils.getResources2(),
                    ResourceUtils.createTextBitmap(TrackResourceHelper.getIconFont(),
                            ResourceUtils.getDimenPixelSize(DimenIds.icon_font_size_48),
                            ResourceUtils.getColor2(result==null?ColorIds.gray_600:ColorIds.white_transparent_100),
                            ResourceUtils.getDimenPixelSize(DimenIds.icon_font_size_24),
                            result==null?ResourceUtils.getColor2(ColorIds.gray_200):TrackResourceHelper.getColorFromIndex(result.intValue()),
                            result==null?TrackResourceHelper.hexToChar(""): TrackResourceHelper.getGlyphFromIndex(result.intValue()))));
            fb.setText(result==null?null:ResGPSSummary.name.getValue(TrackResourceHelper.formatTwoDigitKey(result.intValue())));
            fb.setOnClearClickListener(new ResultOptionClickListener(this,result));
            return new FieldBinder[0];
        }
    }

/*
 * Renders the selected package status as an icon and a localized name, and attaches a clear
 * listener bound to the current value. Unlike the carrier row, the icon is always generated from
 * the icon font, and the status index selects both its glyph and its colour.
 */
package belmevo.app.ui.track.page.trackfilter.advanced;

import android.graphics.drawable.BitmapDrawable;

import app.databinding.ColorRes;
import app.databinding2.ButtonRes;
import core.app.feature.track.databinding.FilterSelectBinding;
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
            // Three arguments switch on null. With no status, the icon uses gray_600, gray_200 and
            // the same fixed glyph as the empty carrier placeholder. With a status, it uses
            // white_transparent_100 along with the colour from getColorFromIndex and the glyph
            // from getGlyphFromIndex for that index.
            fb.setIcon(new BitmapDrawable(ResourceUtils.getResources2(),
                    ResourceUtils.createTextBitmap(app.resource.ResourceUtils.getIconFont(),
                            ResourceUtils.getDimenPixelSize(ButtonRes.icon_font_size_48),
                            ResourceUtils.getColor2(result==null?ColorRes.gray_600:ColorRes.white_transparent_100),
                            ResourceUtils.getDimenPixelSize(ButtonRes.icon_font_size_24),
                            result==null?ResourceUtils.getColor2(ColorRes.gray_200):app.resource.ResourceUtils.getColorFromIndex(result.intValue()),
                            result==null?app.resource.ResourceUtils.hexToChar("B000"): app.resource.ResourceUtils.getGlyphFromIndex(result.intValue()))));
            // The status index is passed through formatTwoDigitKey to build the ResGPSSummary
            // lookup key; null status clears the text.
            fb.setText(result==null?null:ResGPSSummary.name.getValue(app.resource.ResourceUtils.formatTwoDigitKey(result.intValue())));
            // The listener is rebuilt on every render, so a clear tap acts on the value currently
            // shown.
            fb.setOnClearClickListener(new ResultOptionClickListener(this,result));
            return new FieldBinder[0];
        }
    }

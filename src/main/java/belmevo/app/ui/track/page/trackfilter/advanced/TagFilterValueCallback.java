/*
 * Renders the selected tag into its selector. The name comes from ResBuyerProductCategory, keyed
 * by the tag id as a decimal string, and the icon comes from TrackDisplayHelper. A clear listener
 * bound to the current value is also attached.
 */
package belmevo.app.ui.track.page.trackfilter.advanced;

import core.app.feature.track.databinding.FilterSelectBinding;
import app.track.display.TrackDisplayHelper;
import app.resource.keys.ResBuyerProductCategory;
import app.binding.FieldBinder;

import belmevo.app.ui.track.page.trackfilter.viewmodel.TrackAdvancedFilterViewModel;

 class TagFilterValueCallback implements FieldBinder.Mapper1<Integer> {
        final FilterSelectBinding fb;
        final TrackAdvancedFilterViewModel vm;
         TagFilterValueCallback(TagFilterBinding binding, FilterSelectBinding b, TrackAdvancedFilterViewModel vm) {
            this.fb = b;
            this.vm = vm;
        }
        @Override
        public FieldBinder[] call(final Integer tag) {
            fb.setText(tag==null?null:ResBuyerProductCategory.name.getValue(String.valueOf(tag)));
            // Unlike the carrier and status rows, no placeholder icon is drawn when no tag is set;
            // the icon is simply set to null.
            fb.setIcon(tag != null ? TrackDisplayHelper.getCategoryIcon(tag) : null);
            // The listener is rebuilt on every render, so it captures the tag being shown.
            fb.setOnClearClickListener(new TagOptionClickListener(this,tag));
            return new FieldBinder[0];
        }
    }

/*
 * Handles the category selector's clear button, using the tag captured when the row was last
 * rendered.
 */
package belmevo.app.ui.track.page.trackfilter.advanced;

import android.view.View;

    class TagOptionClickListener implements View.OnClickListener {
        final TagFilterValueCallback callback;
        final Integer tag;

        TagOptionClickListener(TagFilterValueCallback callback, Integer tag) {
            this.callback = callback;
            this.tag = tag;
        }

        @Override
        public void onClick(final View v) {
            // With no tag, this opens the category picker with request 20001. Otherwise it clears
            // tagFilter.
            if (tag == null) {
                callback.vm.navigationEvent.sendNavigation(20001);
            } else {
                callback.vm.tagFilter.set(null);
            }
        }
    }

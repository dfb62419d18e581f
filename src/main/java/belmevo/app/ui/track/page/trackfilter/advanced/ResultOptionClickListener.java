/*
 * Handles the package status selector's clear button, using the status captured when the row was
 * last rendered.
 */
package belmevo.app.ui.track.page.trackfilter.advanced;

import android.view.View;

 class ResultOptionClickListener implements View.OnClickListener {
        final ResultFilterValueCallback callback;
        final Integer result;

        ResultOptionClickListener(ResultFilterValueCallback callback, Integer result) {
            this.callback = callback;
            this.result = result;
        }

        @Override
        public void onClick(final View v) {
            // With no status, this opens the status picker with request 20002. Otherwise it clears
            // resultFilter, which triggers a re-render.
            if (result == null) {
                callback.vm.navigationEvent.sendNavigation(20002);
            } else {
                callback.vm.resultFilter.set(null);
            }
        }
    }

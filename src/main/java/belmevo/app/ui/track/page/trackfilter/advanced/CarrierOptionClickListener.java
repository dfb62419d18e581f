/*
 * Handles the carrier selector's clear button, using the carrier value captured when the row was
 * last rendered.
 */
package belmevo.app.ui.track.page.trackfilter.advanced;

import android.view.View;

    class CarrierOptionClickListener implements View.OnClickListener {
        final CarrierFilterValueCallback callback;
        final Integer carrier;

        CarrierOptionClickListener(CarrierFilterValueCallback callback, Integer carrier) {
            this.callback = callback;
            this.carrier = carrier;
        }

        @Override
        public void onClick(final View v) {
            // With no carrier, this acts like a tap on the row and opens the picker with request
            // 20003. Otherwise it clears the filter, and the row is rendered again with null.
            if (carrier == null) {
                callback.vm.navigationEvent.sendNavigation(20003);
            } else {
                callback.vm.carrierFilter.set(null);
            }
        }
    }

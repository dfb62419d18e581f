/*
 * Shrinks the camera container to the scanner's framing rectangle. The result is a square whose
 * side is 80% of the shorter edge on phones and 60% on tablets. In landscape the square is pushed
 * down so that its top sits at least 100 dp below the container's top.
 */
package belmevo.app.ui.track.trackinputscan;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import belmevo.app.fundamental.device.DeviceInfo;

import belmevo.app.uikit.utils.ResourceUtils;

/**
 * view for scan
 */
public class BarcodeView extends com.journeyapps.barcodescanner.BarcodeView {
    public BarcodeView(Context context) {
        super(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected Rect calculateFramingRect(Rect container, Rect surface) {
        //The size of the scanning frame is only 'scanPrecentSize' in the scanning area and must be square
        final int scanPrecentSize = DeviceInfo.isTablet() ? 40 : 20;
        final Rect rect = new Rect(container);
        final int wPadding = Math.min(rect.width(), rect.height()) * scanPrecentSize / 100 / 2;
        // Adding half the length difference makes the longer side shrink to the same length; for
        // example, a 1000x2000 container on a phone gives wPadding 100, hPadding 600 and an
        // 800x800 square in portrait.
        final int hPadding = wPadding + Math.abs(rect.width() - rect.height()) / 2;

        if (ResourceUtils.isPortrait()) {
            rect.inset(wPadding, hPadding);
        } else {
            rect.inset(hPadding, wPadding);
            //TOP offset is 'topOffset'
            final int topOffset = ResourceUtils.dpToPx(100);
            if (wPadding < topOffset) {
                // Shifting by topOffset - wPadding puts the top edge exactly topOffset below the
                // container top, and the bottom edge moves down by the same amount.
                rect.offset(0, topOffset - wPadding);
            }
        }
        return rect;
    }
}

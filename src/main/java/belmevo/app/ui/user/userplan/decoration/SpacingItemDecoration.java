/*
 * Adds pixel gaps around the first two RecyclerView items. The layout differs on tablets and
 * phones, and the gap size comes from the margin_8 dimension.
 */
package belmevo.app.ui.user.userplan.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ButtonRes;
import belmevo.app.fundamental.device.DeviceInfo;

import belmevo.app.uikit.utils.ResourceUtils;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int abPadding = ResourceUtils.getDimenPixelSize(ButtonRes.margin_8);

        // On a phone, only position 0 gets a top gap, while positions 0 and 1 get gap p on both
        // sides. A view with no adapter position (-1) also passes the "< 2" check.
        if (!DeviceInfo.isTablet()) {
            if (childAdapterPosition == 0) {
                outRect.top = abPadding;
            }
            if (childAdapterPosition < 2) {
                outRect.left = abPadding;
                outRect.right = abPadding;
            }
        } else {
            if (childAdapterPosition < 2) {
                outRect.top = abPadding;
            }
            if (childAdapterPosition == 0) outRect.left = abPadding * 2;
            if (childAdapterPosition == 1) outRect.right = abPadding * 2;
        }

    }
}

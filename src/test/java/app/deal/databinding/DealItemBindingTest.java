/*
 * Robolectric layout test of the deal card. It inflates the layout under an AppCompat light theme,
 * sets the four bound values, runs the pending bindings and lays the root out 320 pixels wide with
 * unbounded height. It then compares view edges. For the label check, it takes the view just
 * before the label in the same parent and expects both to share their top and bottom.
 */
package app.deal.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import belmevo.app.R;

/** A deal card's bound top margins: the title below the logo, the "Get coupon" label on its button. */
@RunWith(RobolectricTestRunner.class)
public class DealItemBindingTest {
    @Test
    public void theTitleSitsBelowTheLogoAndTheLabelOnItsButton() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light);
        DealItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_common_link, null, false);
        binding.setSubtitle("https://deals.parcels.example/img/m200.png");
        binding.setTitle(new SpannableString("Running shoes from 39.99"));
        binding.setLink("RUN10");
        binding.setDetail("Get coupon");
        // Without this call the bound values would reach the views only on a later frame, and the
        // layout pass below would measure stale content.
        binding.executePendingBindings();
        View root = binding.getRoot();
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        root.layout(0, 0, 320, root.getMeasuredHeight());

        assertTrue(binding.titleView.getTop() >= binding.imageView.getBottom());
        View label = root.findViewById(R.id.link_action);
        ViewGroup card = (ViewGroup) label.getParent();
        // Relies on the label's preceding sibling being the button the label sits on.
        View button = card.getChildAt(card.indexOfChild(label) - 1);
        assertEquals(button.getTop(), label.getTop());
        assertEquals(button.getBottom(), label.getBottom());
    }
}

/*
 * Robolectric tests of the checkable item binding under an AppCompat light theme. Before each test
 * the layout is inflated without a parent, and the check box and label are taken as the root's
 * first and second children. The tests cover showing the label and an ObservableBoolean, writing
 * back to that field when the box is tapped, and finding the binding from its root view.
 */
package app.ui.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import belmevo.app.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CheckableItemBindingTest {
    private CheckableItemBinding binding;
    private CheckBox box;
    private TextView label;

    @Before
    public void inflate() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pay_method_renew, null, false);
        // Assumes the root is a ViewGroup with the check box at index 0 and the label at index 1;
        // any other order makes these casts fail.
        box = (CheckBox) ((ViewGroup) binding.getRoot()).getChildAt(0);
        label = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(1);
    }

    @Test
    public void showsTheFieldAndFollowsItsChanges() {
        ObservableBoolean checked = new ObservableBoolean(true);
        binding.setLabel("Renew");
        binding.setChecked(checked);
        binding.executePendingBindings();
        assertEquals("Renew", label.getText().toString());
        assertTrue(box.isChecked());

        checked.set(false);
        // The assertion follows set with no executePendingBindings call, so it expects the change
        // to reach the box without another explicit pass.
        assertFalse(box.isChecked());
    }

    @Test
    public void aTapWritesBackIntoTheField() {
        ObservableBoolean checked = new ObservableBoolean(false);
        binding.setChecked(checked);
        binding.executePendingBindings();
        box.performClick();
        assertTrue(checked.get());
    }

    @Test
    public void theRootFindsItsBinding() {
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}

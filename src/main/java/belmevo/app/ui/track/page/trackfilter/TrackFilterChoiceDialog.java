/*
 * Shows a list dialog of package states for the advanced filter. The options are the keys of the
 * ResGPSSummary resource file, each parsed as an integer state. OptionAdapter draws each row as an
 * icon-font glyph, with a color and glyph chosen by that state, and the state's name. Picking a
 * row finishes with action 1 and the chosen state under "RESULT"; cancel finishes with action -1.
 * TrackFilterNavigator opens it for result under request code 20002.
 */
package belmevo.app.ui.track.page.trackfilter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import app.databinding2.ButtonRes;
import app.core.ui.track.detail.TrackDependencies;
import app.ui.databinding.TrackPackageStatusDialogBinding;
import app.resource.ResourceUtils;
import app.resource.keys.AppTrackPAdvancedFilter;
import app.resource.keys.GDialog;
import app.resource.keys.ResGPSSummary;

import belmevo.app.uikit.activityandfragment.dialog.BaseDialogFragment;

public class TrackFilterChoiceDialog extends BaseDialogFragment {
    /**
     * Filled in onCreateDialog before the adapter is created; OptionAdapter reads it for its count
     * and every row.
     */
    private List<String> options;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a context no AlertDialog can be built, so the base dialog is returned and
        // options stays unset.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        options = TrackDependencies.getInstance().getResourceManager().getResourceFile(ResGPSSummary.class).getKeys();

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(AppTrackPAdvancedFilter.fieldPackageStatus.getGlobalValue())
                .setAdapter(new OptionAdapter(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bundle extra = new Bundle();
                        // Each key must be a decimal number, since the picked key is returned as
                        // an int state rather than as the string.
                        extra.putInt("RESULT", Integer.parseInt(options.get(which)));
                        finishWithActionAndExtra(1, extra);
                    }
                })
                .setNegativeButton(GDialog.buttonCancel.getGlobalValue(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // -1 marks a cancel to the caller, against 1 for a choice.
                        finishWithAction(-1);
                    }
                })
                .create();
        return dialog;
    }

    private class OptionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return options.size();
        }

        @Override
        public Object getItem(int wherePos) {
            // The position itself is returned; the click handler indexes options directly and does
            // not use this value.
            return wherePos;
        }

        @Override
        public long getItemId(int p1) {
            return p1;
        }

        @Override
        public View getView(int pos, View v, ViewGroup p3) {
            TrackPackageStatusDialogBinding binding;
            // A new row is inflated only when there is no view to recycle; a recycled view gets
            // its binding back from DataBindingUtil.
            if (v == null) {
                binding = TrackPackageStatusDialogBinding.inflate(LayoutInflater.from(p3.getContext()), p3, false);
                v = binding.getRoot();
            } else {
                binding = DataBindingUtil.getBinding(v);
            }

            // If a recycled view carries no binding, it is returned unchanged.
            if (binding != null) {
                // The same parsed state picks the icon color, the glyph and, below, the status
                // name, so all three describe one option.
                int state = Integer.parseInt(options.get(pos));
                binding.setIcon(new BitmapDrawable(belmevo.app.uikit.utils.ResourceUtils.getResources2(),
                        belmevo.app.uikit.utils.ResourceUtils.createTextBitmap(ResourceUtils.getIconFont(), belmevo.app.uikit.utils.ResourceUtils.getDimenPixelSize(ButtonRes.icon_font_size_24),
                                -1, belmevo.app.uikit.utils.ResourceUtils.getDimenPixelSize(ButtonRes.icon_font_size_14), ResourceUtils.getColorFromIndex(state), ResourceUtils.getGlyphFromIndex(state)
                        )));

                // The name is looked up by the state reformatted through formatTwoDigitKey, not by
                // the raw key string.
                binding.setStatusText(ResGPSSummary.name.getValue(ResourceUtils.formatTwoDigitKey(state)));
            }
            return v;
        }

    }
}

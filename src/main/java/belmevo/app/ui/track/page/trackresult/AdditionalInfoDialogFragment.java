/*
 * Shows a dialog that lists four tracking-event times. onCreateDialog reads a JSON string from the
 * arguments under "ADDITIONAL_INFO_JSON", parses it with Gson into TrackEventInfo.AdditionalInfo,
 * and passes the result to AdditionalInfoAdapter. The adapter turns it into a fixed list of
 * label/value rows when it is constructed. If the info is missing, or a timestamp is zero, that
 * row shows the "unknown" text. Rows are recycled through data binding, and the confirm button
 * only dismisses the dialog.
 */
package belmevo.app.ui.track.page.trackresult;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutIds;
import app.core.module.track.databinding.AdditionalInfoItemBinding;
import app.resource.keys.AppTrackCDialogAdditionalTrackInfo;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackEventInfo;
import belmevo.app.fundamental.Tools.DateTools;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.uikit.activityandfragment.dialog.BaseDialogFragment;

public class AdditionalInfoDialogFragment extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a context or arguments there is nothing to parse, so the parent's default dialog
        // is returned instead of the list.
        if (getContext() == null || getArguments() == null) return super.onCreateDialog(savedInstanceState);

        String additionalInfoStr = getArguments().getString("ADDITIONAL_INFO_JSON");
        // Gson returns null for a null JSON string; the adapter turns a null info into "unknown"
        // for every row.
        TrackEventInfo.AdditionalInfo info = new Gson().fromJson(additionalInfoStr, TrackEventInfo.AdditionalInfo.class);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(AppTrackCDialogAdditionalTrackInfo.title.getGlobalValue())
                .setAdapter(new AdditionalInfoAdapter(info), null)
                .setPositiveButton(AppTrackCDialogAdditionalTrackInfo.actionConfirm.getGlobalValue(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        return builder.create();
    }

    private static class AdditionalInfoAdapter extends BaseAdapter {

        /**
         * The rows are filled once in the constructor, in the order accepted, attempt, delivered,
         * latest event, and never change afterwards, so the count is four.
         */
        private final List<Pair2<String, String>> items = new ArrayList<>();

        AdditionalInfoAdapter(TrackEventInfo.AdditionalInfo info) {
            items.add(Pair2.of(AppTrackCDialogAdditionalTrackInfo.fieldAcceptedTime.getGlobalValue(),
                    info == null ? AppTrackCDialogAdditionalTrackInfo.valueUnknown.getGlobalValue() : formatTime(info.getAcceptedTime())));
            items.add(Pair2.of(AppTrackCDialogAdditionalTrackInfo.fieldAttemptTime.getGlobalValue(),
                    info == null ? AppTrackCDialogAdditionalTrackInfo.valueUnknown.getGlobalValue() : formatTime(info.getAttemptTime())));
            items.add(Pair2.of(AppTrackCDialogAdditionalTrackInfo.fieldDeliveredTime.getGlobalValue(),
                    info == null ? AppTrackCDialogAdditionalTrackInfo.valueUnknown.getGlobalValue() : formatTime(info.getDeliveredTime())));
            items.add(Pair2.of(AppTrackCDialogAdditionalTrackInfo.fieldLatestEvent.getGlobalValue(),
                    info == null ? AppTrackCDialogAdditionalTrackInfo.valueUnknown.getGlobalValue() : formatTime(info.getLatestEventTime())));
        }

        /**
         * Zero is treated as "no time recorded". For example, 0 gives the unknown text, while any
         * other value is formatted by DateTools.format.
         */
        private String formatTime(long time) {
            return time == 0? AppTrackCDialogAdditionalTrackInfo.valueUnknown.getGlobalValue() : DateTools.format(time);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Using the position as the id is stable only because the list never changes after
            // construction.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AdditionalInfoItemBinding binding;

            View view = convertView;
            if (convertView == null) {
                // The row is inflated against the parent but not attached (false), because the
                // ListView attaches the rows it gets from getView itself.
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.item_track_additional_info_dialog, parent, false);
                view = binding.getRoot();
            } else {
                // A recycled row already carries its binding from the inflate above, so it is
                // looked up instead of inflated again.
                binding = DataBindingUtil.getBinding(convertView);
            }
            // If the view has no binding, it is returned as is, without title or value.
            if (binding == null) return view;
            binding.setTitle(items.get(position).first);
            binding.setValue(items.get(position).second);
            return view;
        }
    }
}

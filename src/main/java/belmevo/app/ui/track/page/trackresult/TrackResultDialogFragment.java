/*
 * Builds a cancelable alert dialog. Its title and message come from resource keys, and the message
 * is shown through a data-bound custom view. The cancel button and a cancel by back press or an
 * outside tap both call finishWithAction(-1), so the caller gets the same result either way.
 */
package belmevo.app.ui.track.page.trackresult;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import app.resource.keys.GDialog;
import app.resource.keys.ResGTrackTrans;
import app.core.widget.databinding.DialogTrackResultBinding;
import belmevo.app.uikit.activityandfragment.dialog.BaseDialogFragment;

public class TrackResultDialogFragment extends BaseDialogFragment {
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		DialogTrackResultBinding binding = DialogTrackResultBinding.inflate(LayoutInflater.from(getActivity()));
		binding.setMessage(ResGTrackTrans.otherTranslating.getGlobalValue());
		// setCancelable(true) is what allows back and outside taps to reach the OnCancelListener
		// below.
		builder.setTitle(ResGTrackTrans.otherAction.getGlobalValue())
				.setView(binding.getRoot())
				.setCancelable(true)
				.setNegativeButton(GDialog.buttonCancel.getGlobalValue(), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// This matches onCancel on purpose, so both ways out of the dialog report
						// the same result.
						finishWithAction(-1);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						finishWithAction(-1);
					}
				});
		return builder.create();
	}
}

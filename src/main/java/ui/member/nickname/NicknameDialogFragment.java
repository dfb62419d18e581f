/*
 * Shows a dialog for editing the nickname, pre-filled from the OLD_ALIAS argument, and passes the
 * new name to the host activity, which must implement OnRenameListener. The positive button's
 * click handling is set in onShow, so the click code decides whether the dialog closes. A text
 * watcher disables that button past 20 characters, and onStop hides the keyboard.
 */
package ui.member.nickname;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;

import belmevo.app.R;
import app.resource.keys.GDialog;
import app.resource.keys.ResBuyerErrorCode;
import app.resource.keys.UserPBaseInfo;
import belmevo.app.uikit.utils.ToastUtils;

/**
 * 编辑用户昵称
 */

public class NicknameDialogFragment extends DialogFragment {

	/**
	 * Set from the host activity in onAttach. It receives the edited name through onRename.
	 */
	private OnRenameListener renameListener;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			// A host that does not implement the interface fails at attach time, with a message
			// naming the activity.
			renameListener = (OnRenameListener) activity;
		} catch (final ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement onReNameListener");
		}
	}

	private EditText editText;
	private TextInputLayout inputLayout;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		LayoutInflater inflater = getActivity().getLayoutInflater();
		@SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_change_nickname, null);
		inputLayout = view.findViewById(R.id.text_input_layout);

		editText = inputLayout.getEditText();
		// The arguments must carry OLD_ALIAS. The cursor is then placed at the end of the old
		// name.
		String oldAlias = getArguments().getString("OLD_ALIAS");
		editText.setText(oldAlias);
		editText.requestFocus();
		editText.setSelection(editText.getText().length());

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		// The listeners are null here and the positive click is replaced in onShow. The default
		// button handler would close the dialog on every click.
		builder.setTitle(UserPBaseInfo.labNickname.getGlobalValue())
				.setPositiveButton(GDialog.buttonOk.getGlobalValue(), null)
				.setNegativeButton(GDialog.buttonCancel.getGlobalValue(), null);

		builder.setView(view);
		final AlertDialog dialog = builder.create();
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {

				// getButton only returns the button once the dialog has been shown, which is why
				// this runs in onShow.
				Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						String reAlias = editText.getText().toString();

						// An unchanged name closes the dialog without calling the listener. A name
						// over 20 characters shows an error toast and closes. Otherwise the
						// listener gets the name and the dialog stays open.
						if (TextUtils.equals(oldAlias, reAlias)) { //没有修改名字关闭dialog
							dialog.dismiss();

						} else if (reAlias.length() > 20) {
							ToastUtils.showMessage(ResBuyerErrorCode.desc.getValue(String.valueOf(-11010201)).replace("{0}", "200"));
							dialog.dismiss();
						} else {
							if (renameListener != null) {
								renameListener.onRename(reAlias);
							}
						}

					}
				});
			}
		});

		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Keeps OK disabled while the text exceeds 20 characters. For example, 21
				// characters disables it and deleting one enables it again.
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(editable.length() <= 20);
			}
		});

		Window window = dialog.getWindow();
		// Asks for the keyboard to be shown when the dialog opens, so typing can start right away.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


		return dialog;
	}

	@Override
	public void onStop() {

		// Hides the keyboard from the activity's focused view before stopping, so it does not stay
		// up after the dialog goes away.
		View view = getActivity().getCurrentFocus();
		if (view != null) {
			InputMethodManager m = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (m.isActive()) {
				m.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		}
		super.onStop();
	}

	/**
	 * Implemented by the host activity to receive the edited name.
	 */
	public interface OnRenameListener {
		void onRename(String alias);
	}
}

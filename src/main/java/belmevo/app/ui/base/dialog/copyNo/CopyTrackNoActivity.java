package belmevo.app.ui.base.dialog.copyNo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Host of {@link CopyNoDialogFragment} for the number in the "trackNo" extra; the dialog finishes
 * this activity whenever it closes.
 */
public class CopyTrackNoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putString("message", getIntent().getStringExtra("trackNo"));
            CopyNoDialogFragment dialog = new CopyNoDialogFragment();
            dialog.setArguments(arguments);
            dialog.show(getSupportFragmentManager(), CopyNoDialogFragment.TAG);
        }
    }
}

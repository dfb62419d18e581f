package belmevo.app.ui.base.dialog.version;

import belmevo.app.uikit.activityandfragment.YQFragmentActivity;

/**
 * Shows the update prompt (VersionDialogFragment) as an activity, so it can be opened from any
 * context; the dialog finishes it when declined or cancelled.
 */
public class VersionActivity extends YQFragmentActivity {

    @Override
    public Class getFragmentClass() {
        return VersionDialogFragment.class;
    }
}

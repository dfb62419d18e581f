/*
 * Hosts the screen where the user links or unlinks social sign-in platforms, leaving nearly all
 * state to UserSocialBindingViewModel. onCreate builds the view model, attaches its binding
 * manager and gives the view model's item list to the RecyclerView adapter. onResume registers the
 * view model with that manager and onDestroy unregisters it. Unchecking a row brings the view
 * model back here to showBindingDialog, which starts a confirmation screen for a result.
 * onActivityResult reads that result to unbind or re-check the row, and also passes every result
 * on to the binding manager.
 */
package belmevo.app.ui.user.usersocialbinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.resource.keys.GDialog;
import app.resource.keys.ResUserPSocialBind;
import app.databinding.LayoutIds;
import belmevo.app.ui.user.usersocialbinding.databinding.ActivityUserSocialBindingBinding;

import app.ui.viewmodel.BaseImageViewModel;
import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.widget.recycler.RecyclerViews;

public class UserSocialBindingActivity extends BaseUserActivity {

    private UserSocialBindingViewModel viewModel;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the exit uses slide animations; this covers the toolbar
        // button as well as the view model's finish calls after a failed load.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data acts on the rows; any other result leaves them as
        // they are.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                int type = data.getIntExtra("platformType", -1);
                // The platformType extra restores selectedPlatform, so it again names the row the
                // dialog was opened for.
                if (type != -1) viewModel.selectedPlatform = type;
                if (data.getIntExtra("ACTION_TYPE", 0) == 1) {
                    // Unbind the selected platform
                    viewModel.handleAction(2);
                } else {
                    // Any OK result other than ACTION_TYPE 1 checks the row again through
                    // setPlatformChecked, which makes the listener skip the change so no OAuth
                    // login starts.
                    viewModel.setPlatformChecked(true, viewModel.selectedPlatform);
                }
            }
        }
        // Runs for every result, including request code 0 from the confirmation screen, so the
        // binding manager sees each result this activity receives.
        viewModel.forwardActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * Set the layout file and bind the views with viewModel
         */
        final ActivityUserSocialBindingBinding binding = DataBindingUtil.setContentView(this, LayoutIds
                .activity_user_social_binding);
        // The view model must exist before initBindingManager and the adapter, which both use it;
        // its constructor either restores row state from savedInstanceState or starts the server
        // load.
        binding.setViewModel(viewModel = new UserSocialBindingViewModel(this, savedInstanceState));
        viewModel.initBindingManager();

        /**
         * Set toolbar
         */
        binding.toolbar.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSocialBindingActivity.this.finish();
            }
        });

        /**
         * Set the adapter for the recyclerView
         */
        RecyclerViews.initRecyclerView(binding.recyclerView, new
                UserSocialBindingAdapter(viewModel.platformItems, this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with onResume, which registers the view model only if it is not already
        // registered.
        viewModel.releaseBindingManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.resumeBindingManager();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.saveState(outState);
    }

    @Override
    public BaseImageViewModel getBinding() {
        return viewModel;
    }

    /**
     * When the user unchecked one item in the recyclerView, trigger this dialog to get the confirmation
     */
    public void showBindingDialog(final int type) {
        Bundle bundle = new Bundle();
        // Returns without a dialog when the type matches no row. The message puts the row's title
        // in place of {0}, so type 7 gives the QQ title.
        UserSocialBindingItem target = viewModel.getItemByPlatform(type);
        if (target == null) return;
        bundle.putString("TITLE", GDialog.titleInfo.getGlobalValue());
        bundle.putString("MESSAGE", ResUserPSocialBind.msgDelete.getGlobalValue().replace
                ("{0}", target.title.get()));

        // tipsDelete
        bundle.putString("POSITIVE_TEXT", ResUserPSocialBind.tipsDelete
                .getGlobalValue());
        bundle.putInt("platformType", type);
        Intent intent = new Intent(this, YQFragmentActivity.class);
        intent.putExtra("CLASS_NAME", ConfirmDialogFragment.class
                .getName());
        intent.putExtras(bundle);
        // Request code 0; the answer comes back to onActivityResult, which reads the platformType
        // and ACTION_TYPE extras.
        startActivityForResult(intent, 0);
    }
}

/*
 * Hosts the account-information screen. Users that the network component does not report as
 * special are sent to the entrance screen instead. Otherwise the layout is bound to a
 * UserInformationViewModel, whose item list feeds a UserInformationAdapter. The view model is
 * refreshed on every resume, and nickname changes from the rename dialog reach it through
 * onRename.
 */
package belmevo.app.ui.user.userinformation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import belmevo.app.fundamental.device.DeviceInfo;
import app.ui.viewmodel.BaseImageViewModel;
import app.core.databinding.AnimIds;
import app.databinding.LayoutIds;
import belmevo.app.ui.user.userinformation.databinding.UserInformationBinding;
import app.injection.AppComponent;
import ui.member.nickname.NicknameDialogFragment;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;

public class UserInformationActivity extends BaseUserActivity implements NicknameDialogFragment.OnRenameListener {

    private UserInformationViewModel viewModel;


    @Override
    public void onRename(String s) {
        viewModel.newNickname = s;
        viewModel.handleAction(0);
    }


    @Override
    public void finish() {
        // Because this runs on every close, including the toolbar's, the screen always leaves with
        // the slide-right exit.
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
        // The return skips building the binding and the view model for redirected users. The
        // transition call after finish() replaces the one finish() has just set.
        if (!AppComponent.getInstance().getNetwork().isSpecialUser()) {
            startActivity(new Intent(this, UserEntranceActivity.class));
            finish();
            overridePendingTransition(AnimIds.slide_in_bottom, AnimIds.true_fade_out);
            return;
        }
        UserInformationBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_user_information);
        binding.rootLayout.setVisibility(DeviceInfo.isTablet() ? View.VISIBLE : View.GONE);
        binding.toolbar.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewModel = new UserInformationViewModel(this);
        binding.setViewModel(viewModel);
        // The adapter is given the view model's own items list, so rows appear in the order the
        // view model added them.
        binding.recyclerView.setAdapter(new UserInformationAdapter(viewModel.items,this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up a country changed on another screen, or closes this screen when there is no
        // current user.
        viewModel.refresh();
    }

    @Override
    public BaseImageViewModel getBinding() {
        return viewModel;
    }
}

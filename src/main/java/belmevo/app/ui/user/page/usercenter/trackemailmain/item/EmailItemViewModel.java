/*
 * Binds one row of the tracked-email list. It shows the address, and a tap on delete asks the
 * owning list view model to open a confirmation dialog. The dialog command carries the item's id
 * in a Bundle under "email_id", so the list view model's result handler can read it back and
 * delete that address.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.item;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.tracking.sync.model.EmailItem;
import app.resource.keys.GDialog;
import app.resource.keys.ResBuyer;
import app.common.ui.user.databinding.EmailItemBinding;
import app.binding.BaseBinder;
import app.binding.FieldBinder;

import belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel.UserTrackEmailMainViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class EmailItemViewModel extends BaseBinder<EmailItem, EmailItemBinding> {
    /**
     * The list screen's view model; only its navigationEvent is used here, to carry the dialog
     * command.
     */
    private UserTrackEmailMainViewModel viewModel;

    public EmailItemViewModel(UserTrackEmailMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onBind(FieldBinder fieldBinder, final EmailItem itemData, EmailItemBinding itemBinding) {
        itemBinding.setEmail(itemData.getEmail());
        itemBinding.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹窗删除邮箱
                Map<String,Object> params = new HashMap<String, Object>();
                // The dialog is described by four text keys plus a "CONTEXT" bundle, which comes
                // back in the result Intent as given.
                params.put("TITLE",GDialog.titleInfo.getGlobalValue());
                params.put("MESSAGE",ResBuyer.pageSettingDelEmailComfirm.getGlobalValue());
                params.put("POSITIVE_TEXT",GDialog.buttonOk.getGlobalValue());
                params.put("NEGATIVE_TEXT",GDialog.buttonCancel.getGlobalValue());
                Bundle bundle = new Bundle();
                bundle.putString("email_id",itemData.getItemId());
                params.put("CONTEXT",bundle);
                // Request code 20003 is the code that
                // UserTrackEmailMainViewModel.handleActivityResult matches to run the delete when
                // the user confirms.
                viewModel.navigationEvent.send(new NavigationCommand(20003,params));
            }
        });
    }
}

/*
 * Binds the settings row, which receives the view model itself as its item. The hint text is
 * fixed, the flag follows settingBadge, and a click clears the badge and sends code 20008, which
 * UserCenterNavigator opens as the settings screen. executePendingBindings applies these values
 * right away instead of waiting for the next frame.
 */
package app.usercenter.ui.item;

import android.view.View;

import app.ui.databinding.ActionTextBindingBase;
import app.resource.keys.ResGWord;
import app.binding.BaseBinder;
import app.binding.FieldBinder;

import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;

public class SettingItemPresenter extends BaseBinder<UserCenterViewModel,ActionTextBindingBase>{
    @Override
    protected void onBind(
            FieldBinder binder,
            final UserCenterViewModel what,
            final ActionTextBindingBase target) {

        target.setHint(ResGWord.otherSettings.getGlobalValue());

        binder.bindOneField(what.settingBadge, new FieldBinder.Mapper1<Integer>() {
            @Override
            public FieldBinder[] call(Integer integer) {
                // Unlike the other rows, a null badge also raises the flag, and so does a negative
                // one; only exactly 0 clears it.
                target.setFlag(integer == null || integer != 0);
                return new FieldBinder[0];
            }
        });
        target.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                what.settingBadge.markRead();
                what.navigationEvent.sendNavigation(20008);
            }
        });
        target.executePendingBindings();
    }
}

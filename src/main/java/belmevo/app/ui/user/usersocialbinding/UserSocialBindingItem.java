/*
 * Holds the state of one platform row: a checked flag and a title for data binding, the platform
 * type, its enum constant and a drawable id chosen from the type. Every change to checked, whether
 * from toggle or from the view model's setPlatformChecked, is reported to the owning view model's
 * onPlatformChecked. That method then starts a login, asks for an unbind, or ignores the change.
 */
package belmevo.app.ui.user.usersocialbinding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.databinding.DrawableIds;

public class UserSocialBindingItem {
    public final ObservableBoolean checked = new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>("");
    public int platformType;
    public UserSocialBindingViewModel.UserSocialBindingItemEnum itemEnum;
    public UserSocialBindingViewModel viewModel;
    /**
     * Drawable id of the platform icon, set by the switch below.
     */
    public int labelResId;

    public UserSocialBindingItem(UserSocialBindingViewModel viewModel, int
            platformType, UserSocialBindingViewModel.UserSocialBindingItemEnum itemEnum) {
        this.viewModel = viewModel;
        this.platformType = platformType;
        this.itemEnum = itemEnum;
        // Type 2 has no case of its own and, like any unknown type, gets the Google title and
        // icon.
        switch (platformType) {
            case 0:
                title.set("Facebook");
                this.labelResId = DrawableIds.oauth_facebook;
                break;
            case 14:
                title.set("Alipay");
                this.labelResId = DrawableIds.oauth_alipay;
                break;
            case 7:
                title.set("QQ");
                labelResId = DrawableIds.oauth_qq;
                break;
            case 8:
                title.set("WeChat");
                labelResId = DrawableIds.oauth_wechat;
                break;
            case 9:
                title.set("VK");
                labelResId = DrawableIds.oauth_vk;
                break;
            default:
                title.set("Google");
                labelResId = DrawableIds.oauth_google;
                break;
        }
        // ObservableBoolean notifies only when the value really changes, so setting the value it
        // already holds reaches no callback.
        checked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void
            onPropertyChanged(Observable sender, int propertyId) {
                boolean checked = ((ObservableBoolean) sender).get();
                UserSocialBindingItem.this.viewModel.onPlatformChecked(checked, UserSocialBindingItem.this.platformType);
            }
        });
    }

    /**
     * Flipping the flag goes through the callback above, so a toggle reaches onPlatformChecked as
     * a user change.
     */
    public void toggle() {
        checked.set(!checked.get());
    }
}

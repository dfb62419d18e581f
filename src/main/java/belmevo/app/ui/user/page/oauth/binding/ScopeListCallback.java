/*
 * Renders an AppRegistration onto the authorization page: a subtitle with the app name, a hint
 * with the current user's email, one CheckBox per requested scope, and a ConfirmClickListener on
 * the primary button. A null registration leaves the page untouched.
 */
package belmevo.app.ui.user.page.oauth.binding;

import android.text.TextUtils;
import android.widget.CheckBox;

import app.account.request.UserInfo;
import app.oauth.AppRegistration;
import app.oauth.AppScope;
import app.resource.ResourceManager;
import app.resource.keys.UserEOauthScopeType;
import app.resource.keys.V7AppUserPOauth;
import app.databinding2.StyleIds;
import app.ui.databinding.SettingItemBinding;
import app.injection.AppComponent;
import app.binding.FieldBinder;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.ui.user.page.oauth.viewmodel.UserOAuthViewModel;

class ScopeListCallback implements FieldBinder.Mapper1<AppRegistration> {
    final SettingItemBinding page;
    final UserOAuthViewModel model;

    /**
     * The binder argument is not kept.
     */
    ScopeListCallback(OAuthPageBinder binder, SettingItemBinding page, UserOAuthViewModel model) {
        this.page = page;
        this.model = model;
    }

    @Override
    public FieldBinder[] call(AppRegistration arg) {
        if (arg == null) {
            return new FieldBinder[0];
        }

        // For example, a template "Allow {0}" with appName "Foo" gives "Allow Foo".
        page.setSubtitle(V7AppUserPOauth.fieldAuthorizationInfo.getGlobalValue().replace("{0}", arg.appName));
        UserInfo user = AppComponent.getInstance().getNetwork().getCurrentUser();
        // Without a current user, the hint keeps its previous value.
        if (user != null) {
            page.setHint(user.getEmail());
        }

        ResourceManager rm = AppComponent.getInstance().getConfig();
        // Clearing first keeps each child index equal to its scope index, which
        // ConfirmClickListener relies on when mapping checked boxes back to appScopes.
        page.rootLayout.removeAllViews();
        for (AppScope scope : arg.appScopes) {
            CheckBox box = new CheckBox(page.getRoot().getContext());
            box.setTextAppearance(page.getRoot().getContext(), StyleIds.YQ_TextAppearance_H6_Secondary);
            // The label joins, with ", ", the display names of every key the config finds for this
            // scope name under the scope-type group.
            box.setText(TextUtils.join(", ", CollectionUtils2.map(rm.findKeys(UserEOauthScopeType.type, scope.name), new CollectionUtils2.Converter<String, String>() {
                @Override
                public String convert(String key) {
                    return UserEOauthScopeType.name.getValue(key);
                }
            })));
            // Required scopes are shown checked and disabled, so they cannot be unchecked and are
            // always included on confirm.
            box.setChecked(scope.requiredSelect);
            box.setEnabled(!scope.requiredSelect);
            page.rootLayout.addView(box);
        }

        // A new listener is set for each registration, so confirm reads the scopes of the current
        // one.
        page.setPrimaryClickListener(new ConfirmClickListener(this, arg));
        return new FieldBinder[0];
    }
}

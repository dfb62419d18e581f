/*
 * When the confirm button is clicked, collects the names of the checked scope boxes into a
 * comma-separated list and passes it to openAuthorizePage.
 */
package belmevo.app.ui.user.page.oauth.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import app.oauth.AppRegistration;

class ConfirmClickListener implements View.OnClickListener {
    final ScopeListCallback callback;
    final AppRegistration registration;

    ConfirmClickListener(ScopeListCallback callback, AppRegistration registration) {
        this.callback = callback;
        this.registration = registration;
    }

    @Override
    public void onClick(View v) {
        StringBuilder scopeNames = new StringBuilder();
        // The child index i is also used to index appScopes, which relies on ScopeListCallback
        // adding exactly one CheckBox per scope, in order, to a cleared layout.
        for (int i = 0; i < callback.page.rootLayout.getChildCount(); ++i) {
            if (callback.page.rootLayout.getChildAt(i) instanceof CheckBox && ((CheckBox) callback.page.rootLayout.getChildAt(i)).isChecked()) {
                scopeNames.append(registration.appScopes.get(i).name);
                scopeNames.append(",");
            }
        }
        // Drops the trailing comma. For example, checked scopes a and b build "a,b," and then
        // "a,b"; with nothing checked, the empty string is passed on.
        if (!TextUtils.isEmpty(scopeNames)) {
            scopeNames.deleteCharAt(scopeNames.length() - 1);
        }
        callback.model.openAuthorizePage(scopeNames.toString());
    }
}

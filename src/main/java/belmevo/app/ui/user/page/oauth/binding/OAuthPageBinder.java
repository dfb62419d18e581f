/*
 * Wires UserOAuthViewModel onto the full-content layout. onFirstBind sets the static parts: the
 * toolbar title and look, blank spacing between scope boxes, the agreement text with its term
 * highlighted, and the error message and retry label. onBind attaches the click listeners and
 * binds loadState to the page's two flags and authorizedAccount to ScopeListCallback. Both methods
 * obtain the toolbar and page through StubBinding.getOrInflate on the same stubs.
 */
package belmevo.app.ui.user.page.oauth.binding;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import app.resource.keys.GDialog;
import app.resource.keys.GErrorOther;
import app.resource.keys.V7AppUserPOauth;
import belmevo.app.fundamental.device.DeviceInfo;
import app.core.common.list.LoadState;
import app.databinding.ColorRes;
import app.databinding2.ButtonRes;
import app.databinding.DrawableIds;
import app.databinding.LayoutIds;
import app.ui.databinding.SettingItemBinding;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.databinding2.binding.ActivityBaseFullContentBinding;
import app.core.uikit.databinding.CommonErrorBinding;
import app.core.uikit.databinding.ListBinding;
import app.ui.item.StubBinding;

import belmevo.app.ui.user.page.oauth.viewmodel.UserOAuthViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class OAuthPageBinder extends BaseBinder<UserOAuthViewModel, ActivityBaseFullContentBinding> {
    @Override
    protected void onBind(FieldBinder binder, final UserOAuthViewModel model, ActivityBaseFullContentBinding view) {
        ListBinding toolbar = (ListBinding) StubBinding.getOrInflate(view.appbarStub, LayoutIds.toolbar_common_primary);
        toolbar.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 is the same code UserOAuthViewModel sends to close the page when the user
                // is still not special after the first resume.
                model.navigationEvent.sendNavigation(1);
            }
        });

        final SettingItemBinding page = (SettingItemBinding) StubBinding.getOrInflate(view.contentStub, LayoutIds.page_user_authorize);

        page.setSecondaryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OAuthNavigationHandler turns this code into the ServiceChoiceDialog fragment.
                model.navigationEvent.sendNavigation(20002);
            }
        });

        // code 1: loading, code 2: error
        binder.bindOneField(model.loadState, new FieldBinder.Mapper1<LoadState>() {
            @Override
            public FieldBinder[] call(LoadState arg) {
                // A null state clears both flags. Code 1 shows the loading flag and code 2 shows
                // the error flag.
                page.setSecondFlag(arg != null && arg.getCode() == LoadState.LOADING.getCode());
                page.setFirstFlag(arg != null && arg.getCode() == 2);
                return new FieldBinder[0];
            }
        });

        // ScopeListCallback rebuilds the scope checkboxes and the confirm listener each time
        // authorizedAccount changes.
        binder.bindOneField(model.authorizedAccount, new ScopeListCallback(this, page, model));

        page.toolbar.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes through fetchAccount, which ignores the click while a load is still
                // in progress.
                model.fetchAccount();
            }
        });
    }

    @Override
    protected void onFirstBind(ActivityBaseFullContentBinding view) {
        super.onFirstBind(view);

        final ListBinding toolbar = (ListBinding) StubBinding.getOrInflate(view.appbarStub, LayoutIds.toolbar_common_primary);
        toolbar.setTitle(V7AppUserPOauth.pTitle.getGlobalValue());
        toolbar.toolbar.setNavigationIcon(DrawableIds.ic_clear_black_24dp);
        toolbar.getRoot().setBackgroundResource(ColorRes.color_surface_4dp);
        toolbar.toolbar.setTitleTextColor(ResourceUtils.getContextColor(toolbar.getRoot().getContext(), ColorRes.ucenter_text_primary));

        final SettingItemBinding page = (SettingItemBinding) StubBinding.getOrInflate(view.contentStub, LayoutIds.page_user_authorize);
        // Connectivity is read once, at first bind, to set the enabled state; nothing here updates
        // it afterwards.
        page.setEnabled(DeviceInfo.isNetworkConnected());
        page.rootLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The drawable is given only a size of margin_8 in both directions, so it works as empty
        // spacing between the scope boxes.
        GradientDrawable d = new GradientDrawable();
        d.setSize(ResourceUtils.getDimenPixelSize(ButtonRes.margin_8), ResourceUtils.getDimenPixelSize(ButtonRes.margin_8));
        page.rootLayout.setDividerDrawable(d);
        String pattern = V7AppUserPOauth.serviceAgreementDesc.getGlobalValue();
        String serviceDeclare = V7AppUserPOauth.fieldServiceAgreement.getGlobalValue();
        // The pattern's "{0}" is replaced by the agreement term, and the first occurrence of that
        // term is colored. For example, pattern "Read {0}" with term "Terms" gives "Read Terms"
        // with characters 5 to 10 colored. If the term already appears earlier in the pattern,
        // that earlier occurrence is colored instead.
        SpannableString content = new SpannableString(pattern.replace("{0}", serviceDeclare));
        int valueStart = content.toString().indexOf(serviceDeclare);

        content.setSpan(new ForegroundColorSpan(ResourceUtils.getContextColor(page.getRoot().getContext(), ColorRes.color_primary)), valueStart, valueStart + serviceDeclare.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        page.setSpannedText(content);
        page.setTitle(V7AppUserPOauth.btnOauth.getGlobalValue());
        // The page's toolbar field is the common error layout; its retry button is wired in
        // onBind.
        CommonErrorBinding errorStub = page.toolbar;
        errorStub.setMessage(GErrorOther.networkOther.getGlobalValue());
        errorStub.setButtonText(GDialog.buttonRefresh.getGlobalValue());
    }
}

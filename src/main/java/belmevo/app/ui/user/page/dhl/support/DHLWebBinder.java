/*
 * Wires a DHLWebViewModel to the full-content layout that hosts a web page. onFirstBind sets the
 * toolbar look, a refresh menu item, the offline texts and the web view settings. onBind attaches
 * the toolbar back action, the bottom buttons and popup menu, a chain of web shells, cookie
 * syncing from the view model's cookie field, a one-time initial load and loading of authorize
 * URLs from an event. Both methods fetch the toolbar and page bindings through
 * StubBinding.getOrInflate with the same layout ids. Every load goes to the web view inside the
 * page binding's actionButton.
 */
package belmevo.app.ui.user.page.dhl.support;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.databinding2.binding.ActivityBaseFullContentBinding;
import app.ui.item.StubBinding;
import app.resource.keys.V7AppDealsPLitb;
import app.resource.keys.GDialog;
import app.resource.keys.GErrorOther;
import app.tracking.util.log.Logger;
import app.databinding.ColorRes;
import app.databinding2.ButtonRes;
import app.databinding.DrawableIds;
import app.databinding.LayoutIds;
import app.ui.databinding.DividerActionBinding;
import app.databinding.bindings.ToolbarBrandBinding;

import belmevo.app.ui.user.page.dhl.viewmodel.DHLWebViewModel;
import belmevo.app.uikit.utils.PopupMenuHelper;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.WebViewSettings;
import belmevo.app.uikit.widget.menu.MenuHelper;
import belmevo.app.uikit.widget.webshell.WebShellClient;
import belmevo.app.uikit.widget.webshell.impl.BindingWebShell;
import belmevo.app.uikit.widget.webshell.impl.SslProceedWebShell;

public class DHLWebBinder extends BaseBinder<DHLWebViewModel, ActivityBaseFullContentBinding> {

    /**
     * 底部导航按钮
     */
    private void bindNavigation(final DividerActionBinding dhlPageBinding, final DHLWebViewModel viewModel) {
        //后退
        dhlPageBinding.topDivider.setOnBackClick(
                view -> {
                    // Back and forward are checked against the web view's history, so a tap at
                    // either end of it does nothing.
                    if (dhlPageBinding.actionButton.webView.canGoBack()) {
                        dhlPageBinding.actionButton.webView.goBack();
                    }
                }
        );

        //前进
        dhlPageBinding.topDivider.setOnForwardClick(
                view -> {
                    if (dhlPageBinding.actionButton.webView.canGoForward()) {
                        dhlPageBinding.actionButton.webView.goForward();
                    }
                }
        );

        //快速下单
        dhlPageBinding.topDivider.setOnOrderClick(
                view -> {
                    // The order and warehouse buttons load the URLs the view model returns for
                    // those keys.
                    dhlPageBinding.actionButton.webView.loadUrl(viewModel.getUrl("order"));
                }
        );

        //中转库
        dhlPageBinding.topDivider.setOnWarehouseClick(
                view -> {
                    dhlPageBinding.actionButton.webView.loadUrl(viewModel.getUrl("warehouse"));
                }
        );


        //更多菜单
        final List<PopupMenuHelper.PopupMenuItem> topMenuItems = new ArrayList<>();
        // Seven entries with ids 1 to 7 and empty labels; the switch below maps these ids to URL
        // keys.
        topMenuItems.add(new PopupMenuHelper.PopupMenuItem(1, null, ""));
        topMenuItems.add(new PopupMenuHelper.PopupMenuItem(2, null, ""));
        topMenuItems.add(new PopupMenuHelper.PopupMenuItem(3, null, ""));
        topMenuItems.add(new PopupMenuHelper.PopupMenuItem(4, null, ""));
        topMenuItems.add(new PopupMenuHelper.PopupMenuItem(5, null, ""));
        topMenuItems.add(new PopupMenuHelper.PopupMenuItem(6, null, ""));
        topMenuItems.add(new PopupMenuHelper.PopupMenuItem(7, null, ""));

        dhlPageBinding.topDivider.setOnMenuClick(
                view -> {
                    // The menu opens anchored to the tapped view with END|BOTTOM gravity. It is
                    // shifted by minus margin_8 across and by the view's height minus margin_8
                    // down. For example, with margin_8 at 8 px and a 48 px view, the offsets are
                    // -8 and 40.
                    PopupMenuHelper.showMenuWithOffsets(view, topMenuItems,
                            itemId -> {
                                String url;
                                switch (itemId) {
                                    case 1:
                                        url = viewModel.getUrl("account");
                                        break;
                                    case 2:
                                        url = viewModel.getUrl("home");
                                        break;
                                    case 3:
                                        url = viewModel.getUrl("introduction");
                                        break;
                                    case 4:
                                        url = viewModel.getUrl("price");
                                        break;
                                    case 5:
                                        url = viewModel.getUrl("notice");
                                        break;
                                    case 6:
                                        url = viewModel.getUrl("help");
                                        break;
                                    case 7:
                                        url = viewModel.getUrl("userCenter");
                                        break;
                                    default:
                                        // An unknown id loads nothing.
                                        return;
                                }
                                dhlPageBinding.actionButton.webView.loadUrl(url);
                            }, Gravity.END | Gravity.BOTTOM, -ResourceUtils.getDimenPixelSize(ButtonRes.margin_8), view.getHeight() - ResourceUtils.getDimenPixelSize(ButtonRes.margin_8)
                    );
                }
        );
    }

    /**
     * Decides whether the stored cookies belong to a different user. It splits the cookie string
     * on ';' and then '=', looking for the first pair named uid. With no stored uid it returns
     * false. With a stored uid but no auth cookie it returns true. Otherwise it returns true only
     * when the values differ: stored uid=42 against auth value 42 gives false, against 43 gives
     * true.
     */
    private boolean needsCookieReset(HttpCookie authCookie) {
        String currentCookies = CookieManager.getInstance().getCookie("");
        String localCookieUid = null;
        if (!TextUtils.isEmpty(currentCookies)) {
            for (String cookieUnit : TextUtils.split(currentCookies, ";")) {
                if (TextUtils.isEmpty(cookieUnit)) {
                    continue;
                }
                String[] nv = TextUtils.split(cookieUnit, "=");
                // Parts with no value after '=' are skipped.
                if (nv == null || nv.length <= 1) {
                    continue;
                }
                if (TextUtils.equals(nv[0].trim(), "uid")) {
                    localCookieUid = nv[1];
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(localCookieUid)) {
            return false;
        }
        if (authCookie == null) {
            return true;
        }
        return !TextUtils.equals(localCookieUid, authCookie.getValue());
    }

    /**
     * 同步cookie
     */
    private void syncCookies(final HttpCookie authCookie) {
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Removal finishes asynchronously, so the new cookies are written in its callback. Writing
        // them right away could let the pending removal erase them.
        if (needsCookieReset(authCookie)) {
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    writeCookies(cookieManager, authCookie);
                }
            });
            cookieManager.flush();
        } else {
            // With no conflicting uid, the stored cookies are kept and the new ones are simply
            // set.
            writeCookies(cookieManager, authCookie);
        }
    }

    private void writeCookies(CookieManager cookieManager, HttpCookie authCookie) {
        // The source cookie is written on every sync, even when there is no auth cookie.
        cookieManager.setCookie("", "dhl_source=ParcelApp; path=/");
        cookieManager.flush();
        if (authCookie == null) {
            return;
        }
        // Builds the auth cookie as name=value with path /, so name uid and value 42 give uid=42;
        // path=/.
        cookieManager.setCookie("",
                String.format(
                        Locale.US,
                        "%s=%s; path=%s",
                        authCookie.getName(),
                        authCookie.getValue(),
                        "/"
                )
        );
        cookieManager.flush();
    }

    @Override
    protected void onBind(FieldBinder fieldBinder, final DHLWebViewModel viewModel, final ActivityBaseFullContentBinding binding) {
        ToolbarBrandBinding toolbarBinding = (ToolbarBrandBinding) StubBinding.getOrInflate(binding.appbarStub, LayoutIds.toolbar_dhl);
        toolbarBinding.setOnBackClick(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If the root's context can't serve as an Activity for back handling, the
                        // exception is caught and navigation code 1 is sent through the view model
                        // instead.
                        try {
                            ((Activity) binding.getRoot().getContext()).onBackPressed();
                        } catch (Exception e) {
                            viewModel.navigationEvent.sendNavigation(1);
                        }
                    }
                }
        );
        final DividerActionBinding dhlPageBinding = (DividerActionBinding) StubBinding.getOrInflate(binding.contentStub, LayoutIds.page_dhl_web);
        bindNavigation(dhlPageBinding, viewModel);

        // Shells are added in this order: the page client that intercepts special URLs, then the
        // shell that reports loading to the page binding, then, in debug builds only, one that
        // proceeds past SSL errors.
        WebShellClient webViewClient = new WebShellClient();
        webViewClient.addShell(new DHLWebViewClient(dhlPageBinding, viewModel));

        //Loading回调
        webViewClient.addShell(new BindingWebShell(dhlPageBinding));

        //Debug 模式下需要忽略sslError
        if (Logger.isDebug()) {
            webViewClient.addShell(new SslProceedWebShell());
        }


        dhlPageBinding.actionButton.webView.setWebViewClient(webViewClient);

        // Each value of the view model's cookie field is synced into the web view's cookie store.
        fieldBinder.bindOneField(viewModel.cookie, cookie -> {
            syncCookies(cookie);
            return new FieldBinder[0];
        });

        // The URL is cleared after loading, so a later onBind with the same view model doesn't
        // load it again.
        if (!TextUtils.isEmpty(viewModel.url)) {
            dhlPageBinding.actionButton.webView.loadUrl(viewModel.url);
            //只加载一次
            viewModel.url = null;
        }
        // Authorize URLs arrive as events, and only non-empty ones are loaded.
        fieldBinder.bindEvent(viewModel.authorizeUrlEvent, authorizeUrl -> {
            if (!TextUtils.isEmpty(authorizeUrl)) {
                dhlPageBinding.actionButton.webView.loadUrl(authorizeUrl);
            }
            return new FieldBinder[0];
        });
    }

    @Override
    protected void onFirstBind(ActivityBaseFullContentBinding viewBinding) {
        super.onFirstBind(viewBinding);
        // Uses the same stubs and layout ids as onBind.
        final ToolbarBrandBinding toolbarBinding = (ToolbarBrandBinding) StubBinding.getOrInflate(viewBinding.appbarStub, LayoutIds.toolbar_dhl);
        final DividerActionBinding pageBinding = (DividerActionBinding) StubBinding.getOrInflate(viewBinding.contentStub, LayoutIds.page_dhl_web);


        //设置toolbar
        toolbarBinding.setLogo(
                ResourceUtils.getDrawableById(
                        DrawableIds.ic_dhl_logo
                )
        );
        toolbarBinding.toolbar.setBackgroundColor(ResourceUtils.getColor2(ColorRes.color_dhl_primary));

        //设置actionbar菜单
        MenuHelper.showMenu(toolbarBinding.toolbar, new MenuHelper.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(int itemId) {
                        // The refresh item reloads the current page whatever id is clicked.
                        pageBinding.actionButton.webView.reload();
                    }
                }, MenuHelper.createMenuItem(0,
                        "",
                        V7AppDealsPLitb.navRefresh.getGlobalValue()
                )


        );


        //设置没网络时的提示与“刷新”按钮
        pageBinding.setSubtitle(GDialog.buttonRefresh.getGlobalValue());
        pageBinding.setTitle(GErrorOther.networkOther.getGlobalValue());
        WebSettings webSettings = pageBinding.actionButton.webView.getSettings();
        WebViewSettings.enableJavaScript(webSettings);
        // JavaScript is turned on through WebViewSettings. Mixed content is never allowed, so an
        // HTTPS page can't load HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
}

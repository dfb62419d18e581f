/*
 * Wires the deals web page into the full-content layout. onFirstBind applies fixed setup: the
 * logo, a refresh menu, error texts, JavaScript, mixed-content blocking and a scroll listener that
 * slides the bottom bar. onBind connects the toolbar and bottom bar to the web view and installs a
 * chain of web shells. It also keeps the web view's cookie store in line with the view model's uid
 * cookie, loads the initial URL once and loads any URL sent by the authorize event. Neither method
 * keeps the toolbar or page bindings; both fetch them through StubBinding.getOrInflate.
 */
package belmevo.app.ui.deal.page.lightinthebox.view;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import belmevo.app.fundamental.device.DeviceInfo;
import app.tracking.util.log.Logger;
import app.databinding2.ButtonRes;
import app.jallerel.binding.DrawableIds;
import app.jallerel.binding.LayoutIds;
import belmevo.app.ui.deal.page.lightinthebox.databinding.PageLitbWebBinding;
import app.deal.di.DealDependencies;
import app.resource.keys.GDialog;
import app.resource.keys.GErrorOther;
import app.resource.keys.V7AppDealsPLitb;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.databinding2.binding.ActivityBaseFullContentBinding;
import app.databinding.bindings.ToolbarBrandBinding;
import app.ui.item.StubBinding;

import belmevo.app.ui.deal.page.lightinthebox.viewmodel.DealsLITBWebViewModel;
import belmevo.app.uikit.utils.PopupMenuHelper;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.WebViewSettings;
import belmevo.app.uikit.widget.coordinator.BottomNavigationBehavior;
import belmevo.app.uikit.widget.menu.MenuHelper;
import belmevo.app.uikit.widget.webshell.WebShellClient;
import belmevo.app.uikit.widget.webshell.impl.BindingWebShell;
import belmevo.app.uikit.widget.webshell.impl.SslProceedWebShell;
import belmevo.app.uikit.widget.webshell.impl.UrlFilterWebShell;

public class LitbWebBinder extends BaseBinder<DealsLITBWebViewModel, ActivityBaseFullContentBinding> {

    @Override
    protected void onBind(FieldBinder viewBinder, DealsLITBWebViewModel viewModel, ActivityBaseFullContentBinding binding) {
        // 设置标题
        ToolbarBrandBinding toolbarCommon = (ToolbarBrandBinding) StubBinding.getOrInflate(binding.appbarStub, LayoutIds.toolbar_dhl);
        // The toolbar back arrow sends navigation code 1 and does not go back in web history; web
        // history is handled by the bottom bar.
        toolbarCommon.setOnBackClick(view -> viewModel.navigationEvent.sendNavigation(1));

        // 设置页面
        PageLitbWebBinding pageBinding = (PageLitbWebBinding) StubBinding.getOrInflate(binding.contentStub, LayoutIds.page_litb_web);
        bindNavigation(pageBinding, viewModel);

        // 设置WebClient
        WebShellClient webShellClient = new WebShellClient();
        webShellClient.addShell(new LitbWebViewClient(pageBinding, viewModel));
        webShellClient.addShell(new BindingWebShell(pageBinding));
        if (Logger.isDebug()) {
            webShellClient.addShell(new SslProceedWebShell());
        }
        UrlFilterWebShell urlFilterWebShell = new UrlFilterWebShell();
        urlFilterWebShell.setAllowPatterns(DealDependencies.getInstance().getTracker().getWhiteList());
        urlFilterWebShell.setDenyPatterns(DealDependencies.getInstance().getTracker().getBlackList());
        webShellClient.addShell(urlFilterWebShell);

        // The combined shell client becomes the web view's client, so every web callback passes
        // through the shells above.
        pageBinding.webContainer.webView.setWebViewClient(webShellClient);

        // Runs for each uid cookie value, null included, and re-syncs the web view's cookie store;
        // no dependent bindings are returned.
        viewBinder.bindOneField(viewModel.uidCookie, license -> {
            syncCookie(license);
            return new FieldBinder[0];
        });

        // The initial URL is cleared after loading, so a later bind of the same view model does
        // not reload it over the current page.
        if (!TextUtils.isEmpty(viewModel.url)) {
            pageBinding.webContainer.webView.loadUrl(viewModel.url);
            viewModel.url = null;
        }

        // Authorization URLs from the view model are loaded in the same web view; empty ones are
        // ignored.
        viewBinder.bindEvent(viewModel.authorizeEvent, authUrl -> {
            if (!TextUtils.isEmpty(authUrl)) {
                pageBinding.webContainer.webView.loadUrl(authUrl);
            }
            return new FieldBinder[0];
        });
    }

    /**
     * Back and forward move only when the web view has history in that direction; home, account
     * and cart load URLs that the view model builds from a page key.
     */
    private void bindNavigation(PageLitbWebBinding pageBinding, DealsLITBWebViewModel viewModel) {
        pageBinding.bottomBar.setOnBackClick(v -> {
            if (pageBinding.webContainer.webView.canGoBack()) {
                pageBinding.webContainer.webView.goBack();
            }
        });
        pageBinding.bottomBar.setOnForwardClick(v -> {
            if (pageBinding.webContainer.webView.canGoForward()) {
                pageBinding.webContainer.webView.goForward();
            }
        });
        pageBinding.bottomBar.setOnHomeClick(v -> pageBinding.webContainer.webView.loadUrl(viewModel.buildUrl("productMain")));
        pageBinding.bottomBar.setOnAccountClick(v -> pageBinding.webContainer.webView.loadUrl(viewModel.buildUrl("account")));
        pageBinding.bottomBar.setOnCartClick(v -> pageBinding.webContainer.webView.loadUrl(viewModel.buildUrl("cart")));
        List<PopupMenuHelper.PopupMenuItem> menuItems = new ArrayList<>();
        // The account entry is added only on non-tablet devices; there the menu order is account,
        // address, order, service, Q&A.
        if (!DeviceInfo.isTablet()) {
            menuItems.add(new PopupMenuHelper.PopupMenuItem(4, "", V7AppDealsPLitb.navAccount.getGlobalValue()));
        }
        menuItems.add(new PopupMenuHelper.PopupMenuItem(1, "", V7AppDealsPLitb.navAddress.getGlobalValue()));
        menuItems.add(new PopupMenuHelper.PopupMenuItem(2, "", V7AppDealsPLitb.navOrder.getGlobalValue()));
        menuItems.add(new PopupMenuHelper.PopupMenuItem(5, "", V7AppDealsPLitb.navService.getGlobalValue()));
        menuItems.add(new PopupMenuHelper.PopupMenuItem(3, "", V7AppDealsPLitb.navQa.getGlobalValue()));

        // Menu ids map to page keys in the switch, and an unknown id returns without loading
        // anything. The popup anchors at the bar's bottom end, shifted by minus margin_8
        // horizontally and by the bar height minus margin_8 vertically; with a 56 px bar and an 8
        // px margin the offsets are -8 and 48.
        pageBinding.bottomBar.setOnMoreClick(v -> PopupMenuHelper.showMenuWithOffsets(v, menuItems, id -> {
            String url = null;
            switch (id) {
                case 1:
                    url = viewModel.buildUrl("addresses");
                    break;
                case 2:
                    url = viewModel.buildUrl("orders");
                    break;
                case 3:
                    url = viewModel.buildUrl("");
                    break;
                case 4:
                    url = viewModel.buildUrl("account");
                    break;
                case 5:
                    url = viewModel.buildUrl("customerService");
                    break;
                default:
                    return;
            }
            pageBinding.webContainer.webView.loadUrl(url);
        }, Gravity.END | Gravity.BOTTOM, -ResourceUtils.getDimenPixelSize(ButtonRes.margin_8), v.getHeight() - ResourceUtils.getDimenPixelSize(ButtonRes.margin_8)));
    }

    @Override
    protected void onFirstBind(ActivityBaseFullContentBinding binding) {
        super.onFirstBind(binding);
        // 设置标题
        ToolbarBrandBinding toolbarCommon = (ToolbarBrandBinding) StubBinding.getOrInflate(binding.appbarStub, LayoutIds.toolbar_dhl);
        // 设置页面
        PageLitbWebBinding pageBinding = (PageLitbWebBinding) StubBinding.getOrInflate(binding.contentStub, LayoutIds.page_litb_web);
        toolbarCommon.toolbar.setLogo(DrawableIds.ic_lightinthebox_logo);
        // The single toolbar menu item reloads whatever page is currently shown.
        MenuHelper.showMenu(toolbarCommon.toolbar, item -> pageBinding.webContainer.webView.reload(),
                MenuHelper.createMenuItem(Menu.NONE, "", V7AppDealsPLitb.navRefresh.getGlobalValue()));

        pageBinding.setRetryText(GDialog.buttonRefresh.getGlobalValue());
        pageBinding.setErrorText(GErrorOther.networkOther.getGlobalValue());

        WebSettings webSettings = pageBinding.webContainer.webView.getSettings();

        WebViewSettings.enableJavaScript(webSettings);
        // Pages loaded over HTTPS are not allowed to pull in HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // 滚动时显示或隐藏底部导航栏
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // View.setOnScrollChangeListener exists from API 23, so on older devices the bar never
            // slides.
            pageBinding.webContainer.webView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Vertical moves of 10 px or less are ignored: from 100 to 115 the bar hides, from
                // 115 to 100 it shows, and from 100 to 95 nothing happens.
                if (Math.abs(oldScrollY - scrollY) > 10) {
                    animateBottomNav(scrollY > oldScrollY, pageBinding);
                }
            });
        }
    }

    /**
     * Acts only when the bar's layout behavior is a BottomNavigationBehavior. It slides down
     * unless the state is already 1 and slides up unless it is already 2, so repeated scroll
     * events in one direction do not restart the slide.
     */
    private void animateBottomNav(boolean hide, PageLitbWebBinding binding) {
        ViewDataBinding layout = binding.bottomBar;

        View root = layout.getRoot();
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) root.getLayoutParams();

        if (layoutParams.getBehavior() instanceof BottomNavigationBehavior) {
            BottomNavigationBehavior behavior = (BottomNavigationBehavior) layoutParams
                    .getBehavior();
            if (hide && behavior.getVisibilityState() != 1) {
                behavior.slideDown(root);
            } else if (!hide && behavior.getVisibilityState() != 2) {
                behavior.slideUp(root);
            }
        }
    }


    /**
     * When the stored uid differs from the incoming cookie, all cookies are removed and the new
     * one is written inside the removal callback, so the write happens after the asynchronous
     * removal; otherwise the cookie is written directly.
     */
    private void syncCookie(HttpCookie license) {
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        boolean diff = isCookieStale(license);

        if (diff) {
            instance.removeAllCookies(aBoolean -> writeCookie(instance, license));
            instance.flush();
        } else {
            writeCookie(instance, license);
        }
    }

    /**
     * A null license returns after the first write and flush, so no uid cookie is added; otherwise
     * the cookie is set as name=value with path=/ and flushed.
     */
    private void writeCookie(CookieManager instance, HttpCookie license) {
        instance.setCookie(".lightinthebox.com", "");
        instance.flush();
        if (license == null) {
            return;
        }
        instance.setCookie("", license.getName() + "=" + license.getValue() + "; path=/");
        instance.flush();
    }

    // 已有uid与传入的cookie不一致时返回true
    private boolean isCookieStale(HttpCookie license) {
        // Parses the stored cookie string; for example, "lang=en; uid=42" gives the segment "
        // uid=42", whose key trims to uid and whose value is 42.
        CookieManager instance = CookieManager.getInstance();
        String cookie = instance.getCookie("");
        String uidStr = null;
        if (!TextUtils.isEmpty(cookie)) {
            for (String s : TextUtils.split(cookie, ";")) {
                if (!TextUtils.isEmpty(s)) {
                    String[] s1 = TextUtils.split(s, "=");
                    if (s1 != null && s1.length > 1) {
                        if (TextUtils.equals(s1[0].trim(), "uid")) {
                            // Only the first uid segment counts, and its value is not trimmed.
                            uidStr = s1[1];
                            break;
                        }
                    }
                }
            }
        }
        // No stored uid counts as not stale even when a license is given. A stored uid with a null
        // license is stale. Otherwise the stored value is compared with the license value, so 42
        // against 43 is stale.
        if (TextUtils.isEmpty(uidStr)) {
            return false;
        } else if (license == null) {
            return true;
        } else {
            String uid = license.getValue();
            return !TextUtils.equals(uidStr, uid);
        }
    }

}

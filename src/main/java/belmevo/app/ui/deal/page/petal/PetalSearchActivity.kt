/*
 * Hosts a WebView that shows a search results page for the keyword in the Intent extra "query".
 * createView inflates the root layout and assigns binding. onCreate then inflates the app bar and
 * content stubs into that root and assigns webView, before any setup method runs. The toolbar back
 * button sends a navigation event and the menu reloads the page. The in-page back and forward
 * buttons, and the physical back key, move through the WebView's history. setupWebView loads the
 * URL only after JavaScript, the client chain, mixed-content blocking and scroll handling are set.
 * applyForceDarkMode then sets dark mode on the same settings.
 */
package belmevo.app.ui.deal.page.petal

import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.tracking.util.log.Logger
import app.jallerel.binding.LayoutIds
import app.deal.di.DealDependencies
import app.ui.deal.page.navigation.DealNavigator
import belmevo.app.ui.deal.page.petal.databinding.PetalSearchBinding
import app.resource.KeyField
import app.resource.keys.V7AppDealsPLitb
import app.resource.keys.GDialog
import app.resource.keys.GErrorOther
import app.databinding2.binding.ActivityBaseFullContentBinding
import app.core.common.databinding.AppbarSurfaceView
import app.ui.item.StubBinding
import belmevo.app.uikit.activityandfragment.webview.YQWebView
import belmevo.app.uikit.framework.toolbox.MVVMActivity
import belmevo.app.uikit.framework.toolbox.MVVMViewModel
import belmevo.app.uikit.widget.WebViewSettings
import belmevo.app.uikit.widget.coordinator.BottomNavigationBehavior
import belmevo.app.uikit.widget.menu.MenuHelper
import belmevo.app.uikit.widget.webshell.WebShellClient
import belmevo.app.uikit.widget.webshell.impl.BindingWebShell
import belmevo.app.uikit.widget.webshell.impl.SslProceedWebShell
import java.util.Locale

/**
 * 在 WebView 中打开 Petal 搜索结果的页面。
 */
class PetalSearchActivity : MVVMActivity<MVVMViewModel>() {
    /**
     * Assigned in createView and read by onCreate to find its stubs.
     */
    lateinit var binding: ActivityBaseFullContentBinding
    /**
     * Assigned in onCreate. onBackPressed, the menu and the save and restore callbacks all
     * dereference it.
     */
    lateinit var webView: YQWebView

    override fun createViewModel(): MVVMViewModel {
        return MVVMViewModel()
    }

    /**
     * 使用通用的全屏内容布局作为根视图，并挂上页面导航处理。
     */
    override fun createView(viewModel: MVVMViewModel): View {
        binding = ActivityBaseFullContentBinding.inflate(layoutInflater)
        // The navigator is built from this activity and the view model's navigation event, and it
        // is not stored here.
        DealNavigator(this, viewModel.navigationEvent)
        return binding.root
    }

    /**
     * 填充标题栏与搜索页内容，并初始化 WebView。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reads binding, so createView must already have assigned it by this point.
        val appbarSurface =
            StubBinding.getOrInflate<AppbarSurfaceView>(binding.appbarStub, LayoutIds.appbar_common_surface)
        val searchBinding =
            StubBinding.getOrInflate<PetalSearchBinding>(binding.contentStub, LayoutIds.page_petal_search)
        webView = searchBinding.webViewGroup.webView
        // The search bar shows the localized text for that key, not the user's query.
        appbarSurface.searchBar.setQuery(KeyField.KEY.getValue("Petal Search"))
        appbarSurface.searchBar.setBackClick(object : View.OnClickListener {
            /**
             * 标题栏返回按钮交由导航事件处理。
             */
            override fun onClick(v: View) {
                viewModel.navigationEvent.sendNavigation(1)
            }
        })
        MenuHelper.showMenu(appbarSurface.searchBar.toolbar,
            object : MenuHelper.OnMenuItemClickListener {
                /**
                 * 刷新菜单重新加载当前网页。
                 */
                override fun onItemClick(id: Int) {
                    // The id argument is ignored, so any menu item triggers a reload.
                    webView.reload()
                }
            },
            MenuHelper.createMenuItem(0, "", V7AppDealsPLitb.navRefresh.getGlobalValue())
        )
        setupNavigationButtons(searchBinding)
        setupWebView(searchBinding)
        applyForceDarkMode()
    }

    /**
     * 搜索页把前进/后退动作绑定到网页历史，实现 Petal 页内的前后切换。
     */
    private fun setupNavigationButtons(contentVb: PetalSearchBinding) {
        contentVb.setErrorText(GErrorOther.networkOther.getGlobalValue())
        contentVb.setRefreshText(GDialog.buttonRefresh.getGlobalValue())
        contentVb.setBackClickListener(object : View.OnClickListener {
            /**
             * 仅在可后退时让网页后退。
             */
            override fun onClick(v: View) {
                // The check reads a flag on the binding rather than asking webView.canGoBack().
                if (contentVb.isBackEnabled) {
                    webView.goBack()
                }
            }
        })
        contentVb.setForwardClickListener(object : View.OnClickListener {
            /**
             * 工具栏前进按钮实际控制的是网页前进历史，而不是 Android 页面栈前进。
             */
            override fun onClick(v: View) {
                if (contentVb.isForwardEnabled) {
                    webView.goForward()
                }
            }
        })
    }

    /**
     * 物理返回优先消费网页后退历史，网页无法后退时才交给默认处理。
     */
    override fun onBackPressed() {
        // The physical back key steps back through web history first. The activity is finished
        // only when the history has no earlier page.
        if (webView.canGoBack()) {
            webView.goBack()
            return
        }
        super.onBackPressed()
    }

    /**
     * 根据系统夜间模式设置 WebView 的强制深色。
     */
    private fun applyForceDarkMode() {
        val resources = resources
        // Masking keeps only the night bits of uiMode, so other mode flags do not affect the
        // match.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            // An undefined night mode is treated as light. If the FORCE_DARK feature is
            // unsupported, no setting is changed in any branch.
            Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> if (WebViewFeature.isFeatureSupported(
                    WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(webView.settings,
                    WebSettingsCompat.FORCE_DARK_OFF)
            }

            Configuration.UI_MODE_NIGHT_YES -> if (WebViewFeature.isFeatureSupported(
                    WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(webView.settings,
                    WebSettingsCompat.FORCE_DARK_ON)
            }
        }
    }

    /**
     * Petal 搜索页恢复历史栈时需要把 WebView 实例状态一起还原，保证页内前进后退动作连续。
     * */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This runs after the base restore, and it puts back the WebView history that
        // onSaveInstanceState wrote into the same bundle.
        webView.restoreState(savedInstanceState)
    }

    /**
     * 保存 WebView 的浏览历史状态。
     * */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The WebView writes its back and forward history into the same bundle the activity saves.
        webView.saveState(outState)
    }

    /**
     * 从 Intent 中取出关键字，并在这里拼接到 Petal 搜索地址里。
     */
    private fun buildSearchUrl(): String {
        // A missing extra becomes an empty query. The text is percent-encoded, so "red shoes"
        // becomes "red%20shoes".
        val query = Uri.encode(intent.getStringExtra("query").orEmpty())
        val preferencesTools = DealDependencies.getInstance().webConfig
        val locale = preferencesTools.language
        // Lowercasing with Locale.ENGLISH keeps the region code independent of the device locale,
        // which avoids Turkish dotless-i results.
        val sregion = preferencesTools.country.lowercase(Locale.ENGLISH)
        val url = "https://gopetal.com/search?query=$query&locale=$locale&sregion=$sregion&from=CC010300"
        Logger.d("PetalSearchActivity", "$url")
        return url
    }

    /**
     * 配置 WebView 客户端与滚动时底部栏的显隐，然后加载搜索地址。
     */
    private fun setupWebView(contentVb: PetalSearchBinding) {
        WebViewSettings.enableJavaScript(webView.settings)
        val shell = WebShellClient().apply {
            // BindingWebShell is handed the content binding, and each added shell joins the
            // WebShellClient that becomes the WebView's client.
            addShell(BindingWebShell(contentVb))
            if (Logger.isDebug()) {
                addShell(SslProceedWebShell())
            }
        }
        webView.webViewClient = shell
        val settings: WebSettings = webView.settings
        // A page loaded over HTTPS will not load any HTTP subresources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // setOnScrollChangeListener on View needs API 23, so below that the bottom bar never hides
        // on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webView.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(
                    v: View,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // 纵向滚动超过 10 时，向下滚动收起底部栏，向上滚动展开底部栏
                    if (Math.abs(oldScrollY - scrollY) > 10) {
                        // For example, oldScrollY 100 and scrollY 120 differ by 20, which exceeds
                        // 10, so this counts as a downward scroll.
                        val isScrollDown = scrollY > oldScrollY
                        val bottomLayout = contentVb.bottomView
                        // The bottom view's layout params must be CoordinatorLayout params
                        // carrying a BottomNavigationBehavior, or these casts throw.
                        val behavior: BottomNavigationBehavior =
                            bottomLayout.layoutParams.let { params ->
                                (params as CoordinatorLayout.LayoutParams).behavior as BottomNavigationBehavior
                            }

                        // The visibilityState checks skip a slide when the behavior already
                        // reports the matching state.
                        if (isScrollDown && behavior.visibilityState != 1) {
                            behavior.slideDown(contentVb.bottomView)
                        } else if (!isScrollDown && behavior.visibilityState != 2) {
                            behavior.slideUp(contentVb.bottomView)
                        }
                    }
                }
            })
        }
        // Loading comes last so that the first request already uses the client, settings and
        // listeners configured above.
        webView.loadUrl(buildSearchUrl())
    }
}

package belmevo.app.ui.user.msg.main.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.app.m;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import app.resource.keys.Msg;
import app.resource.keys.ResGWord;
import app.dialog.loading.LoadingDialog;
import app.common.user.main.AnimRes;
import app.databinding.LayoutIds;
import app.databinding.StringRes;
import app.common.user.main.databinding.AppbarBaseBinding;
import app.injection.AppComponent;
import app.ui.msg.main.viewmodel.MessageListViewModel;

import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.widget.menu.MenuHelper;
import belmevo.app.uikit.widget.recycler.AdapterListCallback;

public class MessageMainActivity extends YQActivity implements LoadingDialog.CancelListener {
    private MessageListViewModel presenter;
    private AppbarBaseBinding binding;

    /**
     * 布局完成后为溢出菜单按钮设置Tooltip
     */
    private void setupOverflowTooltip() {
        final String description = getString(StringRes.abc_action_menu_overflow_description);
        binding.appbar.toolbarLayout.toolbar.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ArrayList<View> outViews = new ArrayList<>();
                        binding.appbar.toolbarLayout.toolbar.findViewsWithText(outViews, description,
                                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                        if (outViews.isEmpty()) {
                            return;
                        }
                        TooltipCompat.setTooltipText(outViews.get(0), ResGWord.more.text());
                        binding.appbar.toolbarLayout.toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }

    private void setupRecyclerView() {
        MessageAdapter adapter = new MessageAdapter(presenter.items, this);
        presenter.items.h(new AdapterListCallback(adapter));
        presenter.items.h(new l.a<l<Object>>() {
            @Override
            public void g(l<Object> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void f(l<Object> sender, int start, int count) {

            }

            @Override
            public void e(l<Object> sender, int start, int count) {
            }

            @Override
            public void a(l<Object> sender) {

            }

            @Override
            public void h(l<Object> sender, int start, int count) {
                if (count < 10 && sender.size() != 0) {
                    presenter.loadMore();
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }
        });
        binding.recyclerView.addOnScrollListener(presenter);
    }

    private void setupActions() {
        binding.appbar.setOnNavigationClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitToHome();
            }
        });
        MenuHelper.showExtraMenu(binding.appbar.toolbarLayout.toolbar, new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int itemId) {
                presenter.markAllAsRead();
            }
        }, MenuHelper.createMenuItem(0,
                null,
                Msg.markAllAsUnread.text()
        ));

        setupOverflowTooltip();
    }

    @Override
    public void onLoadingCancelled() {
        presenter.retryPendingAction();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitToHome();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
        if (!AppComponent.getInstance().getNetwork().isSignedIn()) {
            startActivity(new Intent(this, UserEntranceActivity.class));
            finish();
            overridePendingTransition(AnimRes.slide_in_bottom, AnimRes.true_fade_out);
            return;
        }
        binding = (AppbarBaseBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_message_main);
        presenter = new MessageListViewModel(this);
        binding.setViewModel(presenter);
        setupActions();
        setupRecyclerView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        presenter.onResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onPause();
    }

    public void exitToHome() {
        if (isTaskRoot()) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("parcelapp://m.parcelapp.example/"));
            m stackBuilder = m.g(this);
            stackBuilder.b(intent);
            stackBuilder.i();
        } else {
            finish();
        }
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}

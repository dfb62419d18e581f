/*
 * Hosts the message list screen. After a user check, it binds the layout to a
 * MessageListViewModel, sets up the toolbar back button and a one-item overflow menu, and feeds
 * the view model's observable item list to a RecyclerView through MessageAdapter. The view model
 * acts as presenter: it receives swipe-to-refresh, scroll events, the menu action, the retry from
 * a cancelled loading dialog, and the forwarded lifecycle callbacks. Leaving the screen goes
 * through exitToHome.
 */
package belmevo.app.ui.user.msg.main.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import app.resource.keys.Msg;
import app.resource.keys.ResGWord;
import app.dialog.loading.LoadingDialog;
import app.core.databinding.AnimIds;
import app.databinding.LayoutIds;
import app.databinding.StringRes;
import belmevo.app.ui.user.msg.databinding.ActivityMessageMainBinding;
import app.injection.AppComponent;
import app.ui.msg.main.viewmodel.MessageListViewModel;

import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.widget.menu.MenuHelper;
import belmevo.app.uikit.widget.recycler.AdapterListChangedCallback;

public class MessageMainActivity extends YQActivity implements LoadingDialog.CancelListener {
    private MessageListViewModel presenter;
    private ActivityMessageMainBinding binding;

    /**
     * 布局完成后为溢出菜单按钮设置Tooltip
     */
    private void setupOverflowTooltip() {
        final String description = getString(StringRes.abc_action_menu_overflow_description);
        // The overflow button exists only after the toolbar lays out its menu. A global layout
        // listener therefore finds it by the platform's overflow content description. While the
        // button isn't found, the listener returns and stays registered, so it tries again on the
        // next layout pass.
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
                        TooltipCompat.setTooltipText(outViews.get(0), ResGWord.otherMore.getGlobalValue());
                        // The listener is removed only after the tooltip is set, so the tooltip is
                        // set once rather than on every later layout.
                        binding.appbar.toolbarLayout.toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }

    private void setupRecyclerView() {
        MessageAdapter adapter = new MessageAdapter(presenter.items, this);
        // The first callback keeps the adapter in step with list changes; the second reacts only
        // to removals.
        presenter.items.addOnListChangedCallback(new AdapterListChangedCallback(adapter));
        presenter.items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
            @Override
            public void onItemRangeMoved(ObservableList<Object> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) {
            }

            @Override
            public void onChanged(ObservableList<Object> sender) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) {
                // A removal of fewer than 10 items that leaves rows behind asks for more, e.g.
                // removing 3 of 25 loads another page. Removing 10 or more, or emptying the list,
                // doesn't trigger loading.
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
        binding.appbar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitToHome();
            }
        });
        MenuHelper.showExtraMenu(binding.appbar.toolbarLayout.toolbar, new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int itemId) {
                // The single menu item has id 0, and a click on any item calls markAllAsRead on
                // the view model.
                presenter.markAllAsRead();
            }
        }, MenuHelper.createMenuItem(0,
                null,
                Msg.markAllAsUnread.getGlobalValue()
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
        overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
        // Users who fail the special-user check are sent to UserEntranceActivity, and this
        // activity finishes before a binding or view model exists. Binding and presenter are set
        // up only when the check passes.
        if (!AppComponent.getInstance().getNetwork().isSpecialUser()) {
            startActivity(new Intent(this, UserEntranceActivity.class));
            finish();
            overridePendingTransition(AnimIds.slide_in_bottom, AnimIds.true_fade_out);
            return;
        }
        // The binding must exist before setupActions and setupRecyclerView run, because both reach
        // views through it and both read presenter.
        binding = (ActivityMessageMainBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_message_main);
        presenter = new MessageListViewModel(this);
        binding.setViewModel(presenter);
        setupActions();
        setupRecyclerView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        presenter.onResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume forwards to the view model's onStart, and onPostResume, which runs after it,
        // forwards to onResume. Each return to the foreground therefore gives the view model
        // onStart, then onResume.
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    public void exitToHome() {
        // As task root, finishing would leave nothing behind this screen. A VIEW intent for the
        // app URI is therefore started with its parent stack to rebuild a task. Otherwise finish
        // returns to the previous activity.
        if (isTaskRoot()) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("parcelapp://m.parcelapp.example/"));
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntentWithParentStack(intent);
            stackBuilder.startActivities();
        } else {
            finish();
        }
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}

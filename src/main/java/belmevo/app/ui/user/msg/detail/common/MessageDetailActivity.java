/*
 * Shows a set of messages as swipeable pages, each page built by MessageDetailPagerAdapter from
 * the view model's item list. The MessageDetailViewModel created in onCreate holds the data and
 * the selected index, and the activity forwards lifecycle steps to it: messages load on each
 * resume, a pending dialog is retried after resume, work stops on pause and state goes into the
 * saved instance state. Swipes update the selected index and, while the user drags, log a
 * navigation event. The toolbar offers one delete entry, and the back arrow and back key both go
 * through navigateUp.
 */
package belmevo.app.ui.user.msg.detail.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import app.tracking.log.core.EventLogger;
import app.resource.keys.ResGWord;
import app.dialog.loading.LoadingDialog.CancelListener;
import app.databinding.LayoutIds;
import app.databinding.StringRes;
import belmevo.app.ui.user.msg.databinding.ActivityMessageDetailMainBinding;
import app.ui.msg.detail.viewmodel.MessageDetailViewModel;

import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.widget.menu.MenuHelper;

public class MessageDetailActivity extends YQActivity implements CancelListener {
    public MessageDetailViewModel presenter;
    private ActivityMessageDetailMainBinding binding;

    // Sets the tooltip of the toolbar's overflow button once the toolbar has been laid out
    private void setOverflowTooltip() {
        // The overflow button is found by its content description, so the text searched for must
        // be the same string resource the toolbar puts on that button.
        String tooltipText = getString(StringRes.abc_action_menu_overflow_description);
        // The button exists only after the menu has been laid out, so the search runs on every
        // global layout until it succeeds.
        binding.appbar.toolbarLayout.toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ArrayList<View> outViews = new ArrayList<>();
                binding.appbar.toolbarLayout.toolbar.findViewsWithText(outViews,
                        tooltipText, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                if (outViews.isEmpty()) {
                    return;
                }
                // Only the first match is used; if none is found, the listener stays registered
                // and tries again on the next layout pass.
                TooltipCompat.setTooltipText(outViews.get(0), ResGWord.otherMore.getGlobalValue());
                // Remove the listener once the tooltip is set
                binding.appbar.toolbarLayout.toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onLoadingCancelled() {
        // Cancelling the loading dialog is handled as a confirm on the view model.
        presenter.onDialogConfirm();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        navigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityMessageDetailMainBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_message_detail_main);
        // The view model must exist before the pager adapter, which is given its items list by
        // reference.
        presenter = new MessageDetailViewModel(this, savedInstanceState);
        // Keeps up to three pages on each side of the current one alive, so their views and
        // callbacks in the pager adapter are not torn down on every swipe.
        binding.viewPager.setOffscreenPageLimit(3);
        MessageDetailPagerAdapter pagerAdapter = new MessageDetailPagerAdapter(MessageDetailActivity.this, presenter.items);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.setViewModel(presenter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // True only while the user's finger is dragging the pager, so page changes made in
            // code and settling after release log nothing.
            boolean dragging = false;

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    dragging = true;
                }
                if (state != ViewPager.SCROLL_STATE_DRAGGING) {
                    dragging = false;
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (dragging) {
                    // While dragging toward the previous page the pager reports the left-hand
                    // page, so with selectedIndex 2 a position of 1 logs the previous-item event;
                    // toward the next page it reports position 2, which is not smaller, so the
                    // next-item event is logged.
                    EventLogger.logEvent("消息中心-操作",
                            presenter.selectedIndex.get() > position ? "详情-查看上一项"
                                    : "详情-查看下一项");
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the view model's index in step with the page the pager settled on, which
                // the drag logging above compares against.
                presenter.selectedIndex.set(position);
            }
        });


        binding.appbar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateUp();
            }
        });


        // Adds a single menu entry at position 0, so any item click is treated as delete.
        MenuHelper.showExtraMenu(binding.appbar.toolbarLayout.toolbar, new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //删除
                presenter.deleteMessage();
            }
        }, MenuHelper.createMenuItem(0, null, ResGWord.otherDelete.getGlobalValue()));

        // Must run after the menu is set up, since it looks for the overflow button that menu
        // creates.
        setOverflowTooltip();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with loadMessages in onResume, so loading stops whenever the activity leaves the
        // foreground.
        presenter.onStop();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs after the activity has fully resumed, so a dialog the view model shows again can be
        // attached to it.
        presenter.retryDialog();
    }


    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadMessages();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super so the view model adds its own entries to the same bundle it later
        // receives in its constructor.
        presenter.saveState(outState);
    }


    public void navigateUp() {
        // As the only activity in its task, finishing would leave no screen behind, so the
        // declared parent and its ancestors are started instead.
        if (isTaskRoot()) {
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            if (upIntent == null) {
                // No parent activity is declared, so the activity just closes.
                finish();
                return;
            }
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
            taskStackBuilder.addNextIntentWithParentStack(upIntent);
            taskStackBuilder.startActivities();
        } else {
            finish();
        }
        // Applied in both branches so leaving always slides toward the right.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}

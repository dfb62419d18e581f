/*
 * Wires the main tracking page to its view model: the toolbar menu, the add button, an optional
 * guide stub, a two-tab pager and a one-time tap-target prompt. onFirstBind installs the pager
 * adapter and may show the prompt. onBind builds the toolbar, hooks up the button and guide, fills
 * the pager with two tab items backed by the same view model, and observes the number lists, toast
 * messages, resume events and, above API level P, window focus. User actions become
 * NavigationCommands or toasts sent through the view model's events. The shared AppSettings
 * carries the one-shot flags for the prompt and the banner.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.tracking.log.core.EventLogger;
import core.app.feature.startup.prompt.StartupHelper;
import app.databinding.ColorRes;
import app.databinding2.ButtonRes;
import app.databinding2.DrawableIds;
import app.resources.LayoutIds;
import app.core.ui.track.detail.TrackDependencies;
import app.ui.databinding.BaseDonateBinding;
import app.ui.databinding.BaseTextViewBinding;
import app.ui.databinding.PageTrackMainBinding;
import core.app.feature.track.databinding.TrackMainAppBarBinding;
import core.app.feature.track.model.filter.AdvancedFilterData;
import app.resources.settings.AppSettings;
import app.resource.keys.AppTrackPTrackMain;
import app.resource.keys.GDialog;
import app.resource.keys.ResGWord;
import app.resource.keys.ResV6APP;
import app.resource.keys.ResV6APPGuide;
import app.resource.keys.ResV6APPScan;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import core.app.ui.binding.pager.BindingPagerAdapter;
import core.app.ui.binding.pager.PageItem;
import app.ui.item.StubBinding;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.track.page.trackmain.binding.tabbinding.TrackMainTabBinding;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.widget.menu.MenuHelper;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class TrackMainBinding extends BaseBinder<TrackMainViewModel, PageTrackMainBinding> {
    /**
     * Looked up once per binder instance. userPrefs is read from it at construction and reused by
     * every listener below.
     */
    private final TrackDependencies appInstance=TrackDependencies.getInstance();
    private final AppSettings userPrefs = appInstance.getAppSettings();

    private void setupToolbar(final TrackMainViewModel vm, final PageTrackMainBinding binding) {
        // The app-bar layout is inflated from a stub. The toolbar, the tab strip and the app bar
        // all come from that inflated binding.
        TrackMainAppBarBinding bd = (TrackMainAppBarBinding) StubBinding.inflateStub(binding.cameraStub);
        final Toolbar toolbar = bd.toolbar;
        toolbar.setLogo(DrawableIds.main_page_toolbar_logo);
        MenuHelper.showMenu(toolbar, new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int menuId) {
                // Menu ids 1002 to 1005 match the items created below; any other id is ignored.
                switch (menuId) {
                    case 1002: {
                        EventLogger.logEvent("首页-更多操作", "");
                        // The list is picked by the visible tab: tab 0 uses activeTrackNos and any
                        // other tab uses inactiveTrackNos. The same tab-0 check is sent as the
                        // Boolean payload of command 20004.
                        boolean isArchvied = binding.pager.getCurrentItem() == 0;
                        List<String> tracks;
                        if (isArchvied) {
                            tracks = vm.activeTrackNos.get();
                        } else {
                            tracks = vm.inactiveTrackNos.get();
                        }
                        // A null or empty list shows a toast and sends no navigation.
                        if (tracks == null || tracks.isEmpty()) {
                            vm.toastEvent.send(ResV6APP.tipsOperationNoNumber.getGlobalValue());
                            return;
                        }
                        vm.navigationEvent.send(new NavigationCommand(20004, Boolean.valueOf(isArchvied)));
                        break;
                    }
                    case 1003:
                        EventLogger.logEvent("首页-更多操作", "");
                        vm.navigationEvent.sendNavigation(20007);
                        break;
                    case 1004: {
                        EventLogger.logEvent("首页-更多操作", "");
                        // Sends the same command 10005 as the add button, but with startInputScan
                        // set to true instead of false.
                        Map<String,Boolean>map=new HashMap<>();
                        map.put("startInputScan",true);
                        vm.navigationEvent.send(new NavigationCommand(10005, map));
                        break;
                    }
                    case 1005:{
                        // The payload is the saved filter's type as an int. It falls back to 0
                        // when no JSON is stored, or when the parsed filter or its type is null.
                        // For example, stored JSON with filterType 2 sends 2, while an empty
                        // string sends 0.
                        String json = userPrefs.getFilterJson();
                        AdvancedFilterData filter=null;
                        if (!TextUtils.isEmpty(json)){
                            filter=new Gson().fromJson(json,AdvancedFilterData.class);
                        }
                        vm.navigationEvent.sendNavigationWithObject(20008,filter!=null&&filter.getFilterType()!=null?filter.getFilterType().intValue():0);
                        break;
                    }
                }

            }
        }, MenuHelper.createMenuItem(1003, "", ResGWord.otherSearch.getGlobalValue()),
                MenuHelper.createMenuItem(1004, "", ResV6APPScan.title.getGlobalValue()),
                MenuHelper.createMenuItem(1002, "", ResGWord.otherOther.getGlobalValue()),
                MenuHelper.createMenuItem(1005,"",AppTrackPTrackMain.menuFilterBtn.getGlobalValue()));
        // Only the start inset is taken from the dimension; the end inset is 0.
        toolbar.setContentInsetsRelative(ResourceUtils.getDimenPixelSize(ButtonRes.toolbar_margin_left), 0);
        // Links the tab strip to the pager, so selecting a tab moves the pager and a swipe updates
        // the selected tab.
        bd.tabLayout.setupWithViewPager(binding.pager);
        bd.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // loading is true while the app bar is within 9 pixels of fully expanded. An
                // offset of 0 or -9 gives true; -10 or lower gives false.
                vm.loading.set(verticalOffset > -10);
            }
        });
    }


    private void bindGuideViews(final TrackMainViewModel vm, final PageTrackMainBinding binding) {
        // The guide is inflated only when the guard reports state 1; otherwise the stub stays
        // uninflated.
        if (appInstance.getDonationGuard().getState() == 1) {
            EventLogger.logEvent("", "");
            final BaseDonateBinding dbd = (BaseDonateBinding) StubBinding.inflateStub(binding.emptyStub);
            // Tapping the body hides only bannerContent, cancels the guard and sends 20005.
            // Tapping textView hides the whole root and cancels the guard without navigating.
            dbd.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventLogger.logEvent("", "");
                    dbd.bannerContent.setVisibility(View.GONE);
                    appInstance.getDonationGuard().cancel();
                    vm.navigationEvent.sendNavigation(20005);
                }
            });
            dbd.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventLogger.logEvent("", "");
                    dbd.getRoot().setVisibility(View.GONE);
                    appInstance.getDonationGuard().cancel();
                }
            });
        }

    }

    private void bindFabClick(final TrackMainViewModel vm, final PageTrackMainBinding binding) {
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.logEvent("", "");
                Map<String,Boolean> map=new HashMap<>();
                map.put("startInputScan",false);
                vm.navigationEvent.send(new NavigationCommand(10005, map));
            }
        });
        // The button is shown again on every resume of the view model's lifecycle, in addition to
        // the page-change and empty-list cases below.
        vm.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    binding.fab.show();
                }
            }
        });
    }
    private void showTapTarget(PageTrackMainBinding binding){
        // The flag is cleared before the context check. The prompt is therefore offered at most
        // once, even when the context is not an Activity and nothing is shown.
        if (userPrefs.shouldShowTapTarget()) {
            userPrefs.setShouldShowTapTarget(false);
            Context context = binding.getRoot().getContext();
            if (!(context instanceof Activity)) {
                return;
            }
            MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(((Activity) context));
            builder.setBackgroundColour(ResourceUtils.getContextColor(context, ColorRes.material_tap_target_prompt_color));
            builder.setTarget(binding.fab);
            builder.setPrimaryText(ResGWord.otherAddNumbers.getGlobalValue());
            builder.setSecondaryText(ResV6APPGuide.tipsHomeAddNumber.getGlobalValue());
            builder.setAnimationInterpolator(new FastOutSlowInInterpolator());
            builder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt target, int event) {
                    // Prompt states 3 and 8 finish the prompt; all other states are left to the
                    // library.
                    if (event == 3 || event == 8) {
                        target.finish();
                    }
                }
            });
            builder.create().show();
        }
    }

    private void bindOptionalBanner(final TrackMainViewModel vm, final PageTrackMainBinding binding) {
        // Runs on every resume. isInflated keeps the stub from being inflated twice, and the click
        // clears the preference so later resumes skip the banner.
        if (userPrefs.shouldShowBanner() && !binding.tipStub.isInflated()) {
            BaseTextViewBinding bd = (BaseTextViewBinding) StubBinding.inflateStub(binding.tipStub);
            bd.textView.setText(ResGWord.otherRateUs.getGlobalValue());
            bd.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userPrefs.setShouldShowBanner(false);
                    v.setVisibility(View.GONE);
                    vm.navigationEvent.sendNavigation(20001);
                }
            });
        }
    }

    private void setupViewPager(final PageTrackMainBinding binding) {
        BindingPagerAdapter adapter = new BindingPagerAdapter();
        adapter.registerBinding(LayoutIds.tab_track_main_nos, new TrackMainTabBinding());
        binding.pager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Per-listener state: it is set when a drag starts and cleared when scrolling settles
            // to idle.
            boolean isDraging=false;
            @Override
            public void onPageScrollStateChanged(int state) {
                if(state==ViewPager.SCROLL_STATE_DRAGGING){
                    isDraging=true;
                }
                if(state==ViewPager.SCROLL_STATE_IDLE){
                    isDraging=false;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                String tabTitle = position == 0 ? "" : "";
                // The third argument records whether the page change came from a drag (1) or not
                // (0); a tab tap, for example, logs 0. The button is then shown for the new page.
                EventLogger.logEvent("", tabTitle, isDraging?"1":"0");
                binding.fab.show();

            }
        });
    }

    @Override
    protected void onBind(FieldBinder b, final TrackMainViewModel vm, final PageTrackMainBinding binding) {
        setupToolbar(vm, binding);
        bindFabClick(vm, binding);
        bindGuideViews(vm, binding);
        // The adapter is created by setupViewPager in onFirstBind. Without it the method returns
        // here, after the toolbar, button and guide are already bound, and none of the observers
        // below are added.
        BindingPagerAdapter adapter = (BindingPagerAdapter) binding.pager.getAdapter();
        if (adapter == null) {
            return;
        }
        // Both tabs use the same layout and view model. Only the Boolean in the pair differs:
        // FALSE for tab 0 and TRUE for tab 1.
        adapter.setItems(Arrays.asList(new PageItem[]{
                new PageItem(LayoutIds.tab_track_main_nos, Pair2.of(vm,Boolean.FALSE), ResGWord.otherActivation.getGlobalValue()),
                new PageItem(LayoutIds.tab_track_main_nos, Pair2.of(vm,Boolean.TRUE), ResGWord.otherArchivation.getGlobalValue())}));
        b.bind2(vm.activeTrackNos, vm.inactiveTrackNos, new FieldBinder.Mapper2<List<String>, List<String>>() {
            @Override
            public FieldBinder[] map(List<String> list, List<String> list2) {
                // The button is shown when the list of the visible tab is empty: activeTrackNos
                // for tab 0, inactiveTrackNos for tab 1. An empty list on the hidden tab changes
                // nothing, and an empty array is returned either way.
                if (CollectionUtils.isEmpty(list)) {
                    if (binding.pager.getCurrentItem() == 0) {
                        binding.fab.show();
                    }
                }
                if (CollectionUtils.isEmpty(list2)) {
                    if (binding.pager.getCurrentItem() == 1) {
                        binding.fab.show();
                    }
                }
                return new FieldBinder[0];
            }
        });
        b.bindEvent(vm.toastMessage, new FieldBinder.Mapper1<String>() {
            @Override
            public FieldBinder[] call(String s) {
                // Null or empty messages are ignored. The action only carries the OK label, and
                // tapping it does nothing beyond the Snackbar's own dismissal.
                if (s != null && !s.isEmpty()) {
                    Snackbar.make(binding.getRoot(), s, Snackbar.LENGTH_LONG).setAction(GDialog.buttonOk.getGlobalValue(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
                return new FieldBinder[0];
            }
        });
        vm.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    bindOptionalBanner(vm, binding);
                    // Up to API level P the startup helper runs on each resume; above it, the
                    // focus listener below does this instead. In both cases it waits until the
                    // tap-target flag is off, which is true once showTapTarget has run on the
                    // first bind.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P&&!userPrefs.shouldShowTapTarget()) {
                        StartupHelper.showStartup();
                    }
                }
            }
        });
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
            binding.getRoot().getViewTreeObserver()
                    .addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
                        @Override
                        public void onWindowFocusChanged(boolean b) {
                            // Runs each time the window gains focus, so returning from a dialog or
                            // another window can trigger it again.
                            if(b&&!userPrefs.shouldShowTapTarget()) {
                                StartupHelper.showStartup();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onFirstBind(PageTrackMainBinding firstBd) {
        // setupViewPager is where the adapter that onBind looks up is created. Only this first
        // pass registers the tab layout with it and offers the prompt on the add button.
        super.onFirstBind(firstBd);
        setupViewPager(firstBd);
        showTapTarget(firstBd);
    }


}

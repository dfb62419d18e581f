package belmevo.app.ui.track.page.obnera.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.app.analytics.event.AnalyticsTracker;
import core.app.feature.startup.prompt.StartupHelper;
import app.resources.ColorIds;
import core.app.feature.track.DimenIds;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import core.app.feature.track.container.AppContainer;
import app.ui.databinding.BaseDonateBinding;
import app.ui.databinding.BaseTextViewBinding;
import app.ui.databinding.PageObneRaBinding;
import core.app.feature.track.databinding.TrackMainAppBarBinding;
import core.app.feature.track.model.filter.AdvancedFilterData;
import core.app.feature.track.settings.UserSettings;
import app.resource.keys.AppTrackPObneRa;
import app.resource.keys.GDialog;
import app.resource.keys.ResGWord;
import app.resource.keys.ResV6APP;
import app.resource.keys.ResV6APPGuide;
import app.resource.keys.ResV6APPScan;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import core.app.ui.binding.pager.BindingPagerAdapter;
import core.app.ui.binding.pager.PageItem;
import core.app.ui.view.stub.ViewStubHelper;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.track.page.obnera.binding.tabbinding.ObneRaTabBinding;
import belmevo.app.ui.track.page.obnera.viewmodel.ObneRaViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.widget.menu.MenuHelper;

public class ObneRaBinding extends BaseBinder<ObneRaViewModel, PageObneRaBinding> {
    private final AppContainer appInstance=AppContainer.getInstance();
    private final UserSettings userPrefs = appInstance.getUserSettings();

    private void setupToolbar(final ObneRaViewModel vm, final PageObneRaBinding binding) {
        TrackMainAppBarBinding bd = (TrackMainAppBarBinding) ViewStubHelper.inflate(binding.cameraStub);
        final Toolbar toolbar = bd.toolbar;
        toolbar.setLogo(DrawableIds.main_page_toolbar_logo);
        MenuHelper.showCommonMenu(toolbar, new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int menuId) {
                switch (menuId) {
                    case 1002: {
                        AnalyticsTracker.trackEvent("首页-更多操作", "");
                        boolean isArchvied = binding.pager.getCurrentItem() == 0;
                        List<String> tracks;
                        if (isArchvied) {
                            tracks = vm.activeTrackNos.get();
                        } else {
                            tracks = vm.inactiveTrackNos.get();
                        }
                        if (tracks == null || tracks.isEmpty()) {
                            vm.toastEvent.post(ResV6APP.tipsOperationNoNumber.getGlobalValue());
                            return;
                        }
                        vm.navigationEvent.post(new NavigationCommand(20004, Boolean.valueOf(isArchvied)));
                        break;
                    }
                    case 1003:
                        AnalyticsTracker.trackEvent("首页-更多操作", "");
                        vm.navigationEvent.postCode(20007);
                        break;
                    case 1004: {
                        AnalyticsTracker.trackEvent("首页-更多操作", "");
                        Map<String,Boolean>map=new HashMap<>();
                        map.put("startInputScan",true);
                        vm.navigationEvent.post(new NavigationCommand(10005, map));
                        break;
                    }
                    case 1005:{
                        String json = userPrefs.getFilterJson();
                        AdvancedFilterData filter=null;
                        if (!TextUtils.isEmpty(json)){
                            filter=new Gson().fromJson(json,AdvancedFilterData.class);
                        }
                        vm.navigationEvent.postCodeWithValue(20008,filter!=null&&filter.getFilterType()!=null?filter.getFilterType().intValue():0);
                        break;
                    }
                }

            }
        }, MenuHelper.createMenuItem(1003, "", ResGWord.otherFilter.getGlobalValue()),
                MenuHelper.createMenuItem(1004, "", ResV6APPScan.title.getGlobalValue()),
                MenuHelper.createMenuItem(1002, "", ResGWord.otherOther.getGlobalValue()),
                MenuHelper.createMenuItem(1005,"",AppTrackPObneRa.menuFilterBtn.getGlobalValue()));
        toolbar.setContentInsetsRelative(ResourceUtils.getDimenPixelSize(DimenIds.toolbar_margin_left), 0);
        bd.tabLayout.setupWithViewPager(binding.pager);
        bd.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                vm.loading.set(verticalOffset > -10);
            }
        });
    }


    private void bindGuideViews(final ObneRaViewModel vm, final PageObneRaBinding binding) {
        if (appInstance.getGuide().getState() == 1) {
            AnalyticsTracker.trackEvent("", "");
            final BaseDonateBinding dbd = (BaseDonateBinding) ViewStubHelper.inflate(binding.emptyStub);
            dbd.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsTracker.trackEvent("", "");
                    dbd.bannerContent.setVisibility(View.GONE);
                    appInstance.getGuide().markShown();
                    vm.navigationEvent.postCode(20005);
                }
            });
            dbd.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsTracker.trackEvent("", "");
                    dbd.getRoot().setVisibility(View.GONE);
                    appInstance.getGuide().markShown();
                }
            });
        }

    }

    private void bindFabClick(final ObneRaViewModel vm, final PageObneRaBinding binding) {
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.trackEvent("", "");
                Map<String,Boolean> map=new HashMap<>();
                map.put("startInputScan",false);
                vm.navigationEvent.post(new NavigationCommand(10005, map));
            }
        });
        vm.getLifecycle().a(new androidx.lifecycle.e_2() {
            @Override
            public void c(androidx.lifecycle.i_2 source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    binding.fab.show();
                }
            }
        });
    }
    private void showTapTarget(PageObneRaBinding binding){
        if (userPrefs.shouldShowTapTarget()) {
            userPrefs.setShouldShowTapTarget(false);
            Context context = binding.getRoot().getContext();
            if (!(context instanceof Activity)) {
                return;
            }
            j.a.a.a.b.m builder = new j.a.a.a.b.m(((Activity) context));
            builder.h(ResourceUtils.getContextColor(context, ColorIds.material_tap_target_prompt_color));
            builder.o(binding.fab);
            builder.l(ResGWord.otherAddNumbers.getGlobalValue());
            builder.n(ResV6APPGuide.tipsHomeAddNumber.getGlobalValue());
            builder.f(new e.l.a.a.b());
            builder.m(new j.a.a.a.b.n() {
                @Override
                public void a(j.a.a.a.b target, int event) {
                    if (event == 3 || event == 8) {
                        target.g();
                    }
                }
            });
            builder.a().l();
        }
    }

    private void bindOptionalBanner(final ObneRaViewModel vm, final PageObneRaBinding binding) {
        if (userPrefs.shouldShowBanner() && !binding.tipStub.isInflated()) {
            BaseTextViewBinding bd = (BaseTextViewBinding) ViewStubHelper.inflate(binding.tipStub);
            bd.textView.setText(ResGWord.otherRateUs.getGlobalValue());
            bd.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userPrefs.setShouldShowBanner(false);
                    v.setVisibility(View.GONE);
                    vm.navigationEvent.postCode(20001);
                }
            });
        }
    }

    private void setupViewPager(final PageObneRaBinding binding) {
        BindingPagerAdapter adapter = new BindingPagerAdapter();
        adapter.registerBinding(LayoutIds.tab_track_main_nos, new ObneRaTabBinding());
        binding.pager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new ViewPager.j_2() {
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
                AnalyticsTracker.trackEventWithValue("", tabTitle, isDraging?1L:0L);
                binding.fab.show();

            }
        });
    }

    @Override
    protected void onBind(FieldBinder b, final ObneRaViewModel vm, final PageObneRaBinding binding) {
        setupToolbar(vm, binding);
        bindFabClick(vm, binding);
        bindGuideViews(vm, binding);
        BindingPagerAdapter adapter = (BindingPagerAdapter) binding.pager.getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.setItems(Arrays.asList(new PageItem[]{
                new PageItem(LayoutIds.tab_track_main_nos, Pair2.createTabItem(vm,Boolean.FALSE), ResGWord.otherActivation.getGlobalValue()),
                new PageItem(LayoutIds.tab_track_main_nos, Pair2.createTabItem(vm,Boolean.TRUE), ResGWord.otherArchivation.getGlobalValue())}));
        b.bind2(vm.activeTrackNos, vm.inactiveTrackNos, new FieldBinder.Mapper2<List<String>, List<String>>() {
            @Override
            public FieldBinder[] map(List<String> list, List<String> list2) {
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
        vm.getLifecycle().a(new androidx.lifecycle.e_2() {
            @Override
            public void c(androidx.lifecycle.i_2 source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    bindOptionalBanner(vm, binding);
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
                            if(b&&!userPrefs.shouldShowTapTarget()) {
                                StartupHelper.showStartup();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onFirstBind(PageObneRaBinding firstBd) {
        super.onFirstBind(firstBd);
        setupViewPager(firstBd);
        showTapTarget(firstBd);
    }


}

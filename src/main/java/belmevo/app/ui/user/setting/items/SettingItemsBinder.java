/*
 * Fills the settings screen. It sets up the toolbar in the app bar stub and creates a recycler
 * adapter that maps each row layout to its binder. It then builds the ordered list of row models
 * (section titles, switches, text rows and dividers) and hands that list to the adapter. Most
 * clickable rows wrap a navigation code and an optional payload in ActionClickListener, which
 * sends them through the view model's navigation event to SettingNavigator. The check-update row
 * instead calls the tracker directly. The log-out row is added only when the network component
 * reports isSpecialUser.
 */
package belmevo.app.ui.user.setting.items;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.account.request.UserStateManager;
import app.databinding.ColorRes;
import app.databinding.LayoutIds;
import app.injection.AppComponent;
import app.resource.keys.GLanguage;
import app.resource.keys.ResGNavigationMenu;
import app.resource.keys.ResGNavigation;
import app.resource.keys.ResGPunctuation;
import app.resource.keys.ResGWord;
import app.resource.keys.ResV6APP;
import belmevo.app.fundamental.device.DeviceInfo;
import app.core.util.log.Analytics;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.binding.recycler.ItemModel;
import app.core.uikit.databinding.ListBinding;
import app.databinding2.binding.ViewCommonRecyclerviewBinding;
import belmevo.app.uikit.databinding.AppbarBaseBinding;
import app.ui.item.BindingItemAdapter;
import app.ui.item.NoOpItemAdapter;
import app.ui.item.StubBinding;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.user.setting.viewmodel.SettingViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.navigation.NavigationEvent;
import belmevo.app.uikit.widget.recycler.RecyclerViews;
import app.databinding.BR;

public class SettingItemsBinder extends BaseBinder<SettingViewModel, AppbarBaseBinding> {

    @Override
    protected void onBind(FieldBinder binder, final SettingViewModel viewModel, AppbarBaseBinding binder2) {
        // init app bar
        ListBinding appBarBinding = StubBinding.getOrInflate(binder2.appbarStub, LayoutIds.toolbar_common_primary);
        appBarBinding.setTitle(ResGWord.otherSettings.getGlobalValue());
        appBarBinding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A toolbar click sends navigation code 1 with no payload.
                viewModel.navigationEvent.sendNavigation(1);
            }
        });

        // 加载 RecyclerView
        ViewCommonRecyclerviewBinding recyclerViewBinding = StubBinding.getOrInflate(binder2.recyclerStub, LayoutIds.view_common_recyclerview);
        recyclerViewBinding.recyclerView.setBackgroundResource(ColorRes.color_surface_1dp);
        BindingRecyclerAdapter recyclerAdapter = new BindingRecyclerAdapter();
        // Each layout used in the list below is registered here. Title, one-line and two-line rows
        // use the generic BindingItemAdapter, which is fed by Pair2 arrays of binding variable and
        // value.
        recyclerAdapter.registerBinder(LayoutIds.item_setting_title, new BindingItemAdapter());

        // The push, hide-deals, appearance and translate-language rows have their own binders, and
        // their row models carry the view model as data.
        recyclerAdapter.registerBinder(LayoutIds.item_setting_push, new PushNotifySwitchBinder());
        recyclerAdapter.registerBinder(LayoutIds.item_setting_hide_deals, new MailNotifySwitchBinder());

        recyclerAdapter.registerBinder(LayoutIds.item_setting_one_line, new BindingItemAdapter());
        recyclerAdapter.registerBinder(LayoutIds.item_setting_two_line, new BindingItemAdapter());
        recyclerAdapter.registerBinder(LayoutIds.setting_item_appearance, new DarkModeSettingBinder());
        recyclerAdapter.registerBinder(LayoutIds.setting_item_translate_language,new TranslateLanguageBinder());
        // Divider rows carry null data and are given a no-op binder.
        recyclerAdapter.registerBinder(LayoutIds.d_view_common_item_dividing_line_1, new NoOpItemAdapter());

        RecyclerViews.initRecyclerView(recyclerViewBinding.recyclerView, recyclerAdapter);

        final AppComponent appComponent = AppComponent.getInstance();
        // This one divider model is added to the list at every separator position.
        ItemModel itemDivider1 = new ItemModel(LayoutIds.d_view_common_item_dividing_line_1, null);
        // The order of additions below is the order of rows on screen.
        List<ItemModel> items = new ArrayList<>();

        //推送设置
        items.add(new ItemModel(LayoutIds.item_setting_title, new Pair2[]{
                Pair2.of(BR.titleText, ResGWord.otherPush.getGlobalValue())}));
        items.add(new ItemModel(LayoutIds.item_setting_push, viewModel));
        items.add(itemDivider1);
        items.add(new ItemModel(LayoutIds.item_setting_hide_deals, viewModel));

        //外观
        items.add(itemDivider1);
        items.add(new ItemModel(LayoutIds.setting_item_appearance, viewModel));

        // 语言设置
        items.add(itemDivider1);
        {
            // The row's content is the display name of the current language, found by mapping the
            // event bus language code to a config key. A click sends 20002 without payload.
            String appLanguageCode = appComponent.getEventBus().getLanguage();
            final String language = appComponent.getConfig().findKey(GLanguage.code, appLanguageCode);
            items.add(new ItemModel(LayoutIds.item_setting_two_line, new Pair2[]{
                    Pair2.of(BR.title, ResGWord.otherUiLanguage.getGlobalValue()),
                    Pair2.of(BR.content, GLanguage.name.getValue(language)),
                    Pair2.of(BR.onClick, new ActionClickListener(20002, null, viewModel.navigationEvent))}));
        }
        //翻译语言设置
        items.add(itemDivider1);
        items.add(new ItemModel(LayoutIds.setting_item_translate_language, viewModel));

        // 应用支持
        items.add(new ItemModel(LayoutIds.item_setting_title, new Pair2[]{
                Pair2.of(BR.titleText, ResGWord.otherSupport.getGlobalValue())}));
        //分享
        items.add(new ItemModel(LayoutIds.item_setting_one_line, new Pair2[]{
                Pair2.of(BR.titleText, ResGNavigation.topShare.getGlobalValue()),
                Pair2.of(BR.onClick, new ActionClickListener(20004, null, viewModel.navigationEvent))}));

        items.add(itemDivider1);
        items.add(new ItemModel(LayoutIds.item_setting_one_line, new Pair2[]{
                Pair2.of(BR.titleText, ResGNavigationMenu.name.getValue("09")),//捐赠
                Pair2.of(BR.onClick, new ActionClickListener(20005, null, viewModel.navigationEvent))}));

        //帮助反馈
        items.add(itemDivider1);//提交问题
        items.add(new ItemModel(LayoutIds.item_setting_one_line, new Pair2[]{
                Pair2.of(BR.titleText, ResGWord.otherReportProblem.getGlobalValue()),
                Pair2.of(BR.onClick, new ActionClickListener(20006, buildBugReportText(), viewModel.navigationEvent))}));

        items.add(itemDivider1);//帮助中心
        items.add(new ItemModel(LayoutIds.item_setting_one_line, new Pair2[]{
                Pair2.of(BR.titleText, ResGNavigation.otherLangEx.getGlobalValue()),
                Pair2.of(BR.onClick, new ActionClickListener(20007, null, viewModel.navigationEvent))}));

        // 当前版本
        items.add(itemDivider1);
        // Content reads version label, colon, app version. A click logs an analytics event and
        // asks the tracker to refresh the version instead of going through the navigator.
        items.add(new ItemModel(LayoutIds.item_setting_two_line, new Pair2[]{
                Pair2.of(BR.title, ResV6APP.checkUpdate.getGlobalValue()),
                Pair2.of(BR.content, TextUtils.concat(ResGWord.otherVersion.getGlobalValue(),
                        ResGPunctuation.colon.getGlobalValue(),
                        DeviceInfo.getAppVersion())),
                Pair2.of(BR.onClick, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Analytics.logEvent("设置-支持", "检查更新");
                        appComponent.getTracker().refreshVersion();
                    }
                })}));

        // The log-out row, tinted red, is shown only for a special user. Its click sends 20008,
        // which opens the confirmation dialog.
        if (appComponent.getNetwork().isSpecialUser()) {
            items.add(itemDivider1);
            items.add(new ItemModel(LayoutIds.item_setting_one_line, new Pair2[]{
                    Pair2.of(BR.titleText, ResGNavigation.userQuit.getGlobalValue()),
                    Pair2.of(BR.textColor, ResourceUtils.getContextColor(binder2.getRoot().getContext(), ColorRes.red_600)),
                    Pair2.of(BR.onClick, new ActionClickListener(20008, null, viewModel.navigationEvent))}));
        }

        // The adapter receives the list only once every row has been added.
        recyclerAdapter.setItems(items);
    }

    /**
     * 构建bug 信息
     */
    private String buildBugReportText() {
        // Builds an HTML mail body in which br tags mark line breaks and a p block holds the
        // closing request.
        String bugInfo = "Hello, ShipmentApp!" +
                "<br/>" +
                "I found some bugs on this APP." +
                "<br/>" +
                "The following are some details:" +
                "<br/>" +
                "---------------<br/>" +
                "****************<br/>";
        String email = null;
        String userId = null;
        UserStateManager requestUserManager = AppComponent.getInstance().getNetwork();
        // A special user supplies both email and gid from the current user. Otherwise only the
        // logger's last user email is used, and userId stays null.
        if (requestUserManager.isSpecialUser()) {
            email = requestUserManager.getCurrentUser().getEmail();
            userId = requestUserManager.getCurrentUser().getGid();
        } else {
            email = AppComponent.getInstance().getLogger().getLastUserEmail();
        }

        String model = Build.MODEL;
        String osVersion = "Android " + Build.VERSION.RELEASE;
        String appVersion = DeviceInfo.getAppVersion();

        // Each detail line is appended only when its value is non-null. The OS version line is
        // always present because it is built from a string literal.
        if (email != null) {
            bugInfo += "Email:" + email + "<br/>";
        }

        if (model != null) {
            bugInfo += "Model:" + model + "<br/>";
        }
        bugInfo += "OS Version:" + osVersion + "<br/>";
        if (appVersion != null) {
            bugInfo += "App Version:" + appVersion + "<br/>";
        }
        if (userId != null) {
            bugInfo += "User ID:" + userId + "<br/>";
        }
        bugInfo += "<p>" +
                "The above info can help us to fix the problem quickly, please maintain. " +
                "We will take the above information discreetly, also please try to be more specific about bug description. " +
                "Thank you for supporting us!" +
                "</p>";
        // The closing separator and blank lines leave room below for the user's own description.
        bugInfo += "---------------<br/>" +
                "****************<br/>" +
                "<br/><br/><br/>";
        return bugInfo;
    }

    /**
     * Holds a fixed navigation code and payload and sends them on each click through
     * sendNavigationWithObject. The payload is null for every row except report-a-problem (20006),
     * whose payload is the HTML text.
     */
    private static class ActionClickListener implements View.OnClickListener {
        private final int actionCode;
        private final Object actionData;
        private final NavigationEvent navigator;

        ActionClickListener(int actionCode, Object actionData, NavigationEvent navigator) {
            this.actionCode = actionCode;
            this.actionData = actionData;
            this.navigator = navigator;
        }

        @Override
        public void onClick(View v) {
            navigator.sendNavigationWithObject(actionCode, actionData);
        }
    }
}

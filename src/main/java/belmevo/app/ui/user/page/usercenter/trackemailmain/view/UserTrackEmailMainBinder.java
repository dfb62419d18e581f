/*
 * Wires the tracked-email list page: a toolbar with a back action and a help menu item, a loading
 * container, and the list with an add button. The loading container shows a spinner, an error with
 * retry, or its content. Its state is derived from two view-model fields together, loadRequest and
 * trackEmailData. The list, the limit text and whether adding is enabled come from trackEmailData
 * alone. User actions only send navigation codes 1, 20001 and 20002 or call loadTrackEmail, and
 * UserTrackEmailMainNavigator decides which screens open.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;
import java.util.Map;

import app.tracking.sync.model.EmailItem;
import app.tracking.sync.model.EmailListResponse;
import app.resource.keys.GDialog;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResBuyer;
import app.resource.keys.ResGWord;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.binding.recycler.ItemModel;
import app.core.uikit.databinding.ListBinding;
import app.databinding2.binding.ViewCommonLoadingBinding;
import app.databinding2.binding.ActivityBaseFullContentBinding;
import app.ui.item.StubBinding;
import app.databinding.LayoutIds;
import app.ui.databinding.RecyclerFormBindingBase;

import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.ui.user.page.usercenter.trackemailmain.item.EmailItemViewModel;
import belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel.UserTrackEmailMainViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.widget.menu.MenuHelper;

public class UserTrackEmailMainBinder extends BaseBinder<UserTrackEmailMainViewModel, ActivityBaseFullContentBinding> {

    private void bindAppBar(ListBinding appBarBinding, final UserTrackEmailMainViewModel viewModel) {
        appBarBinding.setTitle(ResBuyer.pageSettingPageTitle.getGlobalValue());
        appBarBinding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.navigationEvent.send(new NavigationCommand(1));
            }
        });
        // The help item has id 10000. The click listener below maps that id to navigation code
        // 20002, which opens the help web page.
        MenuHelper.MenuItemData[] itemDatas = new MenuHelper.MenuItemData[]{
                MenuHelper.createMenuItem(10000, "", ResGWord.otherHelp.getGlobalValue())
        };
        MenuHelper.showMenu(appBarBinding.toolbar, new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int item) {
                switch (item) {
                    case 10000:
                        viewModel.navigationEvent.send(new NavigationCommand(20002));
                        break;
                }
            }
        }, itemDatas);

    }

    @Override
    protected void onBind(FieldBinder binder, final UserTrackEmailMainViewModel viewModel, ActivityBaseFullContentBinding binding) {
        ListBinding appBarBinding = StubBinding.getOrInflate(binding.appbarStub, LayoutIds.toolbar_common_primary);
        bindAppBar(appBarBinding, viewModel);
        final ViewCommonLoadingBinding loadingBinding = StubBinding.getOrInflate(binding.contentStub, LayoutIds.view_common_loading);
        loadingBinding.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads through the view model, which updates loadRequest and
                // trackEmailData and so re-runs the mapper below.
                viewModel.loadTrackEmail();
            }
        });
        // The mapper runs when either field changes. A set request shows loading. No request and
        // no data shows the error with retry. No request but data shows neither. For example,
        // loadRequest null and trackEmailData null gives the error view.
        binder.bind2(viewModel.loadRequest, viewModel.trackEmailData, new FieldBinder.Mapper2<ApiResponseRequest, EmailListResponse>() {
            @Override
            public FieldBinder[] map(ApiResponseRequest arg1, EmailListResponse arg2) {
                loadingBinding.setLoading(arg1 != null);
                loadingBinding.setShowError(arg1 == null && arg2 == null);
                return new FieldBinder[0];
            }
        });

        // The list layout is inflated into the loading view's own content stub, so it lives inside
        // the loading container rather than directly in the page.
        final RecyclerFormBindingBase recyclerBinding = StubBinding.getOrInflate(loadingBinding.contentStub, LayoutIds.page_user_track_email_main);
        recyclerBinding.setHintText(ResBuyer.pageSettingPageDesc.getGlobalValue());
        final BindingRecyclerAdapter adapter = new BindingRecyclerAdapter() {
            @Override
            protected void onRegisterBinders(Map<Integer, BaseBinder> items) {
                // Every ItemModel tagged with item_user_track_email_main is bound by an
                // EmailItemViewModel that holds the page view model.
                items.put(LayoutIds.item_user_track_email_main, new EmailItemViewModel(viewModel));
            }
        };
        recyclerBinding.listView.setAdapter(adapter);
        Context context = recyclerBinding.getRoot().getContext();
        recyclerBinding.listView.setLayoutManager(new LinearLayoutManager(context));

        binder.bindOneField(viewModel.trackEmailData, new FieldBinder.Mapper1<EmailListResponse>() {
            @Override
            public FieldBinder[] call(EmailListResponse arg) {
                // The list stays hidden while there is no response.
                recyclerBinding.setVisibleFlag(arg != null);
                if (arg == null) {
                    return new FieldBinder[0];
                }
                // Each EmailItem becomes one ItemModel tagged with the item layout registered
                // above.
                List<ItemModel> models = CollectionUtils2.map(arg.getEmails(), new CollectionUtils2.Converter<EmailItem, ItemModel>() {
                    @Override
                    public ItemModel convert(EmailItem item) {
                        return new ItemModel(LayoutIds.item_user_track_email_main, item);
                    }
                });
                adapter.setItems(models);
                // For example, with maxCount 5 and five emails, 5 < 5 is false and adding is
                // disabled. The subtitle replaces {0} in the limit text with 5.
                int maxCount = arg.getMaxCount();
                // Adding is only possible below the account's limit
                recyclerBinding.setEnabledFlag(models.size() < maxCount);
                String countInfo = ResBuyer.pageSettingLimitEmail.getGlobalValue().replace("{0}", "" + maxCount);
                recyclerBinding.setSubtitleText(countInfo);
                return new FieldBinder[0];
            }
        });
        recyclerBinding.setTitleText(ResBuyer.pageSettingLabelAddEmail.getGlobalValue());
        recyclerBinding.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add sends 20001, which the navigator turns into opening
                // UserTrackEmailInputActivity for a result.
                viewModel.navigationEvent.send(new NavigationCommand(20001));
            }
        });
    }

    @Override
    protected void onFirstBind(ActivityBaseFullContentBinding binding) {
        super.onFirstBind(binding);
        ViewCommonLoadingBinding loadingBinding = StubBinding.getOrInflate(binding.contentStub, LayoutIds.view_common_loading);
        loadingBinding.setErrorText(GErrorOther.networkOther.getGlobalValue());
        loadingBinding.setButtonText(GDialog.buttonRefresh.getGlobalValue());
    }
}

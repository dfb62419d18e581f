/*
 * Drives the whole user center page. onFirstBind styles the toolbar and gives the RecyclerView a
 * linear layout manager. onBind creates the list adapter, registers one row binder per layout id,
 * and calls bindEvents to wire the content click, the toolbar message badge and the userInfo
 * field. Every userInfo change rebuilds the full item list through bindItems, which picks the
 * signed-in or signed-out header, so the rows follow login state. All row binders share one view
 * model, whose navigationEvent carries each click to UserCenterNavigator.
 */
package app.usercenter.ui.presenter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.account.request.UserInfo;
import app.databinding.ColorRes;
import app.databinding2.ButtonRes;
import app.databinding.LayoutIds;
import app.ui.databinding.PageUserCenterBinding;
import app.usercenter.ui.item.LoginItemPresenter;
import app.usercenter.ui.item.NormalItem;
import app.usercenter.ui.item.NoLoginItemPresenter;
import app.usercenter.ui.item.NormalItemPresenter;
import app.usercenter.ui.item.ProgressItemPresenter;
import app.usercenter.ui.item.SettingItemPresenter;
import app.resource.keys.ResGNavigation;
import app.resource.keys.ResGNavigationMenu;
import app.resource.keys.ResGWord;
import app.databinding2.BindingIds;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.binding.recycler.ItemModel;
import app.core.uikit.databinding.ListBinding;
import app.ui.item.BindingItemAdapter;
import app.ui.item.ItemArgsFactory;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.widget.menu.MenuHelper;

public class UserCenterPresenter extends BaseBinder<UserCenterViewModel, PageUserCenterBinding> {

    /**
     * bindEvents and setupToolbarMenu use this field, while the adapter's binders use the view
     * model passed to onBind. The fragment passes the same instance to both.
     */
    private UserCenterViewModel viewModel;

    public UserCenterPresenter(UserCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private void bindEvents(final PageUserCenterBinding binding, FieldBinder binder, final BindingRecyclerAdapter adapter){
        binding.contentBinding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 has no case in UserCenterNavigator's switch.
                viewModel.navigationEvent.send(new NavigationCommand(1));
            }
        });
        binder.bindOneField(viewModel.messageBadge, new FieldBinder.Mapper1<Integer>() {
            @Override
            public FieldBinder[] call(Integer integer) {
                // The toolbar menu is rebuilt on each badge change, with the dot shown only for a
                // positive count.
                setupToolbarMenu(binding.contentBinding.toolbar, integer != null && integer > 0);
                return new FieldBinder[0];
            }
        });
        binder.bindOneField(viewModel.userInfo, new FieldBinder.Mapper1<UserInfo>() {
            @Override
            public FieldBinder[] call(UserInfo userInfo) {
                // A non-null userInfo counts as logged in. Any change replaces the whole list
                // instead of updating single rows.
                bindItems(adapter, userInfo != null);
                return new FieldBinder[0];
            }
        });
    }

    /**
     * Builds a single menu item with id 1000, an icon code and the badge flag in its extras, and
     * shows it on the toolbar.
     */
    private void setupToolbarMenu(Toolbar toolbar, Boolean badge){
        MenuHelper.MenuItemData item1 = new MenuHelper.MenuItemData(1000, LayoutIds.menu_item_with_circle, ResGNavigationMenu.name.getValue("16"));
        item1.extras.put(BindingIds.icon, "f023");
        item1.extras.put(BindingIds.badge, badge);
        MenuHelper.MenuItemData menuItems[] = {
                item1
        };
        MenuHelper.showMenu(toolbar, new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // The index is ignored because the menu holds one item; any click sends 20001, the
                // messages link.
                viewModel.navigationEvent.send(new NavigationCommand(20001));
            }
        } , menuItems);
    }

    /**
     * A signed-in user gets eight rows (login header, progress, divider, title, feedback, help,
     * about, setting). A signed-out user gets nine, because a spacer follows the sign-up header.
     */
    private void bindItems(BindingRecyclerAdapter adapter, boolean isLogin){
        List<ItemModel> items = new ArrayList<>();
        if (isLogin) {
            items.add(new ItemModel(LayoutIds.item_user_center_login));
        }else {
            items.add(new ItemModel(LayoutIds.item_user_center_no_login));
            items.add(new ItemModel(LayoutIds.item_common_extra_margin, ItemArgsFactory.buildSingleArgs(ResourceUtils.getDimenPixelSize(ButtonRes.margin_12))));
        }
        items.add(new ItemModel(LayoutIds.item_user_center_progress));
        items.add(new ItemModel(LayoutIds.view_common_item_dividing_line, ItemArgsFactory.buildCountArgs(ResourceUtils.getDimenPixelSize(ButtonRes.list_item_height_16), ResourceUtils.getDimenPixelSize(ButtonRes.margin_0))));
        items.add(new ItemModel(LayoutIds.item_user_center_title, new Pair2[]{Pair2.of(BindingIds.title, ResGWord.otherMore.getGlobalValue())}));
        items.add(new ItemModel(LayoutIds.item_user_center_normal, NormalItem.feedbackItem()));
        items.add(new ItemModel(LayoutIds.item_user_center_normal, NormalItem.helpItem()));
        items.add(new ItemModel(LayoutIds.item_user_center_normal, NormalItem.aboutItem()));
        // The settings row gets the view model as its item, because SettingItemPresenter reads
        // settingBadge and navigationEvent from it.
        items.add(new ItemModel(LayoutIds.item_user_center_setting, viewModel));
        adapter.setItems(items);
    }

    @Override
    protected void onBind(FieldBinder binder, UserCenterViewModel what, final PageUserCenterBinding binding) {
        // This local, and not the field, is the view model handed to the item binders registered
        // below.
        final UserCenterViewModel viewModel = what;
        // Every layout id used in bindItems must have a binder registered here. Static rows such
        // as the divider, spacer and title use the generic BindingItemAdapter.
        final BindingRecyclerAdapter adapter = new BindingRecyclerAdapter(){
            @Override
            protected void onRegisterBinders(Map<Integer, BaseBinder> viewPresenterMap) {
                viewPresenterMap.put(LayoutIds.item_user_center_no_login, new NoLoginItemPresenter(viewModel));
                viewPresenterMap.put(LayoutIds.item_user_center_login, new LoginItemPresenter(viewModel));
                viewPresenterMap.put(LayoutIds.item_user_center_progress, new ProgressItemPresenter(viewModel));
                viewPresenterMap.put(LayoutIds.view_common_item_dividing_line, new BindingItemAdapter());
                viewPresenterMap.put(LayoutIds.item_user_center_normal, new NormalItemPresenter(viewModel));
                viewPresenterMap.put(LayoutIds.item_common_extra_margin, new BindingItemAdapter());
                viewPresenterMap.put(LayoutIds.item_user_center_title, new BindingItemAdapter());
                // SettingItemPresenter takes no view model in its constructor; it gets the view
                // model as the row's item.
                viewPresenterMap.put(LayoutIds.item_user_center_setting, new SettingItemPresenter());
            }
        };
        // The adapter is attached before bindEvents, so item lists pushed by the userInfo binding
        // go into an adapter that is already on the RecyclerView.
        binding.recyclerView.setAdapter(adapter);
        bindEvents(binding, binder, adapter);
    }

    @Override
    protected void onFirstBind(PageUserCenterBinding binding) {
        ListBinding s = binding.contentBinding;
        s.setTitle(ResGNavigation.userUser.getGlobalValue());
        // Removing the navigation icon leaves the toolbar without a back or up button on this
        // page.
        s.toolbar.setNavigationIcon(null);

        Context context = binding.getRoot().getContext();

        // Dark mode uses the elevated surface background; otherwise the toolbar takes the primary
        // color resolved from the context.
        if(ResourceUtils.isDarkMode(context)) {
            s.toolbar.setBackgroundResource(ColorRes.color_surface_4dp);
        } else {
            s.toolbar.setBackgroundColor(ResourceUtils.getContextColor(context, ColorRes.color_primary));
        }

        // The RecyclerView can't lay out any rows until it has a layout manager, and this sets it
        // once, on the first bind.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

}

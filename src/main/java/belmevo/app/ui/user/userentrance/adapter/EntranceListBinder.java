/*
 * Binds the entrance layout to its view model. The close, login and register buttons each send a
 * navigation command, and a two-column grid shows one item per listener registered with the
 * SyncService. A watcher on the loading flag tells the SyncService to finish login on the hosting
 * activity. The fixed button texts are set once in onFirstBind, while onBind wires the listeners
 * and data.
 */
package belmevo.app.ui.user.userentrance.adapter;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import app.activityresult.ActivityListenerHub.ActivityListener;
import app.databinding2.ButtonRes;
import app.databinding.LayoutIds;
import app.ui.databinding.ActivityMainUserEntranceBinding;
import app.injection.AppComponent;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.binding.recycler.ItemModel;
import app.base.support.OauthProvider;
import app.resource.keys.ResGNavigation;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.user.userentrance.adapter.oauth.OauthItemBinder;
import belmevo.app.ui.user.userentrance.viewmodel.UserEntranceViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.RecyclerViews;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class EntranceListBinder extends BaseBinder<UserEntranceViewModel, ActivityMainUserEntranceBinding> {
    @Override
    protected void onBind(FieldBinder fieldBinder, final UserEntranceViewModel viewModel, final ActivityMainUserEntranceBinding binding) {
        binding.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entrance navigator's own switch has no case for code 1, so this command is
                // handled by the base handler.
                viewModel.navigationEvent.sendNavigation(1);
            }
        });
        binding.setLoginListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.navigationEvent.sendNavigation(20001);
            }
        });
        binding.setRegisterListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false is the Boolean the navigator casts for sign-up; the view model sends true
                // for the same code after a particular login response.
                viewModel.navigationEvent.sendNavigationWithObject(20002, false);
            }
        });

        BindingRecyclerAdapter adapter = new BindingRecyclerAdapter();
        // Every item built below uses this layout id, so this one binder renders all grid cells.
        adapter.registerBinder(LayoutIds.item_user_entrance_oauth, new OauthItemBinder());

        // Two columns; because OauthItemBinder reports a span size of 1, two providers sit on each
        // row.
        YQGridLayoutManager layoutManager = new YQGridLayoutManager(binding.getRoot().getContext(), 2);
        layoutManager.setSpacing(
                ResourceUtils.getDimenPixelSize(ButtonRes.margin_16),
                ResourceUtils.getDimenPixelSize(ButtonRes.margin_12),
                ResourceUtils.getDimenPixelSize(ButtonRes.margin_12),
                ResourceUtils.getDimenPixelSize(ButtonRes.margin_8));
        RecyclerViews.initRecyclerView(binding.oauthList, adapter, null, layoutManager);
        // The listener list is copied before mapping, so the items come from a snapshot. Each
        // listener becomes one item that pairs the view model with the provider. A listener that
        // is not an OauthProvider still yields an item, with a null provider, and OauthItemBinder
        // binds nothing for it.
        adapter.setItems(CollectionUtils2.map(new ArrayList<>(AppComponent.getInstance().getSyncService().getListeners()), new CollectionUtils2.Converter<ActivityListener, ItemModel>() {
            @Override
            public ItemModel convert(ActivityListener listener) {
                if (listener instanceof OauthProvider) {
                    OauthProvider oauthItem = (OauthProvider) listener;
                    return new ItemModel(LayoutIds.item_user_entrance_oauth, Pair2.create(viewModel, oauthItem));
                }
                return new ItemModel(LayoutIds.item_user_entrance_oauth, Pair2.create(viewModel, (OauthProvider) null));
            }
        }));

        fieldBinder.bindOneField(viewModel.loading, new FieldBinder.Mapper1<Boolean>() {
            @Override
            public FieldBinder[] call(Boolean value) {
                // Null is treated as false. A true value, which the view model sets after any
                // login response, makes the SyncService finish login for the hosting activity. The
                // flag is then reset at once, so it acts as a one-shot signal and the next true
                // fires again.
                if (value != null && value) {
                    AppComponent.getInstance().getSyncService().finishLogin((Activity) binding.getRoot().getContext());
                    viewModel.loading.set(false);
                }
                // No nested binders depend on this field, so an empty array is returned.
                return new FieldBinder[0];
            }
        });
    }

    @Override
    protected void onFirstBind(ActivityMainUserEntranceBinding binding) {
        super.onFirstBind(binding);
        binding.setLoginText(ResGNavigation.userLogin.getGlobalValue());
        binding.setRegisterText(ResGNavigation.userRegister.getGlobalValue());
        binding.setSocialLoginText(ResGNavigation.userLoginWithSocial.getGlobalValue());
    }
}

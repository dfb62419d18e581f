/*
 * Wires TrackEditMemoViewModel into the edit-memo layout. onFirstBind sets static labels and hands
 * over the remark and tag observables, while onBind inflates the app bar and memo-content stubs,
 * installs click handlers and maps observable fields onto binding properties. The binding's
 * property names do not match what they show: for example, setDeleteText displays the order date
 * and setSaveClickListener opens the date picker, so go by the handlers below. Order info arriving
 * in trackInfo is copied into the editable fields, and the loader and trackInfo pair decides which
 * sections are visible.
 */
package belmevo.app.ui.track.editmemo.page;

import android.text.TextUtils;
import android.view.View;

import app.tracking.sync.model.OrderInfo;
import app.resource.keys.GBisPlatform;
import app.resource.keys.GDialog;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResBuyer;
import app.resource.keys.ResGWord;
import app.resource.keys.ResGWordForOrder;
import app.databinding2.DrawableIds;
import app.resources.LayoutIds;
import app.core.ui.track.detail.TrackDependencies;
import app.ui.databinding.TrackNoInputBinding;
import app.ui.databinding.TrackEditMemoBinding;
import app.track.navigation.cell.TrackNoInputBinder;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.core.common.databinding.AppbarSurfaceView;
import app.ui.item.StubBinding;

import belmevo.app.ui.track.editmemo.viewmodel.TrackEditMemoViewModel;
import belmevo.app.ui.track.editmemo.viewmodel.TrackInfoLoader;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.widget.menu.MenuHelper;

public class EditMemoPresenter extends BaseBinder<TrackEditMemoViewModel, TrackEditMemoBinding> {
    /**
     * Set at construction; onBind's callbacks use this field in some places and the model argument
     * in others.
     */
    private TrackEditMemoViewModel viewModel;

    public EditMemoPresenter(TrackEditMemoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The save menu item triggers save(). The back arrow, shown with a clear icon, goes through
     * onDoneClick, which cancels a pending save, asks to confirm leaving when there are unsaved
     * changes, or leaves.
     */
    private void setupToolbar(final TrackEditMemoViewModel model, AppbarSurfaceView appbar) {
        MenuHelper.showWordMenu(appbar.searchBar.toolbar, ResGWord.otherSave.getGlobalValue(), new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int itemId) {
                viewModel.save();
            }
        });

        appbar.searchBar.setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.onDoneClick();
            }
        });
        appbar.searchBar.toolbar.setNavigationIcon(DrawableIds.ic_clear_black_24dp);
    }

    @Override
    protected void onBind(FieldBinder binder, final TrackEditMemoViewModel model, final TrackEditMemoBinding binding) {
        AppbarSurfaceView appbarSurfaceView = (AppbarSurfaceView) StubBinding.getOrInflate(binding.stubSave, LayoutIds.appbar_common_surface);
        setupToolbar(model, appbarSurfaceView);
        // The memo content is bound by TrackNoInputBinder against the view model as its
        // TrackInputModel, that is, the alias text and the tag type.
        final TrackNoInputBinding editMemoContentBinding = (TrackNoInputBinding) StubBinding.getOrInflate(binding.stubDelete, LayoutIds.view_common_edit_memo);
        new TrackNoInputBinder(viewModel).bind(viewModel, editMemoContentBinding);
        // The button is shown only for special users; for others loadTrackInfo returns without
        // loading, so loader and trackInfo both stay null.
        boolean isSpecialUser = TrackDependencies.getInstance().getUserStateManager().isSpecialUser();
        binding.setShowDeleteButton(isSpecialUser);

        // Worked cases: while a loader exists, only the save button flag is on. With no loader and
        // order info present, the memo hint shows. With neither, as after a failed load or for a
        // non-special user, the title bar shows; it carries the network-error subtitle and refresh
        // action set further down.
        binder.bind2(viewModel.loader, viewModel.trackInfo, new FieldBinder.Mapper2<TrackInfoLoader, OrderInfo>() {
            @Override
            public FieldBinder[] map(TrackInfoLoader first, OrderInfo second) {
                binding.setShowSaveButton(first != null);
                binding.setShowMemoHint(first == null && second != null);
                binding.setShowTitleBar(first == null && second == null);
                return new FieldBinder[0];
            }
        });

        // Copies arriving order info into the editable observables. An empty name or id and a null
        // product type leave the current values, and a null order leaves everything as is.
        binder.bindOneField(viewModel.trackInfo, new FieldBinder.Mapper1<OrderInfo>() {
            @Override
            public FieldBinder[] call(OrderInfo first) {
                if (first != null) {
                    String imageUrl = first.getOrderImageUrl();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        binding.setMemoHint(imageUrl);
                    }
                    String orderName = first.getOrderName();
                    if (!TextUtils.isEmpty(orderName)) {
                        viewModel.remark.set(orderName);
                    }
                    String orderId = first.getOrderId();
                    if (!TextUtils.isEmpty(orderId)) {
                        viewModel.tag.set(orderId);
                    }
                    Integer productType = first.getProductType();
                    if (productType != null) {
                        viewModel.trackType.set(productType);
                    }
                    // The date is copied unconditionally, so an order without a date clears the
                    // field.
                    viewModel.date.set(first.getOrderDate());

                    // Only source 1 changes the title; other sources keep whatever title the
                    // layout already has.
                    if (first.getSource() == 1) {
                        binding.setTitle(ResBuyer.otherOrderInfoDesc.getGlobalValue());
                    }
                }
                return new FieldBinder[0];
            }
        });
        // Platform label: null gives empty text and 0 gives the generic other word. Any other
        // number is looked up by its decimal string, e.g. 3 looks up "3".
        binder.bindOneField(model.trackType, new FieldBinder.Mapper1<Integer>() {
            @Override
            public FieldBinder[] call(Integer first) {
                if (first == null) {
                    binding.setEmptyText("");
                } else if (first == 0) {
                    binding.setEmptyText(ResGWord.otherOther.getGlobalValue());
                } else {
                    String text = GBisPlatform.name.getValue(String.valueOf(first));
                    binding.setEmptyText(text);
                }
                return new FieldBinder[0];
            }
        });
        binder.bindOneField(model.date, new FieldBinder.Mapper1<String>() {
            @Override
            public FieldBinder[] call(String first) {
                if (TextUtils.isEmpty(first)) {
                    binding.setDeleteText("");
                } else {
                    binding.setDeleteText(first);
                }
                return new FieldBinder[0];
            }
        });

        // This click requests the platform picker; the chosen value comes back through
        // handleActivityResult into trackType.
        binding.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.navigationEvent.set(new NavigationCommand(EditMemoNavigationHandler.CODE_SELECT_PLATFORM));
            }
        });
        binding.setSaveClickListener(new DatePickerClickListener(this, model));
        binding.setSubtitle(GErrorOther.networkOther.getGlobalValue());
        binding.setConfirmText(GDialog.buttonRefresh.getGlobalValue());
        // Reloading goes through loadTrackInfo, which keeps an unfinished loader rather than
        // starting a second one.
        binding.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.loadTrackInfo();
            }
        });

    }

    @Override
    protected void onFirstBind(TrackEditMemoBinding binding) {
        // Static captions for the memo fields are set here once, and the remark and tag
        // observables are handed to the layout for the product name and order number.
        AppbarSurfaceView appbarSurfaceView = (AppbarSurfaceView) StubBinding.getOrInflate(binding.stubSave, LayoutIds.appbar_common_surface);
        appbarSurfaceView.searchBar.setQuery(ResGWord.otherEditRemark.getGlobalValue());
        binding.setMemo(ResGWordForOrder.productName.getGlobalValue());
        binding.setTitleObservable(viewModel.remark);
        binding.setMemoObservable(viewModel.tag);
        binding.setMemoDefault(ResGWordForOrder.orderNum.getGlobalValue());
        binding.setCancelText(ResGWordForOrder.platformType.getGlobalValue());
        binding.setSaveText(ResGWordForOrder.orderCreateTime.getGlobalValue());
    }
}

/*
 * Lists membership plans, rights and feature sections on a loading screen that reacts to a
 * UserPlanViewModel. The first bind inflates the toolbar, the loading view and the recycler, and
 * creates the adapter. Later binds wire the toolbar, the refresh button and observers on
 * pendingRequest and plans. Each non-empty plans value is grouped by product id into normal/senior
 * pairs and rebuilt into the full item list. The adapter field is shared by setupRecycler and
 * showRights.
 */
package belmevo.app.ui.user.userplan.pay;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import belmevo.app.fundamental.device.DeviceInfo;
import app.resource.keys.AppUserCenterEMemberInstruction;
import app.resource.keys.GDialog;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResBuyerPPrice;
import app.resource.keys.ResBuyerSKUDetailsGeneral;
import app.resource.ResourceFile;
import app.resource.ResourceManager;
import app.databinding.ColorRes;
import app.databinding2.ButtonRes;
import app.databinding.LayoutIds;
import app.injection.AppComponent;
import app.core.uikit.databinding.ListBinding;
import app.databinding2.binding.ActivityBaseFullContentBinding;
import app.databinding2.binding.ViewCommonLoadingBinding;
import app.core.ui.databinding.RecyclerBinding;
import app.ui.item.ItemArgsFactory;
import app.ui.item.BindingItemAdapter;
import app.ui.item.StubBinding;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.binding.recycler.ItemModel;

import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.backendpay.product.MemberProduct;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.user.userplan.adapter.FeatureItemBinder;
import belmevo.app.ui.user.userplan.adapter.PlanParams;
import belmevo.app.ui.user.userplan.adapter.PlanPriceBinder;
import belmevo.app.ui.user.userplan.decoration.SpacingItemDecoration;
import belmevo.app.ui.user.userplan.viewmodel.UserPlanViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.widget.recycler.RecyclerViews;

public class UserPlanPresenter extends BaseBinder<UserPlanViewModel, ActivityBaseFullContentBinding> {
    private final UserPlanViewModel viewModel;
    /**
     * Assigned in setupRecycler; showRights writes every new item list to it, so it has to exist
     * before plans are delivered.
     */
    private BindingRecyclerAdapter adapter;

    public UserPlanPresenter(UserPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private void setupRecycler(ActivityBaseFullContentBinding binding) {
        // bindEvents looks up these same two stubs with the same layouts to attach its listeners.
        ListBinding appBar = (ListBinding) StubBinding.getOrInflate(binding.appbarStub, LayoutIds.toolbar_common_primary);
        appBar.setTitle(ResBuyerPPrice.pMainTitle.getGlobalValue());
        ViewCommonLoadingBinding loading = (ViewCommonLoadingBinding) StubBinding.getOrInflate(binding.contentStub, LayoutIds.view_common_loading);
        loading.setErrorText(GErrorOther.networkOther.getGlobalValue());
        loading.setButtonText(GDialog.buttonRefresh.getGlobalValue());
        // The list sits inside the loading view's content stub, so it shares that container with
        // the spinner and the error state.
        RecyclerBinding recycler = StubBinding.inflateRecyclerView(loading.contentStub);

        adapter = new BindingRecyclerAdapter() {
            @Override
            protected void onRegisterBinders(Map<Integer, BaseBinder> map) {
                map.put(LayoutIds.item_user_plans_member, new PlanPriceBinder(viewModel));
                map.put(LayoutIds.item_common_line_count_with_text, new BindingItemAdapter());
                map.put(LayoutIds.item_common_rights_line, new BindingItemAdapter());
                map.put(LayoutIds.item_user_plan_title, new BindingItemAdapter());
                map.put(LayoutIds.item_common_extra_margin, new BindingItemAdapter());
                map.put(LayoutIds.item_member_instruction, new FeatureItemBinder());
            }
        };
        Context context = binding.getRoot().getContext();
        if (!DeviceInfo.isTablet()) {
            RecyclerViews.initRecyclerView(recycler.recyclerView, adapter, new SpacingItemDecoration(), new LinearLayoutManager(context));
        } else {
            GridLayoutManager lm = new GridLayoutManager(context, 2);
            // The first two items share a row, the rest span the full width
            lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Plan groups come first in the list, so two groups fill one row side by side;
                    // with a single group, position 1 is the 20-margin spacer, which then sits
                    // beside it.
                    int ret = 2;
                    if (position < 2) {
                        ret = 1;
                    }
                    return ret;
                }
            });
            RecyclerViews.initRecyclerView(recycler.recyclerView, adapter, new SpacingItemDecoration(), lm);
        }

    }

    // Pairs the normal and senior plan of each product id in the range 4000 to 4999
    private List<Pair2<MemberProduct, MemberProduct>> groupPlans(List<MemberProduct> plans) {
        // Each product id maps to the set of its plans, each tagged with its senior flag, so the
        // second pass can sort them into the two sides.
        SparseArray<HashSet<Pair2<MemberProduct, Boolean>>> data = new SparseArray<>();
        for (MemberProduct plan : plans) {
            int productId = plan.getProductId();
            // For example, ids 3999 and 5000 are dropped, while 4000 and 4999 are kept.
            if (productId < 4000 || productId >= 5000) {
                continue;
            }

            HashSet<Pair2<MemberProduct, Boolean>> planSet = data.get(productId);
            if (planSet == null) {
                planSet = new HashSet<>();
                data.put(productId, planSet);
            }
            planSet.add(Pair2.of(plan, plan.isSenior()));
        }


        List<Pair2<MemberProduct, MemberProduct>> groupedPlans = new ArrayList<>();
        // SparseArray returns values in ascending key order, so the pairs come out sorted by
        // product id.
        for (int i = 0; i < data.size(); i++) {
            MemberProduct planOfNormal = null;
            MemberProduct planOfSenior = null;
            // If one id has several plans of the same kind, the one iterated last wins, and
            // HashSet iteration order is unspecified.
            for (Pair2<MemberProduct, Boolean> plan : data.valueAt(i)) {
                if (plan.second) {
                    planOfSenior = plan.first;
                } else {
                    planOfNormal = plan.first;
                }
            }
            // A side is null when the id has only that other kind of plan. Such an id is skipped,
            // since PlanPriceBinder needs both plans.
            if (planOfNormal == null || planOfSenior == null) {
                continue;
            }
            groupedPlans.add(Pair2.of(planOfNormal, planOfSenior));
        }

        return groupedPlans;
    }

    private void showRights(Context context, List<MemberProduct> billingPlans) {
        // A null or empty list returns before setItems, so whatever the adapter showed before
        // stays on screen.
        if (billingPlans == null || billingPlans.size() == 0) {
            return;
        }

        List<ItemModel> items = new ArrayList<>();
        // The final order is the plan pairs, a 20 spacer, each rights line followed by an 8
        // spacer, the feature sections, and a closing 16 spacer.
        for (Pair2<MemberProduct, MemberProduct> planGroup : groupPlans(billingPlans)) {
            items.add(new ItemModel(LayoutIds.item_user_plans_member, planGroup));
        }
        int margin20Wrap = ResourceUtils.getDimenPixelSize(ButtonRes.margin_20);
        items.add(new ItemModel(LayoutIds.item_common_extra_margin, ItemArgsFactory.buildSingleArgs(margin20Wrap)));

        ResourceManager resourceManager = AppComponent.getInstance().getConfig();
        ResourceFile rightsResource = resourceManager.getResourceFile(ResBuyerSKUDetailsGeneral.class);
        int margin8Wrap = ResourceUtils.getDimenPixelSize(ButtonRes.margin_8);
        for (String code : rightsResource.getKeys()) {
            // The text for each key comes from the rights resource file, and every line uses the
            // secondary text color.
            items.add(new ItemModel(LayoutIds.item_common_rights_line, PlanParams.buildParams(ResourceUtils.getContextColor(context, ColorRes.text_color_secondary), ResBuyerSKUDetailsGeneral.text.getValue(code))));
            items.add(new ItemModel(LayoutIds.item_common_extra_margin, ItemArgsFactory.buildSingleArgs(margin8Wrap)));
        }

        ResourceFile res = resourceManager.getResourceFile(AppUserCenterEMemberInstruction.class);
        List<String> featureRes = res.getKeys();
        // Two-letter codes start a titled section; other codes are numbered from 1 within it
        int first = -1;
        // With keys ab, ab1, ab2, cd, cd1 this yields a spacer and title, rows numbered 1 and 2,
        // then another spacer and title and a row numbered 1. A non-two-letter key before any
        // section starts counting from -1.
        for (String code : featureRes) {
            if (code.length() == 2) {
                first = 1;
                items.add(new ItemModel(LayoutIds.item_common_extra_margin,
                        ItemArgsFactory.buildSingleArgs(ResourceUtils.getDimenPixelSize(ButtonRes.margin_20))));
                items.add(new ItemModel(LayoutIds.item_user_plan_title, PlanParams.buildSkuParams(AppUserCenterEMemberInstruction.desc.getValue(code))));
            } else {
                // FeatureItemBinder receives the running number together with the raw key.
                items.add(new ItemModel(LayoutIds.item_member_instruction, Pair2.of(first, code)));
                first++;
            }

        }
        int margin16Wrap = ResourceUtils.getDimenPixelSize(ButtonRes.margin_16);
        items.add(new ItemModel(LayoutIds.item_common_extra_margin, ItemArgsFactory.buildSingleArgs(margin16Wrap)));
        // The whole list is replaced on each call, so rows are never merged with an earlier list.
        adapter.setItems(items);
    }


    @Override
    protected void onBind(FieldBinder binder, UserPlanViewModel viewModel, final ActivityBaseFullContentBinding binding) {
        bindEvents(binder, binding);
    }


    private void bindEvents(FieldBinder binder, final ActivityBaseFullContentBinding binding) {
        ListBinding appBar = (ListBinding) StubBinding.getOrInflate(binding.appbarStub, LayoutIds.toolbar_common_primary);
        final ViewCommonLoadingBinding loading = (ViewCommonLoadingBinding) StubBinding.getOrInflate(binding.contentStub, LayoutIds.view_common_loading);
        appBar.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar click sends NavigationCommand(1) on the same navigationEvent that
                // UserPlanActivity passes to PayNavigationHandler.
                viewModel.navigationEvent.send(new NavigationCommand(1));
            }
        });
        loading.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh button on the error state asks the view model to load the plans
                // again.
                viewModel.loadPlans();
            }
        });

        binder.bindOneField(viewModel.pendingRequest, new FieldBinder.Mapper1<ApiResponseRequest>() {
            @Override
            public FieldBinder[] call(ApiResponseRequest field1) {
                // The spinner shows while a request is pending and hides once pendingRequest
                // becomes null.
                loading.setLoading(field1 != null);
                return new FieldBinder[0];
            }
        });
        binder.bind2(viewModel.pendingRequest, viewModel.plans, new FieldBinder.Mapper2<ApiResponseRequest, List<MemberProduct>>() {
            @Override
            public FieldBinder[] map(ApiResponseRequest field1, List<MemberProduct> field2) {
                // The error shows only when nothing is pending and no plans arrived, for example
                // after a request that ended with plans still null.
                loading.setShowError(field1 == null && field2 == null);
                return new FieldBinder[0];
            }
        });
        binder.bindOneField(viewModel.plans, new FieldBinder.Mapper1<List<MemberProduct>>() {
            @Override
            public FieldBinder[] call(List<MemberProduct> field1) {
                // Every new plans value rebuilds the list; a null or empty value leaves it as it
                // was.
                showRights(binding.getRoot().getContext(), field1);
                return new FieldBinder[0];
            }
        });
    }

    @Override
    protected void onFirstBind(ActivityBaseFullContentBinding binding) {
        super.onFirstBind(binding);
        // The recycler and adapter are created once here, on the first bind, and are not created
        // again on later binds.
        setupRecycler(binding);
    }
}

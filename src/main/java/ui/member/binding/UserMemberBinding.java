/*
 * Binds the membership page. onBind inflates a loading view, a recycler list and a toolbar, then
 * watches the view model's account, memberships and request fields together. Each time one of them
 * changes, the mapper chooses between a spinner, an error with a refresh button, leaving the page,
 * or drawing the list. Drawing goes through showMembership, which rebuilds the whole item list
 * from the first subscription and from resource key lists. It then hands the list to an adapter
 * whose binders are picked by layout id. Clicks and empty results go back to the view model as
 * navigation or toast events.
 */
package ui.member.binding;

import android.content.Context;
import android.view.View;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.account.request.UserInfo;
import belmevo.app.R;
import app.injection.AppComponent;
import ui.member.binding.item.InstructionBinding;
import ui.member.binding.item.MemberInfoBinding;
import app.resource.ResourceManager;
import app.resource.keys.AppUserCenterPMember;
import app.resource.keys.GBisUserLevel;
import app.resource.keys.GDialog;
import app.resource.keys.GErrorOther;
import app.resource.keys.AppUserCenterEMemberInstruction;
import app.resource.keys.ResBuyerSKUDetailsGeneral;
import app.resource.keys.ResGWord;
import belmevo.app.fundamental.device.DeviceInfo;
import app.tracking.util.log.Logger;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.binding.recycler.ItemModel;
import app.databinding2.binding.ActivityBaseFullContentBinding;
import app.core.uikit.databinding.ListBinding;
import app.databinding2.binding.ViewCommonLoadingBinding;
import app.core.ui.databinding.RecyclerBinding;
import app.ui.item.BindingItemAdapter;
import app.ui.item.ItemArgsFactory;
import app.ui.item.StubBinding;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.backendpay.product.UserSubscriptionModel;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.user.usermember.viewmodel.UserMemberViewModel;
import belmevo.app.ui.user.userplan.adapter.PlanParams;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.RecyclerViews;

/**
 * 会员信息页
 */
public class UserMemberBinding extends BaseBinder<UserMemberViewModel, ActivityBaseFullContentBinding> {

	/**
	 * Replaces all adapter items with a fresh list, so repeated binds never append duplicates. The
	 * order is header, level tip, a spacer plus rights line per SKU detail key, spacer, action
	 * button, divider, instruction section, and a closing spacer. platform is captured once so the
	 * button text and its click branch always agree.
	 */
	private void showMembership(Context context, BindingRecyclerAdapter adapter, UserInfo.UserMessage userMessage, final UserSubscriptionModel subscription, final UserMemberViewModel viewModel) {
		final int platform = subscription.getPlatform();

		final List<ItemModel> items = new ArrayList<>();
		// header
		items.add(new ItemModel(R.layout.item_user_member_top, userMessage));
		// tips
		items.add(new ItemModel(R.layout.item_common_rights_line, PlanParams.buildParams(ResourceUtils.getColor2(R.color.green_500),
				GBisUserLevel.name.getValue(userMessage.getMessageLevel() + ""))));
		// items
		ResourceManager rm = AppComponent.getInstance().getConfig();
		// One spacer and rights row per key, in the resource's key order. An empty key list leaves
		// only the header, tip and button area above the instructions.
		List<String> listDetailsGeneral = rm.getResourceFile(ResBuyerSKUDetailsGeneral.class).getKeys();
		for (final String key : listDetailsGeneral) {
			items.add(new ItemModel(R.layout.item_common_extra_margin, ItemArgsFactory.buildSingleArgs(ResourceUtils.getDimenPixelSize(R.dimen.margin_8))));
			items.add(new ItemModel(R.layout.item_common_rights_line, PlanParams.buildParams(ResourceUtils.getColor2(R.color.green_500),
					ResBuyerSKUDetailsGeneral.text.getValue(key))));
		}
		items.add(new ItemModel(R.layout.item_common_extra_margin, ItemArgsFactory.buildSingleArgs(ResourceUtils.getDimenPixelSize(R.dimen.margin_4))));
		// button
		items.add(new ItemModel(R.layout.item_common_button, ItemArgsFactory.buildTextItemArgs(
				// text
				(platform == 1 ? ResGWord.priceRenewalFee.getGlobalValue() : AppUserCenterPMember.actionManage.getGlobalValue()) + " >>",
				// background
				R.color.color_secondary,
				// text color
				ResourceUtils.getContextColor(context, R.color.color_on_secondary),
				// click listener
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// A platform value other than 1, 2 or 3 makes the button do nothing.
						if (platform == 1) {
							viewModel.navigationEvent.sendNavigation(10002);
						} else if (platform == 2) {
							viewModel.toastEvent.send(AppUserCenterPMember.notSupportSubscriptionTips.getGlobalValue());
						} else if (platform == 3) {
							// Builds the store's subscription page address from this
							// subscription's SKU and this app's package name, and sends it as an
							// object with navigation code 2.
							String packageName = (DeviceInfo.getPackageInfo()).packageName;
							String url = String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", subscription.getMapSku(), packageName);
							viewModel.navigationEvent.sendNavigationWithObject(2, url);
						}
					}
				}
		)));
		items.add(new ItemModel(R.layout.view_common_item_dividing_line, ItemArgsFactory.buildCountArgs(ResourceUtils.getDimenPixelSize(R.dimen.list_item_height_16), ResourceUtils.getDimenPixelSize(R.dimen.content_insert_left_right))));

		List<String> instructions = rm.getResourceFile(AppUserCenterEMemberInstruction.class).getKeys();
		// Two-character keys are section titles and restart numbering at 1. Other keys are
		// numbered items under the latest title. For keys "aa", "aa1", "aa2", "bb", "bb1" the rows
		// are title, 1, 2, title, 1. An item key before any title gets -1.
		int index = -1;
		for (String key : instructions) {
			if (key.length() == 2) { // 小标题
				items.add(new ItemModel(R.layout.item_common_extra_margin, ItemArgsFactory.buildSingleArgs(ResourceUtils.getDimenPixelSize(R.dimen.margin_20))));
				items.add(new ItemModel(R.layout.item_user_plan_title, PlanParams.buildSkuParams(AppUserCenterEMemberInstruction.desc.getValue(key))));
				index = 1;
			} else {   //item data
				// Only the number and the key are passed, because InstructionBinding looks up the
				// key's text itself.
				items.add(new ItemModel(R.layout.item_member_instruction, Pair2.of(index, key)));
				++index;
			}
		}

		items.add(new ItemModel(R.layout.item_common_extra_margin, ItemArgsFactory.buildSingleArgs(ResourceUtils.getDimenPixelSize(R.dimen.margin_16))));

		// put data
		adapter.setItems(items);
	}

	@Override
	protected void onBind(FieldBinder fieldBinder, final UserMemberViewModel viewModel, final ActivityBaseFullContentBinding binding) {

		// The recycler is inflated inside the loading view's own stub, so the list lives within
		// the loading view.
		final ViewCommonLoadingBinding loading = (ViewCommonLoadingBinding) StubBinding.getOrInflate(binding.contentStub, R.layout.view_common_loading);
		final RecyclerBinding recycler = StubBinding.inflateRecyclerView(loading.contentStub);
		final ListBinding appBar = (ListBinding) StubBinding.getOrInflate(binding.appbarStub, R.layout.toolbar_common_primary);
		appBar.setTitle(AppUserCenterPMember.title.getGlobalValue());
		appBar.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A toolbar click sends navigation code 1, the same code sent when there are no
				// subscriptions.
				viewModel.navigationEvent.sendNavigation(1);
			}
		});

		// 绑定数据
		loading.setErrorText(GErrorOther.networkOther.getGlobalValue());
		loading.setButtonText(GDialog.buttonRefresh.getGlobalValue());
		loading.setOnButtonClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The refresh button asks the view model to load the memberships again.
				viewModel.loadMemberships();
			}
		});

		// recycler view appearance
		recycler.recyclerView.setBackgroundResource(R.color.color_surface_1dp);

		// 配置adapter
		final BindingRecyclerAdapter adapter = new BindingRecyclerAdapter() {
			// Every layout id used in showMembership needs a binder registered here, keyed by that
			// layout id.
			@Override
			protected void onRegisterBinders(Map<Integer, BaseBinder> map) {
				map.put(R.layout.item_user_member_top, new MemberInfoBinding());
				map.put(R.layout.item_common_rights_line, new BindingItemAdapter());
				map.put(R.layout.item_common_extra_margin, new BindingItemAdapter());
				map.put(R.layout.item_user_plan_title, new BindingItemAdapter());
				map.put(R.layout.view_common_item_dividing_line, new BindingItemAdapter());
				map.put(R.layout.item_common_button, new BindingItemAdapter());
				map.put(R.layout.item_common_line_count_with_text, new BindingItemAdapter());
				map.put(R.layout.item_member_instruction, new InstructionBinding());
			}
		};
		RecyclerViews.initRecyclerView(recycler.recyclerView, adapter);


		// Runs whenever account, memberships or request changes. It always returns an empty array,
		// so it binds no child fields and only updates views and the adapter.
		fieldBinder.bind3(viewModel.account, viewModel.memberships, viewModel.request, new FieldBinder.Mapper3<UserInfo.UserMessage, List<UserSubscriptionModel>, ApiResponseRequest>() {
			@Override
			public FieldBinder[] map(final UserInfo.UserMessage userMessage, List<UserSubscriptionModel> userSubscriptionModelList, ApiResponseRequest apiResponseRequest) {

				// A non-null request turns on the error view. The list is still drawn below if
				// memberships are already present.
				loading.setShowError(apiResponseRequest != null);

				if (apiResponseRequest == null) {
					// Null memberships with no request means the data is still loading, so show
					// the spinner and stop.
					if (userSubscriptionModelList == null) {
						loading.setLoading(true);
						return new FieldBinder[0];
					} else {
						loading.setLoading(false);
						// 没有订阅项
						if (userSubscriptionModelList.isEmpty()) {
							AppComponent.getInstance().getRules().fetchUserInfo();
							viewModel.navigationEvent.sendNavigation(1);
							return new FieldBinder[0];
						}
					}
				}

				loading.setLoading(false);
				// This point is reached with a request set or with a non-empty list. If a request
				// is set and there are no memberships, there is nothing to draw.
				if (CollectionUtils.isEmpty(userSubscriptionModelList)) {
					return new FieldBinder[0];
				}

				// 配置进adapter
				final UserSubscriptionModel subscription = userSubscriptionModelList.get(0);
				final int platform = (subscription != null ? subscription.getPlatform() : 0);
				if (platform == 0) {
					Logger.d("UserMemberBinding", "未知的订阅：%s", subscription);
					return new FieldBinder[0];
				}

				showMembership(binding.getRoot().getContext(), adapter, userMessage, subscription, viewModel);

				return new FieldBinder[0];
			}
		});

	}

}

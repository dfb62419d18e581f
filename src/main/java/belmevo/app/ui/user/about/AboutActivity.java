package belmevo.app.ui.user.about;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import java.util.Arrays;
import java.util.List;

import app.resource.keys.ResGNavigation;
import app.resource.keys.ResGNavigationMenu;
import app.resource.keys.ResGWord;
import app.tracking.util.log.Logger;
import app.core.databinding.AnimIds;
import app.databinding.AppTextHelper;
import app.databinding.LayoutIds;
import app.core.databinding.StringIds;
import app.databinding.ViewIds;
import app.core.uikit.databinding.ListBinding;
import app.databinding2.binding.ActivityWebviewBinding;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.activityandfragment.webview.WebViewFragment;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.menu.MenuHelper;

public class AboutActivity extends YQActivity {
	public static final String TAG = AboutActivity.class.getName();

	private WebViewFragment webFragment;
	/**
	 * Id of the page on show. It starts at 0, the about page, and is saved and restored under the
	 * key "selectedId".
	 */
	private int selectedId = 0;

	/**
	 * Ids outside 0..3 are logged and get a generic unknown word instead of throwing.
	 */
	private String titleForType(int id) {
		if (id == 0) {
			return ResGNavigationMenu.name.getValue("04");
		} else if (id == 1) {
			return ResGNavigation.menuCopyright.getGlobalValue();
		} else if (id == 2) {
			return ResGNavigation.menuLicensingAgreement.getGlobalValue();
		} else if (id == 3) {
			return ResGNavigation.menuPrivacyPolicy.getGlobalValue();
		} else {
			Logger.d(TAG, "传入错误的title类型:" + id);
			return ResGWord.otherUnknown.getGlobalValue();
		}
	}

	/**
	 * Any id outside 0..3 falls back to the about URL, the same as id 0.
	 */
	private String urlForType(int id) {
		if (id == 0) {
			return ResourceUtils.getStringById(StringIds.about_us_url);
		} else if (id == 1) {
			return ResourceUtils.getStringById(StringIds.copyright_url);
		} else if (id == 2) {
			return ResourceUtils.getStringById(StringIds.licensing_url);
		} else if (id == 3){
			return ResourceUtils.getStringById(StringIds.privacy_url);
		} else {
			return ResourceUtils.getStringById(StringIds.about_us_url);
		}
	}

	private void setupTabs(final ListBinding binding) {

		// Menu item ids are these integers themselves, so the menuId handed to the listener is
		// already a valid page id for urlForType and titleForType.
		final List<Integer> tabItems = Arrays.asList(0, 1, 2, 3);
		MenuHelper.showExtraMenu(binding.toolbar, new MenuHelper.OnMenuItemClickListener() {
			@Override
			public void onItemClick(int menuId) {
				// Picking the page already shown does nothing. For example, with selectedId 0,
				// tapping item 2 sets it to 2, retitles the bar and loads the licensing URL, while
				// tapping 2 again is ignored.
				if (menuId != selectedId) {
					selectedId = menuId;
					String url = urlForType(menuId);
					String title = titleForType(menuId);
					binding.setTitle(title);
					// webFragment is assigned in onCreate only after this listener is registered,
					// hence the null check.
					if (webFragment != null) {
						webFragment.loadUrl(AppTextHelper.buildAppUrl(url));
					}
				}
			}
		}, CollectionUtils2.map(tabItems, new CollectionUtils2.Converter<Integer, MenuHelper.MenuItemData>() {
			@Override
			public MenuHelper.MenuItemData convert(Integer integer) {
				return MenuHelper.createMenuItem(integer, null, titleForType(integer));
			}
		}).toArray(new MenuHelper.MenuItemData[0]));
	}

	@Override
	public void finish() {
		super.finish();
		// Played after finishing, so leaving slides the opposite way from the entry animation set
		// in onCreate.
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);

		// On a fresh start there is no bundle and selectedId keeps 0.
		if (savedInstanceState != null) {
			selectedId = savedInstanceState.getInt("selectedId");
		}
		ActivityWebviewBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_webview);
		binding.appBar.setTitle(titleForType(selectedId));
		binding.appBar.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		setupTabs(binding.appBar);

		// WebView的复用实例
		webFragment = (WebViewFragment)getSupportFragmentManager().findFragmentByTag("webView");
		// Only a newly made fragment gets the URL here; a reused one keeps whatever page it was
		// showing.
		if (webFragment == null) {
			webFragment = WebViewFragment.newInstance(AppTextHelper.buildAppUrl(urlForType(selectedId)));
		}
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		// Replacing with the same tag lets findFragmentByTag locate it again after the next
		// recreation.
		ft.replace(ViewIds.flContent, webFragment, "webView");
		ft.commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The key must match the one read in onCreate.
		outState.putInt("selectedId", selectedId);
	}
}

/*
 * Builds the help item list from GZendeskArticle keys, in their resource order, and opens an
 * article page on request.
 */
package belmevo.app.ui.user.help;

import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.List;

import app.resource.ResourceManager;
import app.resource.keys.GZendeskArticle;
import app.resource.keys.ResGNavigationMenu;
import app.core.util.log.Analytics;
import app.core.databinding.AnimIds;
import app.injection.AppComponent;

import belmevo.app.uikit.activityandfragment.webview.WebViewActivity;

public class HelpViewModel {

	public final ObservableList<HelpItem> items = new ObservableArrayList<>();
	public HelpActivity activity;
	public HelpViewModel(HelpActivity activity) {
		this.activity = activity;
		ResourceManager config = AppComponent.getInstance().getConfig();

		List<String> articleList = config.getResourceFile(GZendeskArticle.class).getKeys();
		for (String articleId : articleList) {
			items.add(new HelpItem(this, articleId));
		}
	}

	/**
	 * The page title is always the help menu name, not the article title. The title argument only
	 * labels the analytics event, and articleId goes to WebViewActivity.createIntent.
	 */
	public void openPage(String title, String articleId) {
		Intent intent = WebViewActivity.createIntent(activity, ResGNavigationMenu.name.getValue("03"), articleId);

		activity.startActivity(intent);
		// Called after startActivity so the new page slides in from the right.
		activity.overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
		Analytics.logEvent("其它-帮助中心", title);
	}
}

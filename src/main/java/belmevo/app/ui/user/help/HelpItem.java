/*
 * Holds one help article row: its key, a title looked up from GZendeskArticle by that key, and a
 * help URL built from the same key.
 */
package belmevo.app.ui.user.help;

import androidx.databinding.ObservableField;

import app.resource.keys.GZendeskArticle;
import app.databinding.AppTextHelper;

public class HelpItem {
	public String key;
	public String content;
	public HelpViewModel viewModel;
	public ObservableField<String> title = new ObservableField<>();

	public HelpItem(HelpViewModel viewModel, String key) {
		this.viewModel = viewModel;
		this.key = key;
		title.set(GZendeskArticle.title.getValue(key));
		content = AppTextHelper.buildHelpUrl(key);
	}
}

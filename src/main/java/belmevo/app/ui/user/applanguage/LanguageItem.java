/*
 * Holds one language row: its key, the model that owns it, a display name looked up from
 * GLanguage.name by that key, and an observable selected flag.
 */
package belmevo.app.ui.user.applanguage;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.resource.keys.GLanguage;

public class LanguageItem {
	public final ObservableField<String> displayName = new ObservableField<>();
	public final ObservableBoolean selected = new ObservableBoolean(false);
	public AppLanguageViewModel viewModel;
	public String languageCode;

	public LanguageItem(AppLanguageViewModel viewModel, String languageCode, boolean selected) {
		this.viewModel = viewModel;
		this.languageCode = languageCode;
		this.displayName.set(GLanguage.name.getValue(languageCode));
		this.selected.set(selected);
	}
}

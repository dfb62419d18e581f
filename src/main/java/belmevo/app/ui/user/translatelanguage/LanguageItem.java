/*
 * One selectable row of the translation language list, holding the language key, its display name
 * from ResGTranslate.name, an observable selected flag and the view model that built it.
 */
package belmevo.app.ui.user.translatelanguage;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.resource.keys.ResGTranslate;

public class LanguageItem {
	public final ObservableField<String> displayName = new ObservableField<>();
	public final ObservableBoolean selected = new ObservableBoolean(false);
	public LanguageSelectorViewModel owner;
	public String code;

	public LanguageItem(LanguageSelectorViewModel owner, String code, boolean isSelected) {
		this.owner = owner;
		this.code = code;
		displayName.set(ResGTranslate.name.getValue(code));
		selected.set(isSelected);
	}
}

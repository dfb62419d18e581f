/*
 * Header model; the adapter builds one per header, titled with the section letter.
 */
package belmevo.app.ui.user.usercountry;

import androidx.databinding.ObservableField;

public class TitleItem extends CountryItem {
    public final ObservableField<String> title = new ObservableField<>();

    public TitleItem(String title) {
        this.title.set(title);
    }
}

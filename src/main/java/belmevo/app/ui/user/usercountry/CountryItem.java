/*
 * Base for list rows; name carries the section letter the adapter groups by.
 */
package belmevo.app.ui.user.usercountry;

public class CountryItem {
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Adds to an ItemModel the header string that StickyHeaderAdapter groups items by and shows as
 * their sticky title.
 */
package belmevo.app.uikit.widget.sticky;

import app.binding.recycler.ItemModel;

public class StickyItem extends ItemModel {

    public final String header;

    public StickyItem(int itemLayout, Object item, String header) {
        super(itemLayout, item);
        this.header = header;
    }
}

package app.databinding;

import belmevo.app.R;

/**
 * Layout ids of the user screens, under the names their code uses. Each is the app's R.layout id
 * of the same name, so every holder and mapper gives one layout the same value.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int item_common_extra_margin = R.layout.item_common_extra_margin;
    public static final int item_user_center_login = R.layout.item_user_center_login;
    public static final int item_user_center_no_login = R.layout.item_user_center_no_login;
    public static final int item_user_center_normal = R.layout.item_user_center_normal;
    public static final int item_user_center_progress = R.layout.item_user_center_progress;
    public static final int item_user_center_setting = R.layout.item_user_center_setting;
    public static final int item_user_center_title = R.layout.item_user_center_title;
    public static final int menu_item_with_circle = R.layout.menu_item_with_circle;
    public static final int page_user_center = R.layout.page_user_center;
    public static final int view_common_item_dividing_line = R.layout.view_common_item_dividing_line;
}

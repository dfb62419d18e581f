/*
 * Gathers the R.id values of the deal pages under short names, so those pages can reach their app
 * bar, tabs, pager, action view and share menu through this class; the private constructor (406)
 * keeps it from being instantiated.
 */
package core.app.feature.deal;

import belmevo.app.R;

/**
 * View ids of the deal pages (= belmevo.app.R.id).
 */
public final class DealIds {
    public static final int appbar = R.id.appbar;
    public static final int toolbar = R.id.toolbar;
    public static final int tabs = R.id.tabs;
    public static final int view_pager = R.id.view_pager;
    public static final int fl_action = R.id.fl_action;
    public static final int menu_share = R.id.menu_share;

    private DealIds() {}
}

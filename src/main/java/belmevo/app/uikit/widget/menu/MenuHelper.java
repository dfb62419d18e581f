/*
 * Fills a Toolbar's menu from a fixed menu resource, giving each slot a custom data-bound action
 * view. showMenu splits a list so that the first two items become buttons and the rest go into an
 * overflow. showCommonMenu, showExtraMenu and showWordMenu all end in populateMenu. populateMenu
 * clears and re-inflates the menu, then binds items into slots 0 and 1 and puts a "more" button
 * into slot 2. bindMenuItem inflates each item's layout into the slot's action view and sends
 * clicks back to the listener with the item's menuId; the "more" button opens a popup instead.
 */
package belmevo.app.uikit.widget.menu;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TooltipCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resource.keys.ResGWord;
import app.databinding2.BindingIds;
import app.databinding2.LayoutIds;
import app.databinding2.MenuIds;
import app.databinding2.ViewIds;
import belmevo.app.uikit.utils.PopupMenuHelper;

public class MenuHelper {

    /**
     * Builds an item for the common menu layout; the icon string and the title are bound to the
     * layout's icon and title variables (the title shows where the icon is empty); the icon is reused as the popup icon if the item ends up in the overflow.
     */
    public static MenuItemData createMenuItem(@IdRes int id, @NonNull String icon,
            @Nullable String text) {
        MenuItemData menuItemData = new MenuItemData(id, LayoutIds.menu_item, text);
        menuItemData.extras.put(BindingIds.icon, icon);
        menuItemData.extras.put(BindingIds.title, text);
        return menuItemData;
    }


    /**
     * One slot's content. menuId is what the listener receives on click, layoutId is the
     * data-binding layout inflated into the action view, and title becomes the slot tooltip and
     * the popup label.
     */
    public static class MenuItemData {

        public final int menuId;
        @LayoutRes
        public final int layoutId;

        /**
         * Keys are binding variable ids and values are set on the inflated binding as they are.
         * showMorePopup casts the icon entry to String, so items that may end up in the overflow
         * need a String icon or no icon.
         */
        public final Map<Integer, Object> extras = new HashMap<>();
        @Nullable
        public final String          title;

        public MenuItemData(int menuId, @LayoutRes int layoutId, @Nullable String title) {
            this.menuId = menuId;
            this.layoutId = layoutId;
            this.title = title;
        }
    }

    public interface OnMenuItemClickListener {

        void onItemClick(int menuId);
    }

    /**
     * Primary items take slots 0 and 1 only when the list has fewer than three entries; a longer
     * list binds no primary slots at all. Slot 2 is filled only when extraItems is non-empty, so
     * the inflated menu needs at least three items whose action views are ViewGroups.
     */
    private static void populateMenu(
            final @MenuRes int menuRes,
            final Toolbar toolbar,
            final OnMenuItemClickListener itemClickListener,
            @Nullable MenuItemData[] menuItemDataList,
            @Nullable final MenuItemData[] extraItems) {
        Menu menu = toolbar.getMenu();
        // inflateMenu adds to the existing menu, so without clearing first, each call would stack
        // another copy of the resource's items.
        menu.clear();
        toolbar.inflateMenu(menuRes);

        if (menuItemDataList != null && menuItemDataList.length > 0) {
            if (menuItemDataList.length < 3) {
                for (int i = 0; i < menuItemDataList.length; i++) {
                    final MenuItemData menuItemData = menuItemDataList[i];
                    // Slot order follows list order: item i is bound into the resource's i-th
                    // item.
                    MenuItem menuItem = menu.getItem(i);
                    menuItem.setVisible(true);
                    bindMenuItem(menuItem, menuItemData, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onItemClick(menuItemData.menuId);
                        }
                    });
                }
            }
        }

        if (extraItems != null && extraItems.length != 0) {
            // Slot 2 is kept for the "more" button; the clicked view is passed on as the popup
            // anchor.
            final MenuItem menuItem = menu.getItem(2);
            menuItem.setVisible(true);
            bindMenuItem(menuItem, createMoreItem(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMorePopup(v, extraItems, itemClickListener);
                }
            });
        }
    }

    /**
     * Example: five items put items 0 and 1 into slots 0 and 1 and items 2 to 4 into the popup. An
     * empty call only clears the menu and inflates nothing.
     */
    public static void showMenu(Toolbar toolbar, OnMenuItemClickListener menuItemListener, MenuItemData... menuItemDataList) {
        if (menuItemDataList.length == 0) {
            Menu menu = toolbar.getMenu();
            menu.clear();
            return;
        }
        if (menuItemDataList.length > 2) {
            MenuItemData[] extraItems = Arrays.copyOfRange(menuItemDataList, 2, menuItemDataList.length);
            menuItemDataList = Arrays.copyOfRange(menuItemDataList, 0, 2);
            showCommonMenu(toolbar, menuItemListener, menuItemDataList, extraItems);
        } else {
            showCommonMenu(toolbar, menuItemListener, menuItemDataList, null);
        }
    }

    /**
     * The caller does the split itself. Calling this with no extras gives an empty array, which
     * populateMenu treats like null, so no "more" button appears.
     */
    public static void showCommonMenu(Toolbar toolbar, OnMenuItemClickListener itemClickListener, MenuItemData[] menuItemDataList, MenuItemData... extraItems) {
        populateMenu(MenuIds.menu_common, toolbar, itemClickListener, menuItemDataList, extraItems);
    }

    /**
     * Every item goes to the overflow popup, so only the "more" button is visible and slots 0 and
     * 1 are left unbound.
     */
    public static void showExtraMenu(Toolbar toolbar, @NonNull OnMenuItemClickListener itemClickListener, @Nullable MenuItemData... menuItemDataList) {
        showCommonMenu(toolbar, itemClickListener, null, menuItemDataList);
    }


    /**
     * The layout is inflated without a parent and then appended to the action view, which must
     * exist and be a ViewGroup. The click listener and tooltip go on that container, so the whole
     * slot responds. A null title, as in showWordMenu, gives the slot no tooltip text.
     */
    private static void bindMenuItem(@NonNull MenuItem menuItem, @NonNull MenuItemData menuItemData, View.OnClickListener itemClickListener) {
        View menuView = menuItem.getActionView();

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(menuView.getContext()),
                menuItemData.layoutId, null, false);

        for (Map.Entry<Integer, Object> en : menuItemData.extras.entrySet()) {
            binding.setVariable(en.getKey(), en.getValue());
        }
        ((ViewGroup) menuView).addView(binding.getRoot());
        menuView.setOnClickListener(itemClickListener);
        TooltipCompat.setTooltipText(menuView, menuItemData.title);
    }

    /**
     * Its menuId is never reported, because the click handler for this item opens the popup
     * instead of calling the listener.
     */
    private static MenuItemData createMoreItem() {
        MenuItemData menuItemData = new MenuItemData(Integer.MIN_VALUE, LayoutIds.menu_item_more, ResGWord.otherMore.getGlobalValue());
        menuItemData.extras.put(BindingIds.icon, "f02c");
        return menuItemData;
    }

    /**
     * Each overflow item keeps its menuId, so a selection in the popup reaches the same listener
     * as a toolbar button. A missing icon entry becomes a null icon.
     */
    private static void showMorePopup(View view, MenuItemData[] menuItemDataListOut, OnMenuItemClickListener itemClickListener) {
        List<PopupMenuHelper.PopupMenuItem> list = new ArrayList<>();
        for (MenuItemData menuItemDataOut : menuItemDataListOut) {
            PopupMenuHelper.PopupMenuItem item = new PopupMenuHelper.PopupMenuItem(menuItemDataOut.menuId, (String) menuItemDataOut.extras.get(BindingIds.icon), menuItemDataOut.title);
            list.add(item);
        }
        PopupMenuHelper.showMenuAt(view, list, itemClickListener, Gravity.START | Gravity.TOP);
    }

    /**
     * One item with only a word binding variable, bound into slot 0 of a separate menu resource.
     * Clicks report ViewIds.menu_item_word.
     */
    public static void showWordMenu(@NonNull Toolbar toolbar, @NonNull String word, @NonNull OnMenuItemClickListener itemClickListener) {
        MenuItemData item = new MenuItemData(ViewIds.menu_item_word, LayoutIds.menu_item_word, null);
        item.extras.put(BindingIds.word, word);
        MenuItemData[] itemList = new MenuItemData[]{item};
        populateMenu(MenuIds.menu_common_word, toolbar, itemClickListener, itemList, null);
    }
}

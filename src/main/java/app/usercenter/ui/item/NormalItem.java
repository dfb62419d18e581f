/*
 * Holds one plain menu row: a navigation code, an icon code string and a label. The three
 * factories fix the codes 20005, 20006 and 20007, which UserCenterNavigator maps to the
 * carrier-list link, the help screen and the about screen. Each factory reads its label from the
 * navigation menu resources by key.
 */
package app.usercenter.ui.item;

import app.resource.keys.ResGNavigationMenu;

public class NormalItem {

    private int id;
    private String iconCode;
    private String label;

    public NormalItem(int id, String iconCode, String label) {
        this.id = id;
        this.iconCode = iconCode;
        this.label = label;
    }

    public static NormalItem helpItem(){
        return new NormalItem(20006, "f060", ResGNavigationMenu.name.getValue("03"));
    }

    public static NormalItem aboutItem(){
        return new NormalItem(20007, "f05b", ResGNavigationMenu.name.getValue("04"));
    }

    public static NormalItem feedbackItem(){
        return new NormalItem(20005, "F05E", ResGNavigationMenu.name.getValue("05"));
    }

    public String getIconCode() {
        return iconCode;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}

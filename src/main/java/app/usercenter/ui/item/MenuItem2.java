package app.usercenter.ui.item;

import app.resource.keys.ResGNavigationMenu;

/**
 * Data for a normal row. The id doubles as the navigation code handled by UserCenterNavigator.
 */
public class MenuItem2 {

    private int id;
    private String iconCode;
    private String label;

    public MenuItem2(int id, String iconCode, String label) {
        this.id = id;
        this.iconCode = iconCode;
        this.label = label;
    }

    /**
     * The label is looked up from ResGNavigationMenu when the item is created, not on bind.
     */
    public static MenuItem2 helpItem(){
        return new MenuItem2(20006, "f060", ResGNavigationMenu.name.getValue("03"));
    }

    public static MenuItem2 aboutItem(){
        return new MenuItem2(20007, "f05b", ResGNavigationMenu.name.getValue("04"));
    }

    public static MenuItem2 feedbackItem(){
        return new MenuItem2(20005, "F05E", ResGNavigationMenu.name.getValue("05"));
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

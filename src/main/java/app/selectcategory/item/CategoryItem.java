/*
 * Holds one parent category's name and whether it is shown as selected.
 */
package app.selectcategory.item;

public class CategoryItem {
    private boolean selected;
    private String name;

    public CategoryItem(boolean selected, String name) {
        this.selected = selected;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object item) {
        if (item == null)
            return false;
        if (item instanceof CategoryItem) {
            // Equality uses only the name and ignores selected; a null name, which the no-argument
            // constructor leaves, throws NullPointerException.
            return name.equals(((CategoryItem) item).getName());
        }
        return false;
    }

    public CategoryItem() {
    }
}

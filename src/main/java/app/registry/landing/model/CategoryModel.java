/*
 * Holds one landing category for a menu. The menu text also serves as the category name, and the
 * id and name are what a click on the category reports.
 */
package app.registry.landing.model;

public class CategoryModel extends ResourceTextItem {
    private final String trackingName;
    private final long categoryId;
    private final String categoryName;

    public CategoryModel(String menuTextRes, int imageRes, long categoryId, String trackingName) {
        // The sub-text is an empty string rather than null.
        super(imageRes, menuTextRes, "");
        this.trackingName = trackingName;
        this.categoryId = categoryId;
        this.categoryName = menuTextRes;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}

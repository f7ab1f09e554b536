/*
 * Immutable browse-category row that copies a GraphQL category's id, name and image resource id
 * when it is built, so later reads never touch the source category.
 */
package app.registry.brand;

import com.eldaza.models.responses.graphql.Category;

import app.databinding26.model.BaseDataModel;

/**
 * Data model for storing browse category
 */
public class BrowseCategory extends BaseDataModel {

    private final String categoryName;
    private final String categoryId;
    private final long imageResourceId;

    public BrowseCategory(Category category) {

        this.categoryId = category.getCategoryId();
        this.categoryName = category.getName();
        this.imageResourceId = category.getImageResourceId();
    }

    /**
     * The id is kept as a string and parsed on each call, so "123" yields 123L, while a
     * non-numeric or null id throws NumberFormatException here rather than in the constructor.
     */
    public long getCategoryId() {
        return Long.parseLong(categoryId);
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getImageResourceId() {
        return imageResourceId;
    }
}

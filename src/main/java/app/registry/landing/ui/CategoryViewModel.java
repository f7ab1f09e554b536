/*
 * Binds one category item to a click handler. A click forwards the model's id and name to the
 * listener given at construction.
 */
package app.registry.landing.ui;

import android.view.View;

import app.registry.landing.model.CategoryModel;

public class CategoryViewModel extends ItemViewModel<CategoryModel> {

    public interface CategoryClickListener {
        void onCategorySelected(long catID, String categoryName);
    }

    private CategoryViewModel.CategoryClickListener interaction;

    public CategoryViewModel(CategoryModel model, CategoryViewModel.CategoryClickListener interaction) {
        super(model);
        this.interaction = interaction;
    }

    public void onCategoryClick(View view) {
        // Both values are read from the model at click time, so the reported name is the menu text
        // passed into CategoryModel.
        interaction.onCategorySelected(getModel().getCategoryId(), getModel().getCategoryName());
    }
}

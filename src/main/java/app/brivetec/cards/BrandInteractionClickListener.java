/*
 * Click handler for a category item that passes the item's category id to the brand content view.
 */
package app.brivetec.cards;

import android.view.View;

import app.brand.view.BrandContentView;
import app.category.model3.CategoryDataModel;

public final class BrandInteractionClickListener implements View.OnClickListener {

    public final BrandContentView interactions;

    public final CategoryItemViewModel viewModel;

    public BrandInteractionClickListener(BrandContentView interactions, CategoryItemViewModel viewModel) {
        this.interactions = interactions;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        // The data model is cast on each click, so a view model carrying another model type throws
        // here.
        interactions.onCategoryClick(((CategoryDataModel) viewModel.getDataModel()).getCategoryId());
    }
}

/*
 * Wraps one subcategory in an image card that shows its image and name, and routes card clicks to
 * a listener that pairs the interactions with this view model.
 */
package app.brivetec.cards

import android.view.View
import app.brand.view.BrandContentView
import app.card.image.ImageCardFactory
import app.category.model3.CategoryDataModel
import app.databinding26.base.BaseViewModel

/**
 * View model for a subcategory item
 */
open class CategoryItemViewModel(
    categoryDataModel: CategoryDataModel,
    interactions: BrandContentView
) : BaseViewModel<CategoryDataModel>(categoryDataModel) {

    val rectangularImageCardViewModel = ImageCardFactory.createCategoryCard().apply {
        setImageIreId(categoryDataModel.ireId)
        setDescription(categoryDataModel.categoryName)
        showCardShadow = true
        // The lambda reads clickListener only when a click happens, and construction has assigned
        // it by then.
        onClick = { clickListener.onClick(it) }
    }
    val clickListener: View.OnClickListener = BrandInteractionClickListener(interactions, this)
}

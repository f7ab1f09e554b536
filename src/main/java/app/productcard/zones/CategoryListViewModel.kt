/*
 * Builds a department list card: every entry in the card's items gets its own
 * CategoryItemViewModel, all sharing one click callback, plus a title component carrying the card
 * title.
 */
package app.productcard.zones

import app.ar.util.createTitleText
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.sales.meltafen.promo.model.CategoryCardDataModel

class CategoryListViewModel(
    dataModel: CategoryCardDataModel,
    private val onClickListener: (String, String) -> Unit
) : BaseViewModel<CategoryCardDataModel>(dataModel) {
    val categoryItemViewModelList = dataModel.items.map { CategoryItemViewModel(it, onClickListener) }
    val titleComponent = TextComponentFactory.createTitleText().apply {
        text = dataModel.title
    }
}

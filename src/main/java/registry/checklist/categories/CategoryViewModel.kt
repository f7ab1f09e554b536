/*
 * Exposes one bottom-level category to its layout: a click handler plus a selector drawable and
 * text color that depend on the category's isSelected flag. A click passes the category's
 * identifiers to the CategoryInteractions callback, which can change isSelected. The getters read
 * the flag on each call, so the view must query them again to show a new selection.
 */
package registry.checklist.categories

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import app.databinding26.base.BaseViewModel
import app.res.R
import app.category.BottomLevelCategory

open class CategoryViewModel(
    categoryDataModel: BottomLevelCategory,
    private val interactions: CategoryInteractions,
    private val resources: Resources
) : BaseViewModel<BottomLevelCategory>(categoryDataModel) {

    /**
     * The view argument is unused. The callback receives categoryId as id and mappedCategoryId as
     * categoryId.
     */
    fun onCategoryClick(view: View) {
        interactions.onCategorySelected(dataModel.categoryId, dataModel.mappedCategoryId, dataModel.categoryName)
    }

    /**
     * Chooses the selected or unselected circle drawable; passing null as the theme loads it
     * without theme attributes.
     */
    open fun getSelectorDrawable(): Drawable = resources.getDrawable(
        if (dataModel.isSelected) {
            R.drawable.registry_checklist_white_circle_selected
        } else {
            R.drawable.registry_checklist_white_circle_unselected
        },
        null
    )

    /**
     * Text is drawn in the primary color when selected and in the black tint otherwise, again
     * loaded without a theme.
     */
    open fun getTextColor(): Int = resources.getColor(
        if (dataModel.isSelected) {
            R.color.legacy_color_primary
        } else {
            R.color.legacy_color_black_tint_1
        },
        null
    )

    interface CategoryInteractions {
        fun onCategorySelected(id: Long, categoryId: String, categoryName: String)
    }
}

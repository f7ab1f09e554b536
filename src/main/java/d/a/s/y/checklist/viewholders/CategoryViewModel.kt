/*
 * Binds one bottom-level category row to a view: the row shows only while its mid-level parent is
 * expanded and its own category is visible, and a tap passes both categories to the interaction
 * callback.
 */
package d.a.s.y.checklist.viewholders

import android.view.View
import app.category.BottomLevelCategory
import app.category.MidLevelCategory
import app.databinding26.base.BaseViewModel

open class CategoryViewModel(
    private val index: Int,
    private val bottomLevelCategory: BottomLevelCategory,
    val midLevelCategory: MidLevelCategory,
    private val interactions: CategoryInteractions
) : BaseViewModel<BottomLevelCategory>(dataModel = bottomLevelCategory) {

    override fun isVisible() = midLevelCategory.isExpanded && dataModel.isVisible

    init {
        midLevelCategory.registerViewModel(this)
    }

    fun onCategoryClicked(view: View) {
        // The clicked view is ignored; only the two categories are reported.
        interactions.onInteraction(bottomLevelCategory, midLevelCategory)
    }

    interface CategoryInteractions {
        fun onInteraction(categoryDataModel: BottomLevelCategory, category: MidLevelCategory)
    }
}

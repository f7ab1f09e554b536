/*
 * Binds one mid-level category header: a click passes its MidLevelCategory to the selection
 * callback, and two read-only properties expose the category's counts for binding.
 */
package d.a.s.y.checklist.viewholders

import android.content.res.Resources
import android.view.View
import app.category.MidLevelCategory
import app.databinding26.base.BaseViewModel

open class MidLevelCategoryViewModel constructor(
    midLevelCategory: MidLevelCategory,
    private val resources: Resources,
    private val interactions: MidLevelCategoryInteractions
) : BaseViewModel<MidLevelCategory>(dataModel = midLevelCategory) {

    fun onMidLevelClicked(view: View) {
        interactions.onMidLevelSelected(dataModel)
    }

    /**
     * Returns completeCategoryCount, while selectionState returns totalCategoryCount; both are
     * read from the category on each access.
     */
    val index
        get() = dataModel.completeCategoryCount

    val selectionState
        get() = dataModel.totalCategoryCount

    interface MidLevelCategoryInteractions {
        fun onMidLevelSelected(category: MidLevelCategory)
    }
}

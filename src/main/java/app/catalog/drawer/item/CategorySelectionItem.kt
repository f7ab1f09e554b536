/*
 * Drawer item that pairs a category with a selected flag, fixed at construction, and the presenter
 * to notify on click.
 */
package app.catalog.drawer.item

import android.view.View
import app.dalbebex.DalbeBexPresenter
import app.commerce.models.Category2

open class CategorySelectionItem(
    dalbeBexCategory: Category2,
    val isSelected: Boolean,
    private val interactions: DalbeBexPresenter
) {
    /**
     * Readable from outside but reassignable only inside this class.
     */
    var dataModel: Category2 = dalbeBexCategory
        private set

    fun onClick(view: View) {
        // Selecting the already selected category does nothing
        if (!isSelected) {
            interactions.onCategorySelected(dataModel)
        }
    }
}

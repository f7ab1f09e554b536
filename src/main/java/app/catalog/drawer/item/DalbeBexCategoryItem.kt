/*
 * Drawer item that passes its category to the presenter's onSubcategorySelected on every click,
 * with no selected check.
 */
package app.catalog.drawer.item

import android.view.View
import app.dalbebex.DalbeBexPresenter
import app.commerce.models.Category2

open class DalbeBexCategoryItem(dalbeBexCategory: Category2, private val interactions: DalbeBexPresenter) {
    var dataModel: Category2 = dalbeBexCategory
        private set

    fun onClick(view: View) {
        interactions.onSubcategorySelected(dataModel)
    }

}

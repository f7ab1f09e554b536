/*
 * Declares the three navigations the interactor triggers: product detail with the tapped image
 * view, filter with the filter manager and the interactor, and sort with the options and a
 * selection listener.
 */
package app.openbox

import app.browse.filter.repository.RefineFilterManager
import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import app.mvp.ViperRouter
import d.a.openbox.sales.product.OpenBoxProductDataModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

/**
 * Router for open box sales screen
 */
interface OpenBoxRouter : ViperRouter {
    fun openProductDetail(dataModel: OpenBoxProductDataModel, view: WFSimpleDraweeView)

    fun openFilter(model: RefineFilterManager, interactions: OpenBoxInteractor)

    fun openSort(sortOptions: List<SortOption>, listener: SortSelectionListener)
}

/*
 * Declares the calls the interactor uses to drive the open box list, plus onScrolled, through
 * which scrolling asks for more pages.
 */
package app.openbox

import app.browse.presenter.model.BrowseHeaderDataModel
import app.mvp.ViperPresenter
import d.a.openbox.sales.product.OpenBoxProductDataModel

/**
 * Presenter for open box sales screen
 */
interface OpenBoxPresenter : ViperPresenter<OpenBoxView, OpenBoxRouter> {
    fun onScrolled(firstVisibleItem: Int, totalItemCount: Int)

    fun addPlaceholder()

    fun clearPlaceholder()

    fun clearScreen()

    fun showHeader(headerDataModel: BrowseHeaderDataModel)

    fun showNotAvailable(dataModel: OpenBoxProductDataModel)

    fun removeNotAvailableSection()

    fun topmostViewLoaded()

    fun showProduct(dataModel: OpenBoxProductDataModel)
}

package belbetia

import app.belbetia.section.ItemGroupViewModel
import app.belbetia.section.ItemListViewModel
import app.belbetia.section.PriceViewModel
import app.mvp.ViperView

/**
 * The build-your-order screen's interactor: it holds the order being built, answers the sections' taps, and sends the
 * chosen services when the customer continues to the cart.
 */
interface BelbeTiaPresenter : ViperView<BelbeTiaView, BelbeTiaRouter>, ItemGroupViewModel.ItemGroupInteractions,
    PriceViewModel.PriceInteractions, ItemListViewModel.ItemListInteractions {

    fun refreshView()

    fun getSummaryText(): String

    fun continueToCart()

    fun exit()

    fun detach()

    fun clearSelection()
}

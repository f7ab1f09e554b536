/*
 * Builds the carousel's header brick and view model and hands them to the attached view. attach
 * supplies the view and forwards the router to the interactor, and until attach runs,
 * presentCarousel shows nothing.
 */
package app.checkout.crosssell

import android.content.res.Resources
import app.basket.shipments.CrossSellDataModel
import app.brick3.SimpleTextBrick
import app.cart.viewmodels.CartCarouselViewModel
import app.price.PriceFormatter
import app.text.HtmlTextFormatter
import app.ui.model.HeaderTextDataModel

open class CarouselPresenterImpl : CarouselPresenter {

    /**
     * Must be set before presentCarousel or attach runs.
     */
    lateinit var interactor: CarouselInteractor

    private var view: CarouselView? = null

    override fun presentCarousel(
        headerTextDataModel: HeaderTextDataModel,
        cartProductCollectionDataModel: CrossSellDataModel,
        priceFormatter: PriceFormatter,
        resources: Resources,
        stringUtil: HtmlTextFormatter
    ) {
        val headerCopyBrick = SimpleTextBrick(headerTextDataModel)
        // The interactor is passed twice, serving as both the item-interaction handler and the
        // tracking handler.
        val carouselVM = CartCarouselViewModel(
            cartProductCollectionDataModel,
            interactor,
            interactor,
            stringUtil,
            priceFormatter,
            resources
        )

        view?.showYMANCarousel(headerCopyBrick, carouselVM)
    }

    open fun attach(view: CarouselView, router: CarouselRouter?) {
        this.view = view
        interactor.setRouter(router)
    }
}

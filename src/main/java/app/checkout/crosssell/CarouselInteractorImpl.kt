/*
 * Drives the cross-sell carousel: start registers this object as the repository listener and
 * triggers a load, and each delivered result becomes a data model that goes, with a header, to the
 * presenter and is then tracked as shown. Taps go to the router, drawer events go to the tracker,
 * and the primary action cancels pending loads.
 */
package app.checkout.crosssell

import android.content.res.Resources
import app.basket.shipments.CrossSellDataModel
import app.basket.shipments.CrossSellItemDataModel
import app.cart.basket.CartStrings
import app.price.PriceFormatter
import app.text.HtmlTextFormatter
import app.ui.model.HeaderTextDataModel
import com.eldaza.models.responses.CrossSell

open class CarouselInteractorImpl(
    private val repository: CarouselRepository,
    private val resources: Resources,
    private val stringUtil: HtmlTextFormatter,
    private val priceFormatter: PriceFormatter,
    private val tracker: CarouselTracker
) : CarouselInteractor {

    /**
     * Must be assigned before any result arrives.
     */
    lateinit var presenter: CarouselPresenter

    private var router: CarouselRouter? = null

    /**
     * Does nothing when the item has no SKU or no router is set, and the product id is always
     * passed as 0.
     */
    override fun onCarouselItemSelected(dataModel: CrossSellItemDataModel) {
        dataModel.sku?.let {
            router?.addToCart(0, it)
        }
    }

    override fun onCrossSellDataRetrieved(crossSell: CrossSell) {
        val crossSellDataModel = CrossSellDataModel(crossSell, stringUtil, resources, priceFormatter)

        val copy = resources.getString(CartStrings.you_might_also_need)
        val titleTextDataModel = HeaderTextDataModel(copy)

        presenter.presentCarousel(titleTextDataModel, crossSellDataModel, priceFormatter, resources, stringUtil)

        tracker.trackCarouselShown()
    }

    override fun onPrimaryAction() {
        repository.clear()
    }

    override fun onCarouselTrack(sku: String) {
        tracker.trackDrawerOpened(sku)
    }

    override fun setRouter(router: CarouselRouter?) {
        this.router = router
    }

    open fun start() {
        repository.setListener(this)
        repository.loadCrossSell()
    }
}

/*
 * Turns flash-sale products into BelviVia view models for a card list, building them once and
 * reusing them on later calls. Each view model gets the product's promo text, name, a fixed
 * flash-deal badge, a formatted price and strike-through price, an image id and a sale end time.
 * Each also gets a click handler that passes the product, its image view and its tracking key to
 * the interactor.
 */
package d.a.x.obveza.promo

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.design.token.BorderRadius
import app.price.PriceFormatter
import app.countdown.BelviViaProductDataModel
import app.obveza.R
import app.obveza.ObveZaInteractor
import com.eldaza.component.common.belvivia.BelviViaComponent

/**
 * This class provides the data needed to show the FlashDeal
 *
 * @property products List<BelviViaProductDataModel>
 * @property resources Resources
 * @property title String
 * @property viewModels MutableList<BelviViaComponent.BelviViaViewModel>
 */
open class BelviViaCard(
    private val products: List<BelviViaProductDataModel>,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    val interactor: ObveZaInteractor,
    val title: String
) : BaseDataModel() {

    /**
     * Cache filled by the first buildViewModels call that has products to map, and returned as is
     * afterwards.
     */
    private val viewModels = mutableListOf<BelviViaComponent.BelviViaViewModel>()

    fun buildViewModels(): List<BelviViaComponent.BelviViaViewModel> {
        // Maps only while the cache is empty, so repeated calls return the same list. With no
        // products the cache stays empty, and each call maps again to nothing.
        if (viewModels.isEmpty()) {
            viewModels.addAll(products.map { product ->
                val belviViaViewModel = BelviViaComponent.BelviViaViewModel()
                belviViaViewModel.belviViaText = product.promoText
                belviViaViewModel.productName = product.productName
                belviViaViewModel.badgeText = (
                    resources.getString(R.string.sales_flash_deal)
                )
                // A null or blank manufacturer name gives an empty manufacturer text instead of
                // the formatted manufacturer string.
                val manufacturerName = if (!product.manufacturerName.isNullOrBlank()) {
                    resources.getString(
                        R.string.domain_by_manufacturer_format, product.manufacturerName
                    )
                } else {
                    ""
                }
                belviViaViewModel.manufacturerText = manufacturerName
                belviViaViewModel.priceText = (
                    priceFormatter.formatPrice(
                        product.price
                    )
                )
                // The prefix is passed as given, but the price text is empty when the product has
                // no strike-through price; otherwise the price is converted to Double and
                // formatted.
                val strikeThroughText = BelviViaComponent.StrikeThroughPrice(
                    product.strikeThroughPricePrefix,
                    product.strikeThroughPrice?.let {
                        priceFormatter.formatPrice(it.toDouble())
                    } ?: ""
                )
                belviViaViewModel.strikeThroughPrice = strikeThroughText
                belviViaViewModel.imageIreId = product.imageIreId
                belviViaViewModel.endsDateInMillis = product.saleEndMillis
                // The image view is looked up inside the clicked view on each click, not when the
                // model is built.
                belviViaViewModel.onClick = (
                    { view: android.view.View ->
                        interactor.showProductImage(
                            product.product,
                            view.findViewById(R.id.product_image),
                            product.trackingKey
                        )
                    }
                )
                belviViaViewModel.commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
                belviViaViewModel.commonAttrs.showShadow = true
                belviViaViewModel
            })
        }
        // Returns the cached list itself, so every caller after the first gets the same instances.
        return viewModels
    }
}

/*
 * Builds a small vertical product card for a CavItem through CardFactory, with image, product
 * name, a manufacturer line, price, and review stars with count. A tap on the card reports the
 * item's sku through ProductCardInteractions. The private price builder chooses between a simple
 * and a discounted price based on hasDiscount.
 */
package app.hotdeals.ui

import android.content.res.Resources
import android.view.ViewGroup
import com.eldaza.jossandmain.R
import app.databinding26.base.BaseViewModel
import app.wellarex.inventory.CavItem
import app.price.PriceFormatter
import app.price.range.PriceComponentFactory
import app.ui.productcard.CardFactory
import app.design.token.BorderRadius
import app.cards.details.setManufacturerText
import app.cards.details.setProductName
import app.cards.details.setReviewStars
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.price.PriceComponent

class SmallProductCardComponent(
    dataModel: CavItem,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources,
    private val interactions: ProductCardInteractions,
) : BaseViewModel<CavItem>(dataModel) {

    interface ProductCardInteractions {
        fun onProductSelected(sku: String)
    }

    fun getResources(): Resources {
        return resources
    }

    /**
     * Builds a new card on each call. Width, corner radius and height come from fixed resources,
     * and the container wraps its content.
     */
    fun createSmallProductCard(): ProductCardVerticalComponent.ViewModel =

        CardFactory.createSmallCard {
            configureViewModel {
                setImageUri(dataModel.selectedImageId)
            }
            configureDetailsViewModel {
                setProductName(dataModel.productName)
                // The text is the hotdeals_by string, then a single space, then the manufacturer.
                setManufacturerText(getResources().getString(R.string.hotdeals_by) + ' ' + dataModel.manufacturer)
                setPriceZonePrice(createPriceViewModel())
                // A count of 0 or below gives empty count text and 8 gives "8"; averageRating is
                // passed as a Float.
                setReviewStars(
                    if (dataModel.ratingCount <= 0) "" else dataModel.ratingCount.toString(),
                    dataModel.averageRating.toFloat(),
                )
            }
            // The tap handler applied to the card's views reports this item's sku.
            applyToViews {
                interactions.onProductSelected(dataModel.sku)
            }
        }.apply {
            applyCommonAttrs {
                widthResource = R.dimen.pdp_domain_one_fifty_two_dp
                cornerRadius = BorderRadius.MediumBorderRadius
                heightResource = R.dimen.hotdeals_customers_also_viewed_card_height
                containerHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

    /**
     * When there is no discount, only the list price is shown. With one, the everyday price is the
     * current price and the list price the struck-out old one.
     */
    private fun createPriceViewModel(): PriceComponent.PriceViewModel =
        if (!dataModel.hasDiscount) {
            PriceComponentFactory.buildSimplePrice(
                priceFormatter.formatPriceDisplay(dataModel.listPrice),
                priceFormatter.currencyLabel,
            )
        } else {
            // The arguments go in this order: everyday price, then list price, then the currency
            // label.
            PriceComponentFactory.buildPriceFromTexts(
                priceFormatter.formatPriceDisplay(dataModel.everydayPrice),
                priceFormatter.formatPriceDisplay(dataModel.listPrice),
                priceFormatter.currencyLabel,
            )
        }
}

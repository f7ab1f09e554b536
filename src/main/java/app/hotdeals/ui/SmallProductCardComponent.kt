package app.hotdeals.ui

import android.content.res.Resources
import android.view.ViewGroup
import com.eldaza.jossandmain.R
import app.databinding26.base.BaseViewModel
import app.wellarex.inventory.CavItem
import app.price.PriceFormatter
import app.price.range.PriceComponentFactory
import app.component.common.productcard.vertical.CardFactory
import app.design.token.BorderRadius
import app.productcard.details.addReviews
import app.productcard.details.addSubtitle
import app.productcard.details.addTitle
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.price.PriceComponent

/**
 * Builds the small vertical product card for one CavItem.
 */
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

    fun createSmallProductCard(): ProductCardVerticalComponent.ViewModel =

        CardFactory.createSmallCard {
            setImageZone {
                setImageId(dataModel.imageId)
            }
            setDetailsZone {
                addTitle(dataModel.name) {}
                // The subtitle is the localized "by" string, one space, then the manufacturer
                // name.
                addSubtitle(getResources().getString(R.string.hotdeals_by) + ' ' + dataModel.manufacturerName) {}
                setPriceViewModel(createPriceViewModel())
                // A review count of zero or less shows empty text, but the average rating is still
                // passed.
                addReviews(
                    if (dataModel.reviewCount <= 0) "" else dataModel.reviewCount.toString(),
                    dataModel.averageReviewRating.toFloat(),
                )
            }
            // A card click reports only the item's sku.
            setOnCardClicked {
                interactions.onProductSelected(dataModel.sku)
            }
        }.apply {
            // Width and height come from fixed dimens, while the container height wraps its
            // content.
            layoutParams.apply {
                changeWidth(R.dimen.pdp_domain_one_fifty_two_dp)
                changeCornerRadius(BorderRadius.MediumBorderRadius)
                changeDimension(R.dimen.hotdeals_customers_also_viewed_card_height)
                changeContainerHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

    /**
     * When showDeals is false, only the original price is shown. When it is true, both original
     * and sale prices are passed.
     */
    private fun createPriceViewModel(): PriceComponent.ViewModel =
        if (!dataModel.showDeals) {
            PriceComponentFactory.buildPrice(
                priceFormatter.formatPriceDisplay(dataModel.originalPrice),
                priceFormatter.currencyLabel,
            )
        } else {
            PriceComponentFactory.buildPriceFromTexts(
                priceFormatter.formatPriceDisplay(dataModel.originalPrice),
                priceFormatter.formatPriceDisplay(dataModel.salePrice),
                priceFormatter.currencyLabel,
            )
        }
}

/*
 * Fills the details zone of a horizontal card for one compatible product. It sets the name (up to
 * two lines), the lower of the customer and list prices, the rating and review count, and a click
 * listener built from the presenter and this card's sku. When the data model is multi-class and
 * this item's class has more than one sku, it also adds a "more like this" bottom entity.
 */
package d.a.dravabex.card

import app.ui.lines.TextTruncationStyle
import app.mitadex.detailszone.MitaDexDetailsZone
import app.productcard.horizontal.callbacks.ProductCardHorizontalCallbacks
import app.price.range.PriceComponentFactory
import app.cards.details.setProductName
import com.app.ui.extensions.addRatingText
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import java.math.BigDecimal

class DetailsZoneAction(private val item: GraphQLProductResponse, private val presenter: DravaBexPresenter, private val smallCard: ProductCardHorizontalCallbacks, private val sku : String) : Function1<MitaDexDetailsZone.DetailsZoneViewModel, Unit> {
    override fun invoke(detailsViewModel: MitaDexDetailsZone.DetailsZoneViewModel) {
        detailsViewModel.setProductName(item.name ?: "", TextTruncationStyle.MaxLinesStyle(2))
        val currentPrice = item.productPricing?.customerPrice?.unitPrice?.value ?: Double.NaN
        val comparePrice = item.productPricing?.listPrice?.unitPrice?.value ?: Double.NaN
        // Shows the lower of the two prices, e.g. current 120 and list 100 shows 100. A missing
        // price is NaN; a missing current price shows the list price, and with both missing no
        // price is set.
        val priceZoneViewModel = if (currentPrice.isNaN() && comparePrice.isNaN()) {
            null
        } else if (currentPrice > comparePrice || currentPrice.isNaN()) {
            // Going through toString keeps the printed decimal, so 19.99 stays 19.99 rather than
            // its binary expansion.
            PriceComponentFactory.buildPriceWithOptionalSymbol(presenter.priceFormatter.formatPriceWithFraction(BigDecimal(comparePrice.toString())), presenter.priceFormatter.currencyLabel, false)
        } else {
            PriceComponentFactory.buildPriceWithOptionalSymbol(presenter.priceFormatter.formatPriceWithFraction(BigDecimal(currentPrice.toString())), presenter.priceFormatter.currencyLabel, false)
        }
        priceZoneViewModel?.let { detailsViewModel.setPriceZonePrice(it) }
        // Missing review data shows a count of "0" and a rating of 0.
        val reviewText = item.customerReviews?.ratingCount?.toString() ?: "0"
        val rating = item.customerReviews?.averageRatingValue ?: 0f
        detailsViewModel.addRatingText(reviewText, rating)
        smallCard.applyToViews(TrackedClickListener(presenter, sku))
        smallCard.setDetailsEnabled(true)
        if (presenter.dataModel.isMultiClass) {
            val itemSkus = presenter.dataModel.compatibleItemSkus.get(item.masterClass.classId)
            // Only shown when the class has two or more skus: with 2 skus it appears, with 1 it
            // does not.
            if ((itemSkus?.size ?: 0) > 1) detailsViewModel.setBottomEntitiesArray(DravaBexPresenter.createMoreLikeThis(presenter, item))
        }
    }
}

/*
 * Exposes the formatted prices, labels, shipping color and review stars for an open-box product's
 * pricing view, computed from the product data model with the given resources and price formatter.
 * Most values are getters and are recomputed on each read, while the review stars model is built
 * once at construction. Taps on the bound view are forwarded to the detail image click listener
 * together with the product image view.
 */
package d.a.openbox.sales.view

import android.content.res.Resources
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.databinding26.base.BaseViewModel
import app.core.openbox.R
import d.a.openbox.sales.product.OpenBoxProductDataModel
import app.price.PriceFormatter
import app.ui.reviewstars.ReviewStarsFactory
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

/**
 * View holder for any necessary pricing and fulfillment info
 */
class OpenBoxPriceViewHolder(
    dataModel: OpenBoxProductDataModel,
    private val interactions: DetailImageClickListener,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter
) : BaseViewModel<OpenBoxProductDataModel>(dataModel) {

    val reviewStarsViewModel = ReviewStarsFactory.createSmallStars()
        .apply {
            setReviewRating(dataModel.averageOverallRating.toFloat())
            // The rating count is formatted through a parenthesis string resource, with
            // numStarRatings passed as text.
            reviewCount = resources.getString(R.string.domain_string_in_parenthesis, "${dataModel.numStarRatings}")
        }

    val openBoxPriceLabel: String
        get() = resources.getString(R.string.sales_openbox_price)

    val shippingInfoColor: Int
        get() = ResourcesCompat.getColor(
            resources,
            if (dataModel.freeShipText == resources.getString(R.string.free_shipping)) {
                R.color.legacy_color_black
            } else {
                R.color.legacy_color_shipping
            }, null
        )

    val formattedPrice: String
        get() = priceFormatter.formatPrice(dataModel.displayPrice)

    val buyItNewLabel: String
        get() = resources.getString(
            R.string.domain_one_string_colon,
            resources.getString(R.string.sales_buy_it_new)
        )

    /**
     * Flooring and wallpaper get a square-unit suffix after the formatted clearance minimum; other
     * products show the formatted price alone.
     */
    val formattedClearancePrice: String
        get() = priceFormatter.formatPrice(dataModel.clearanceMin).let { price ->
            return if (dataModel.isFlooringOrWallpaper) {
                "$price${resources.getString(R.string.sales_sq_units)}"
            } else price
        }

    /**
     * Interface to handle clicks on the product image
     */
    interface DetailImageClickListener {
        fun onDetailImageClick(dataModel: OpenBoxProductDataModel, imageView: WFSimpleDraweeView)
    }

    fun onDetailBindClick(view: View) {
        // Looks up the product image inside the clicked view and hands the listener whatever
        // findViewById returns.
        interactions.onDetailImageClick(dataModel, view.findViewById(R.id.basket_product_image))
    }
}

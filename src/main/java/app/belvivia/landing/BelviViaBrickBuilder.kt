/*
 * Builds and accumulates the brick list for the flash deals landing page. buildBricks adds one
 * empty-state brick when a parsed page has no products and a zero total. Otherwise it turns each
 * parsed product into a BelviViaViewModel, registers it with the countdown ticker, wraps it in a
 * brick and appends it to the shared list. The list lives across calls, so pages pile up in load
 * order. getBricksWithFooter returns a copy of that list with an activity indicator on the end. A
 * tap on a product goes to the tracker first, then to the interactor.
 */
package app.belvivia.landing

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import app.brick.carousel.ActivityIndicatorBrick
import app.countdown.BelviViaProductDataModel
import app.databinding26.brick.Brick2 as BindingBrick
import app.databinding26.brick.Brick
import app.databinding26.config.BrickConfig as FullSpanSize
import app.design.token.BorderRadius
import app.core.main.BR
import app.belvivia.R
import d.a.belvivia.model.FlashDealEmptyDataModel
import app.ids.ObveZaCountDown
import app.price.PriceFormatter
import app.price.component.PriceViewFactory
import app.ui.countdown.CountdownTicker
import app.ui.ids3.BrickFactory
import com.eldaza.component.common.belvivia.BelviViaComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import java.util.concurrent.CopyOnWriteArrayList

/**
 * {@link BelviViaBrickBuilder} builds bricks that house data for {@link BelviViaProductDataModel} or {@link
 * FlashDealEmptyDataModel} data.
 */
internal class BelviViaBrickBuilder(private val pricingViewModelProvider : PriceViewFactory,
                             countdownInteractors: ObveZaCountDown,
                             private val resources: Resources,
                             private val priceFormatter: PriceFormatter,
                             private val interactor: BelviViaInteractor,
                             private val tracker: BelviViaTracker) {

    /**
     * Pulled out once from the injected countdown holder so that every product view model built
     * here is registered with the same ticker.
     */
    private val countdownInteractor: CountdownTicker = countdownInteractors.countDownInteractor

    /**
     * Bricks built so far.
     */
    private val bricks = CopyOnWriteArrayList<Brick>()
    private var totalProductCount = 0

    fun buildBricks(data: BelviViaParser.Output) : List<Brick> {

        totalProductCount = data.totalProductCount

        // Both checks must hold: an empty page whose total is non-zero falls through to the append
        // branch and adds nothing.
        if (data.products.isEmpty() && totalProductCount == 0) {
            addEmptyDataModelBrick()
        } else if (data.pageNumber * PAGE_SIZE >= bricks.size){
            // The guard above lets a page through only when its first index, pageNumber *
            // PAGE_SIZE, is at or past the current list size. With 96 bricks loaded, page 1 (48)
            // is skipped and page 2 (96) is appended, so a repeated page is not added twice.
            bricks.addAll(data.products.map { belviViaProduct ->

                val pricingModel = pricingViewModelProvider.wrapPriceModel(belviViaProduct.priceDataModel)

                val brickBuilder = BelviViaComponent.BelviViaViewModel()
                brickBuilder.badgeText = belviViaProduct.promoText
                brickBuilder.productName = belviViaProduct.productName
                brickBuilder.belviViaText = resources.getString(R.string.sales_flash_deal)
                // A blank manufacturer gives an empty string rather than a format string with
                // nothing in it.
                val manufacturerDisplayName =  if (belviViaProduct.manufacturerName.isNotBlank()) {
                    resources.getString(R.string.domain_by_manufacturer_format, belviViaProduct.manufacturerName)
                } else {
                    ""
                }
                brickBuilder.manufacturerText = manufacturerDisplayName

                // Values from the wrapped pricing model win; when wrapPriceModel returns null, the
                // raw price is formatted instead.
                val displayPrice = pricingModel?.priceText ?: priceFormatter.formatPrice(belviViaProduct.price)
                brickBuilder.priceText = displayPrice
                val displayStrikeThroughPricePrefix = pricingModel?.strikeThroughPricePrefix ?: belviViaProduct.strikeThroughPricePrefix
                // Falls back to the raw strike-through price converted to Double and formatted, or
                // to an empty string when neither exists.
                val displayMsrp = pricingModel?.formattedStrikeThroughPrice
                    ?: belviViaProduct.strikeThroughPrice?.let { priceFormatter.formatPrice(it.toDouble()) } ?: ""
                brickBuilder.strikeThroughPrice =
                                    BelviViaComponent.StrikeThroughPrice(displayStrikeThroughPricePrefix, displayMsrp)

                brickBuilder.imageIreId = belviViaProduct.imageIreId
                brickBuilder.endsDateInMillis = belviViaProduct.saleEndMillis

                // The click handler receives the tapped view and looks up the product_image view
                // inside it to pass along.
                brickBuilder.onClick = {
                    trackAndBindProduct(belviViaProduct, it.findViewById(R.id.product_image))
                }

                val border = brickBuilder.commonAttrs
                border.cornerRadius = BorderRadius.MediumBorderRadius

                // Registered before the brick is created, using the end time set above.
                countdownInteractor.track(brickBuilder)

                val builder = BrickFactory(brickBuilder)
                builder.setSpanSize(FullSpanSize())
                builder.createBrick()
            })
        }

        // Returns the live CopyOnWriteArrayList itself, so callers see later appends; its
        // iterators read a snapshot while other code appends.
        return bricks
    }

    /**
     * Works on a copy so the footer never enters the shared list and is not counted by the page
     * guard in buildBricks.
     */
    fun getBricksWithFooter(): List<Brick> {
        val bricksList = bricks.toMutableList()
        bricksList.add(ActivityIndicatorBrick())

        return bricksList
    }

    /**
     * Binds a FlashDealEmptyBrick built from the empty-state strings to the layout's viewModel
     * variable; this brick also counts toward the size used by the page guard.
     */
    private fun addEmptyDataModelBrick() {
        val now = FlashDealEmptyDataModel(
            resources.getString(R.string.sales_flash_deals_empty_title),
            resources.getString(R.string.sales_flash_deals_empty_body))
        bricks.add(BindingBrick.BrickBuilder(R.layout.sales_flash_deals_empty_view)
                           .addViewModel(BR.viewModel, FlashDealEmptyBrick(now))
                           .build())
    }

    /**
     * Tracks the product tap and hands the product and its image view to the interactor.
     * @param belviViaProduct product data model
     * @param productImage product image view
     */
    private fun trackAndBindProduct(belviViaProduct: BelviViaProductDataModel, productImage: WFSimpleDraweeView) {
        tracker.trackProductTap(belviViaProduct)
        interactor.loadProductImage(belviViaProduct.product, productImage)
    }

    companion object {
        /**
         * buildBricks multiplies a page number by this value to get that page's first index in the
         * brick list.
         */
        @VisibleForTesting
        internal const val PAGE_SIZE = 48
    }


}

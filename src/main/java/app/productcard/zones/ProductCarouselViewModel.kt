/*
 * Builds a flash-deal carousel. Header, subtitle and countdown timer come from the deal's data
 * model, and every product becomes a small card assembled by image, details and click binders at
 * construction time. createCarousel later wraps those prebuilt cards in a carousel with a fixed
 * item height and swipe tracking.
 */
package app.productcard.zones

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.carousel.CarouselComponent
import com.eldaza.component.foundational.price.PriceZoneComponent
import app.resources.ids.SalesDimenRes
import app.databinding26.base.BaseViewModel
import app.sales.meltafen.promo.model.FlashDealDataModel
import app.sales.meltafen.promo.model.MeltafenProductDataModel as ProductDataModel
import app.price.PriceFormatter
import app.price.component.PriceViewFactory
import app.price.range.PriceComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.ui.productcard.CardFactory
import app.ar.util.createHeaderText
import app.timer2.TimerFactory
import app.recycler.scroll.CarouselBinder
import app.recycler.scroll.SwipeScrollHandler
import app.recycler.layout.ItemSize
import app.ui.components.extensions.ComponentExtensionsKt as ComponentBindings
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import io.reactivex.Scheduler

class ProductCarouselViewModel(
    dataModel: FlashDealDataModel,
    private val priceFormatter: PriceFormatter,
    internal val resources: Resources,
    internal val clickListener: (String, String) -> Unit,
    internal val webActionSwipeListener: (String) -> Unit,
    private val observeOn: Scheduler,
    private val pricingViewModelProvider : PriceViewFactory
) : BaseViewModel<FlashDealDataModel>(dataModel) {

    val titleComponent = TextComponentFactory.createHeaderText().apply {
        text = dataModel.title
    }
    val subTitleViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    )
        .apply {
            text = dataModel.subTitle
        }

    val timerTextViewModel = TimerFactory.create()
        .apply {
            // The end date is parsed once here; changing the data model's date later does not move
            // the timer.
            endsDateInMillis = parseDateInMillis(dataModel.endDateString)
            endsInTextViewModel.apply {
                textColor = TextColor.FontColor.SaleLabelFontColor
                paddingLeftRes = SalesDimenRes.eight_dp
                paddingRightRes = SalesDimenRes.eight_dp
            }
        }

    /**
     * Cards are built eagerly in product order, so an empty product list gives an empty carousel;
     * every createCarousel call reuses this same list.
     */
    private val productCardComponents = dataModel.products.map { itemDataModel ->
        CardFactory.createSmallCard {
            // Inside the builder, this@ProductCarouselViewModel names the view model, while the
            // plain this passed to DetailsZoneBinder is the card being built.
            configureViewModel(ImageZoneBinder(itemDataModel, this@ProductCarouselViewModel))
            configureDetailsViewModel(DetailsZoneBinder(itemDataModel, this@ProductCarouselViewModel, this))
            applyToViews(ItemClickBinder(this@ProductCarouselViewModel, itemDataModel))
        }
    }

    fun createCarousel(context: Context): CarouselComponent.CarouselViewModel<ProductCardVerticalComponent.ViewModel> {
        // Item height is the product card height dimension, truncated to whole pixels.
        val itemSize = ItemSize.FixedItemSize(resources.getDimensionPixelOffset(SalesDimenRes.sales_product_card_height))
        // Swipe events go to a SwipeRightListener for this view model, with the injected scheduler
        // handed to the handler.
        val swipeScrollHandler = SwipeScrollHandler(SwipeRightListener(this), observeOn)
        val carousel = CarouselComponent.CarouselViewModel<ProductCardVerticalComponent.ViewModel>(
            null,
            { _, _ ->
                val component = ProductCardVerticalComponent(context)
                // Each view the carousel asks for gets a fresh ProductCardVerticalComponent on the
                // given context, with its click listener bound through ProductCardViewBinder.
                ComponentBindings.bindClickListener(component, true, ProductCardViewBinder(component))
            },
            swipeScrollHandler,
            heightMode = itemSize
        )
        CarouselBinder.bindViewModel(carousel, productCardComponents)
        return carousel
    }

    /**
     * Prefers the provided price data; when it is null, or the let yields null, it builds a
     * current-plus-old price instead. Prices pass through toString before BigDecimal, so 19.99
     * stays 19.99 rather than gaining binary-fraction digits.
     */
    internal fun buildPriceZone(dataModel: ProductDataModel): PriceZoneComponent.PriceZonePrice? {
        return dataModel.priceDataModel?.let {
            pricingViewModelProvider.createPriceZoneComponent(model = dataModel.priceDataModel, isDefaultPrice = true)
        } ?: PriceComponentFactory.buildPriceWithOldPrice(
            currentPriceText = priceFormatter.formatPriceWithoutLabel(BigDecimal(dataModel.everydayPrice.toString())),
            oldPriceText = priceFormatter.formatPriceWithoutLabel(BigDecimal(dataModel.listPrice.toString())),
            currencySymbol = priceFormatter.currencyLabel
        ).apply {
            // Exact equality with 0.0: for example, everyday 9.5 with list 0.0 removes the old
            // price from layout and shows only 9.5.
            if (dataModel.listPrice == ZERO_PRICE) {
                oldPriceVisibility = View.GONE
            }
        }
    }

    fun onClick(view: View) {
        // The deal id is passed first and an empty string second, where the other callbacks in
        // this package send a tracking string.
        clickListener(dataModel.dealId, "")
    }

    companion object {
        private const val DATE_FORMAT_CART_BASKET = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val ZERO_PRICE = 0.0

        // Malformed or unparseable dates fall back to 0.
        private fun parseDateInMillis(date: String): Long =
            try {
                // A new SimpleDateFormat is made per call. A null parse result is turned into a
                // ParseException, so it takes the same 0L path as malformed input.
                SimpleDateFormat(DATE_FORMAT_CART_BASKET, Locale.getDefault()).parse(date)?.time
                    ?: throw ParseException("Could not parse $date", 0)
            } catch (e: ParseException) {
                0L
            }
    }
}

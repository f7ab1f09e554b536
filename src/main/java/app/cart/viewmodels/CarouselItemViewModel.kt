/*
 * Turns one cross-sell item into what a carousel cell binds to: review stars, image, optional
 * price, styled title and a click listener. Each create method builds a new component from the
 * held item on every call, so nothing is cached. A click hands the item to the interactions
 * callback and then reports its sku to tracking.
 */
package app.cart.viewmodels

import android.content.res.Resources
import android.view.View
import app.basket.shipments.CrossSellItemDataModel
import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory
import app.price.range.PriceComponentFactory.buildPriceWithOptionalSymbol
import app.ui.reviewstars.ReviewStarsFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.price.PriceFormatter
import app.text.HtmlTextFormatter
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel
import com.eldaza.component.foundational.price.PriceComponent.PriceViewModel
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

class CarouselItemViewModel(
    private val carouselDataModel: CrossSellItemDataModel,
    private val tracking: CarouselTracking,
    private val interactions: CarouselInteractions,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources,
    private val stringUtil: HtmlTextFormatter
) : BaseViewModel<CrossSellItemDataModel?>(carouselDataModel) {

    fun createReviewStarsViewModel(): ReviewStarsViewModel {
        val reviewStarsViewModel = ReviewStarsFactory.createSmallDarkStars()
        // The integer count is passed as text, so 12 ratings show as "12"; the rating value goes
        // through its own setter.
        reviewStarsViewModel.reviewCount = Integer.toString(carouselDataModel.ratingsCount)
        reviewStarsViewModel.setReviewRating(carouselDataModel.ratingValue)

        return reviewStarsViewModel
    }

    fun createImageViewModel(): ImageViewModel {
        val imageViewModel = ImageComponentFactory.createImage()
        val imageId = carouselDataModel.imageIreId
        // A missing image id becomes an empty string rather than null.
        imageViewModel.imageIreId = imageId ?: "";
        return imageViewModel
    }

    fun createPriceViewModel(): PriceViewModel? {
        // No customer price means no price component at all, so callers must handle null.
        val price =
            carouselDataModel.customerPrice ?: return null

        return buildPriceWithOptionalSymbol(price, priceFormatter.currencyLabel, true)
    }

    fun createTitleViewModel(): TextViewModel {
        // prepare runs before createTextComponent here, as in every method of these view models
        // that builds a text component.
        TextComponentFactory.prepare()
        val titleTextViewModel: TextViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        )

        val titleStr = carouselDataModel.productName
        // A null name, or a null result from toSpanned, leaves the title as an empty string.
        val productTitle: CharSequence =
            if (titleStr != null) stringUtil.toSpanned(carouselDataModel.productName) ?: "" else "";
        titleTextViewModel.text = productTitle
        return titleTextViewModel
    }

    fun createClickListener(): View.OnClickListener = View.OnClickListener {
        // Selection is reported before tracking, and tracking is skipped entirely when the item
        // has no sku.
        interactions.onCarouselItemSelected(carouselDataModel)
        carouselDataModel.sku?.let { tracking.onCarouselTrack(it) }
    }

    interface CarouselTracking {
        fun onCarouselTrack(partNumber: String)
    }

    interface CarouselInteractions {
        fun onCarouselItemSelected(item: CrossSellItemDataModel)
    }
}

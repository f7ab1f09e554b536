/*
 * Exposes a brand shop card as ready-made view models for binding: background and logo images, an
 * exclusive-brand caption with its logo, a tag line, star rating with its numeric text, and a
 * click listener. Every value is read from the BrandShopCardData once, at construction, and
 * nothing here notifies a change afterwards. The visibility of the exclusive banner and of the tag
 * line and rating row is chosen by comparing exclusiveBrandType with the Exclusive constants.
 */
package app.brivetec.cards

import android.view.View
import com.eldaza.jossandmain.R
import app.brand.data.BrandShopCardData
import app.brand.view.BrandContentView
import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory
import app.ui.reviewstars.ReviewStarsFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import com.facebook.drawee.drawable.ScalingUtils

open class BrandSubtitleItem (
    shopCard: BrandShopCardData,
    private val interactions: BrandContentView
) : BaseViewModel<BrandShopCardData>(shopCard) {

    private val environmentalImage = dataModel.environmentalImageId
    /**
     * The background is set to white and the image is center-cropped, with overrideScaleType
     * enabled alongside the scale type.
     */
    open val environmentalImageView = ImageComponentFactory.createImage().apply {
        imageIreId = environmentalImage.toString()
        commonAttrs.backgroundColorHex = "#FFFFFF"
        overrideScaleType = true
        imageScaleType = ScalingUtils.ScaleType.CENTER_CROP
    }
    private val exclusiveBrandType = dataModel.exclusiveBrandType
    private val logo = dataModel.logoId
    open val logoImageView = ImageComponentFactory.createImage().apply {
        imageIreId = logo.toString()
    }
    private val tagLine = dataModel.tagLine
    private val brandPageToBeRedirectedUrl = dataModel.brandPageUrl
    private val ratings = dataModel.ratingStarValue

    /**
     * Only HEADER shows the exclusive banner; any other value, including NOT_EXCLUSIVE or an
     * unexpected string, hides it with INVISIBLE, which still keeps its layout space.
     */
    open val exclusiveBrandVisibility = if (exclusiveBrandType == Exclusive.HEADER) View.VISIBLE else View.INVISIBLE
    /**
     * This is the reverse test: the row is hidden only for NOT_EXCLUSIVE and shown for every other
     * value, HEADER included.
     */
    open val tagLineAndStarRatingVisibility = if (exclusiveBrandType == Exclusive.NOT_EXCLUSIVE) View.INVISIBLE else View.VISIBLE

    /**
     * Initializers run in declaration order, so prepare() runs after the image view models above
     * and before any text component below is created.
     */
    init {
        TextComponentFactory.prepare()
    }

    open val exclusiveBrand = TextComponentFactory.createTextComponent(
        SpacedTextStyle(FontAttributes(TextColor.FontColor.PrimaryLabelFontColor, TextStyle.caption, FontStyle.Regular), 17, 17)
    ).apply {
        text = "Only at Eldaza"
    }

    open val exclusiveBrandImage = ImageComponentFactory.createImage().apply {
        drawableResId = R.drawable.brandlandingpages_eldaza_logo
    }

    open val tagLineView = TextComponentFactory.createTextComponent(
        SpacedTextStyle(FontAttributes(TextColor.FontColor.PrimaryLabelFontColor, TextStyle.paragraph, FontStyle.Regular))
    ).apply {
        text = tagLine
    }

    open val ratingStar =
        ReviewStarsFactory.createSmallStars().apply {
            // The same ratings value drives the stars here and, through toString, the numeric
            // label next to them.
            setReviewRating(ratings)
        }

    open val ratingStarValue = TextComponentFactory.createTextComponent(
        SpacedTextStyle(FontAttributes(TextColor.FontColor.PrimaryLabelFontColor, TextStyle.paragraph, FontStyle.Regular))
    ).apply {
        text = ratings.toString()
        maxLines = 17
    }

    /**
     * Tapping the card passes the brand page url to interactions.showError.
     */
    open val onShopCardClicked = View.OnClickListener {
        interactions?.showError(brandPageToBeRedirectedUrl)
    }

    /**
     * String values compared against exclusiveBrandType.
     */
    object Exclusive {
        const val HEADER = "HEADER"
        const val NOT_EXCLUSIVE = "NOT_EXCLUSIVE"
    }
}

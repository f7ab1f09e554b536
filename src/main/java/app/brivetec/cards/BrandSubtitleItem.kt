package app.brivetec.cards

import android.graphics.Color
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
import app.ui.tokens.color.PrimaryTextColor
import app.ui.tokens.font.style.BodyFontStyle
import app.ui.tokens.font.style.LabelFontStyle
import app.ui.tokens.weight.RegularFontWeight
import d.h.g.f.a0

/**
 * Header card for one brand: environmental image, logo, exclusivity badge, tagline, star rating
 * and a click-through to the brand page.
 */
open class BrandSubtitleItem (
    shopCard: BrandShopCardData,
    private val interactions: BrandContentView
) : BaseViewModel<BrandShopCardData>(shopCard) {

    private val environmentalImage = dataModel.getEnvironmentalImageId()
    open val environmentalImageView = ImageComponentFactory.createImage().apply {
        imageIreId = environmentalImage.toString()
        // The white background shows behind any area the image does not fill.
        imageStyle.setBackgroundColor(Color.WHITE)
        overrideScaleType2 = true
        imageScaleType = a0.b
    }
    private val exclusiveBrandType = dataModel.getExclusiveBrandType()
    private val logo = dataModel.getLogoId()
    open val logoImageView = ImageComponentFactory.createImage().apply {
        imageIreId = logo.toString()
    }
    private val tagLine = dataModel.getTagLine()
    private val brandPageToBeRedirectedUrl = dataModel.getBrandPageUrl()
    private val ratings = dataModel.getRatingStarValue()

    /**
     * The badge shows only for HEADER. INVISIBLE keeps its space in the layout, so the card height
     * does not change between brands.
     */
    open val exclusiveBrandVisibility = if (exclusiveBrandType == Exclusive.HEADER) View.VISIBLE else View.INVISIBLE
    /**
     * Tagline and stars are hidden only for NOT_EXCLUSIVE. Any other value, including HEADER,
     * shows them.
     */
    open val tagLineAndStarRatingVisibility = if (exclusiveBrandType == Exclusive.NOT_EXCLUSIVE) View.INVISIBLE else View.VISIBLE

    init {
        TextComponentFactory.createTextComponentB()
    }

    open val exclusiveBrand = TextComponentFactory.createTextComponentSty(
        SpacedTextStyle(FontAttributes(LabelFontStyle, PrimaryTextColor, RegularFontWeight), 17, 17)
    ).apply {
        text = "Only at Eldaza"
    }

    open val exclusiveBrandImage = ImageComponentFactory.createImage().apply {
        imageDrawableRes = R.drawable.brandlandingpages_eldaza_logo
    }

    open val tagLineView = TextComponentFactory.createTextComponentSty(
        SpacedTextStyle(FontAttributes(BodyFontStyle, PrimaryTextColor, RegularFontWeight))
    ).apply {
        text = tagLine
    }

    open val ratingStar =
        ReviewStarsFactory.createSmallStars().apply {
            reviewRating = ratings
        }

    open val ratingStarValue = TextComponentFactory.createTextComponentSty(
        SpacedTextStyle(FontAttributes(BodyFontStyle, PrimaryTextColor, RegularFontWeight))
    ).apply {
        // The same rating value drives both the stars and this text.
        text = ratings.toString()
        maxLines = 17
    }

    /**
     * Opens the brand page URL, which is read once when the item is created.
     */
    open val onShopCardClicked = View.OnClickListener {
        interactions?.handleDeepLink(brandPageToBeRedirectedUrl)
    }

    /**
     * Values compared against getExclusiveBrandType(). Any other string counts as neither value.
     */
    object Exclusive {
        const val HEADER = "HEADER"
        const val NOT_EXCLUSIVE = "NOT_EXCLUSIVE"
    }
}

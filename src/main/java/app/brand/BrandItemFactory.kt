/*
 * Turns a brand data model into an ordered list of card view models for the brand page.
 * createBrandItems first builds the fixed header cards (video hero, image hero, STL hero, logo,
 * reviews, description) and skips any that are absent. It then appends one card for each rankable
 * component, choosing the card by the component's runtime type. buildBrandIconBitmap supplies the
 * arrow bitmap for CTA cards. A one-way flag, set through enableSingleColumnQuadrupleInfoBlock, is
 * passed to image carousel cards built after it is set.
 */
package app.brand

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.brand.data.BrandImageCarouselDataModel
import app.brand.data.BrandImageHeroDataModel
import app.brand.data.BrandImageWithCtaDataModel
import app.brand.data.BrandProductCarouselDataModel
import app.brand.data.BrandRecommendedShopCardsDataModel
import app.brand.data.BrandSTLWithCTADataModel
import app.brand.data.BrandShopByColorAttributeDataModel
import app.brand.data.BrandSixPackData
import app.brand.data.BrandSubcategoryNavigatorData
import app.brand.data.BrandTextBlockData
import app.brand.data.BrandVideoData
import app.brand.view.BriveTecView
import app.brivetec.cards.BrandDescriptionViewModel
import app.brivetec.cards.BriveTecColorsViewModel
import app.brivetec.cards.BrandReviewsModel
import app.brivetec.cards.BrandStlViewModel
import app.brivetec.cards.HeadlineDescriptionViewModel
import app.brivetec.cards.ImageCarouselViewModel
import app.brivetec.cards.ImageHeroViewModel
import app.brivetec.cards.ImageWithCtaViewModel
import app.brivetec.cards.LogoCardModel
import app.brivetec.cards.ProductCarouselModel
import app.brivetec.cards.QuadCardModel
import app.brivetec.cards.RecommendedShopsModel
import app.brivetec.cards.SixPackViewModel
import app.brivetec.cards.StlHeroModel
import app.brivetec.cards.SubcategoryNavigatorViewModel
import app.brivetec.cards.VideoViewModel
import app.brivetec.model.BrandDataModel
import app.price.PriceFormatter
import device.identity.DeviceIdentity
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel

/**
 * Holds no brand data itself; the injected resources, formatter and device identity are passed on
 * to the card view models it creates.
 */
open class BrandItemFactory(
            private val resources: Resources,
            private val priceFormatter: PriceFormatter,
            private val deviceInfoUtil: DeviceIdentity
) {

    /**
     * Starts false and is only ever set to true; it is read each time an image carousel card is
     * built, so it affects only cards built after the switch.
     */
    private var singleColumnQuadrupleInfoBlock: Boolean = false

    // Without a CTA text the arrow is tinted white; otherwise the plain drawable is used.
    fun buildBrandIconBitmap(containCtaName: String?, context: Context): Bitmap? {
        // isNullOrEmpty treats both null and "" as having no CTA text, so an empty carousel, which
        // passes "", also gets the tinted arrow.
        return if (containCtaName.isNullOrEmpty()) {
            // Inflated with the context theme; the non-null assertion makes a failed inflation
            // throw instead of returning null.
            VectorDrawableCompat.create(context.resources, R.drawable.standard_ic_android_forward, context.theme)!!.apply {
                // Resolves a single themed colour attribute; getColor(0, 0) falls back to 0, a
                // fully transparent colour, when the attribute is not set, and the typed array is
                // recycled right after the read.
                context.obtainStyledAttributes(intArrayOf(R.attr.homebase_color_label__white)).run {
                    getColor(0, 0).also { recycle() }
                }.also {
                    // mutate gives this drawable its own state, so the tint does not carry over to
                    // other drawables loaded from the same resource.
                    mutate()
                    setTint(it)
                }
            }.toBitmap()
        } else {
            // The untinted path yields null if the drawable cannot be loaded, which is why the
            // function returns a nullable bitmap.
            ContextCompat.getDrawable(context, R.drawable.standard_ic_android_forward)?.toBitmap()
        }
    }

    /**
     * Header cards always come before the rankable cards, and within each group the order of the
     * source data is kept.
     */
    open fun createBrandItems(brandDataModel: BrandDataModel,
                         interactions: BriveTecView,
                         context: Context): List<BaseViewModel<out BaseDataModel>> {

        // listOfNotNull drops absent sections. A video hero needs at least one source URL; with an
        // empty sourceUrls list it is skipped even though the model exists. The logo and reviews
        // cards share one rating check, so a rating of 0.0 removes both and a rating of 4.2 shows
        // both.
        val primaryInfoItems = listOfNotNull(
            brandDataModel.videoHero?.let { model ->
                model.sourceUrls.firstOrNull()?.let {
                    // Only the first source URL is played; any further URLs are ignored.
                    VideoViewModel(model, BrandVideoPlayer(context, it), interactions)
                }
            },
            brandDataModel.imageHero?.let { model -> ImageHeroViewModel(model, context, priceFormatter, deviceInfoUtil) },
            brandDataModel.stlHero?.let { model -> StlHeroModel(model, context, interactions, priceFormatter) },
            if (brandDataModel.brandAverageRating > 0.0) LogoCardModel(brandDataModel.logo) else null,
            if (brandDataModel.brandAverageRating > 0.0) BrandReviewsModel(brandDataModel) else null,
            brandDataModel.description?.let { descriptionDataModel ->
                BrandDescriptionViewModel(
                    descriptionDataModel, brandDataModel.brandName, resources,
                    readMoreAction = interactions::onDescriptionMoreClicked)
            }
        )

        // mapNotNull drops components of types not listed here and videos without a URL, so the
        // result can hold fewer rankable cards than rankableComponents has entries.
        return primaryInfoItems + brandDataModel.rankableComponents.mapNotNull { rankableComponent ->
            when (rankableComponent) {
                is BrandProductCarouselDataModel -> ProductCarouselModel(rankableComponent, interactions, priceFormatter.currencyLabel)
                is BrandImageWithCtaDataModel -> ImageWithCtaViewModel(rankableComponent, interactions, hasBrandFav = false, hasDarkImage = true, centerImage = false, ctaIcon = buildBrandIconBitmap(rankableComponent.text, context))
                is BrandSTLWithCTADataModel -> BrandStlViewModel(rankableComponent, context, interactions, priceFormatter)
                is BrandSixPackData -> SixPackViewModel(rankableComponent, interactions, priceFormatter, resources)
                is BrandImageCarouselDataModel -> {
                    // The icon follows the text of the first carousel item, cast to
                    // BrandImageWithCtaDataModel; an empty carousel passes "" instead and so gets
                    // the tinted arrow.
                    val ctaIcon = buildBrandIconBitmap(if (rankableComponent.brandImageWithCtaDataModels.isNotEmpty()) (rankableComponent.brandImageWithCtaDataModels[0] as BrandImageWithCtaDataModel).text else "", context)
                    // All three checks must hold. For example, a QUADRUPLE_IMAGE_WITH_CTA
                    // component in single-column layout with only 3 images falls through to the
                    // ordinary carousel card, while 4 or more images give the quad card.
                    if (rankableComponent.componentType == "QUADRUPLE_IMAGE_WITH_CTA"
                        && rankableComponent.mobileLayout == "MOBILE_LAYOUT_SINGLE_COLUMN" && rankableComponent.brandImageWithCtaDataModels.size > 3) {
                        QuadCardModel(rankableComponent, interactions, ctaIcon)
                    } else {
                        // Receives the flag as it stands at this call, which is false unless
                        // enableSingleColumnQuadrupleInfoBlock ran earlier on this instance.
                        ImageCarouselViewModel(rankableComponent, interactions, ctaIcon, singleColumnQuadrupleInfoBlock)
                    }
                }
                is BrandVideoData -> {
                    // Same rule as the video hero: without a source URL there is no card.
                    rankableComponent.sourceUrls.firstOrNull()?.let {
                        VideoViewModel(rankableComponent, BrandVideoPlayer(context, it), interactions)
                    }
                }
                is BrandRecommendedShopCardsDataModel -> RecommendedShopsModel(rankableComponent, interactions)
                is BrandTextBlockData -> HeadlineDescriptionViewModel(rankableComponent, resources)
                is BrandShopByColorAttributeDataModel -> BriveTecColorsViewModel(rankableComponent, resources, interactions)
                is BrandSubcategoryNavigatorData -> SubcategoryNavigatorViewModel(rankableComponent, resources, interactions, deviceInfoUtil)
                is BrandImageHeroDataModel -> ImageHeroViewModel(rankableComponent, context, priceFormatter, deviceInfoUtil)
                else -> null
            }
        }
    }

    /**
     * Nothing sets the flag back to false on this instance, and the setting only reaches carousel
     * cards created by later createBrandItems calls.
     */
    open fun enableSingleColumnQuadrupleInfoBlock() {
        singleColumnQuadrupleInfoBlock = true
    }

}

package app.brand

import com.eldaza.models.responses.graphql.brand.Brand
import com.eldaza.models.responses.graphql.brand.BrandComponent
import app.brand.data.BrandImageCarouselDataModel
import app.brand.data.BrandRecommendedShopCardsDataModel
import app.brand.data.BrandSTLWithCTADataModel
import app.brand.data.BrandSixPackData
import app.brand.data.BrandSubcategoryNavigatorData
import app.brivetec.model.BrandDataModel
import app.brivetec.model.BrandRankableComponent
import app.brivetec.model.ProductSummary
import app.brand.data.BrandColorDataModel
import app.brand.data.BrandDescriptionDataModel
import app.brand.data.BrandImageHeroDataModel
import app.brand.data.BrandImageWithCtaDataModel
import app.brand.data.BrandLogoDataModel
import app.brand.data.BrandProductCarouselDataModel
import app.brand.data.BrandSTLHeroDataModel
import app.brand.data.BrandShopByColorAttributeDataModel
import app.brand.data.BrandShopCardData
import app.brand.data.BrandTextBlockData
import app.brand.data.BrandVideoData
import app.brand2.ProductDetails
import app.category.model3.CategoryDataModel
import app.locale.LocaleManager

/**
 * Generates the data model for the brand home page.
 *
 * The ranked components of the page are mapped by [BrandComponentParser].
 */
open class BrandDataModelGenerator(private val componentParser: BrandComponentParser) {

    /**
     * -1 marks a brand or subcategory that has no category id; it is never a real id.
     */
    companion object {
        const val DEFAULT_BRAND_NAME = "Unknown Brand"
        const val DEFAULT_CATEGORY_ID = -1L
    }

    /**
     * Never fails on missing fields: a null name becomes DEFAULT_BRAND_NAME, a null rating 0.0 and
     * a null category id DEFAULT_CATEGORY_ID.
     */
    open fun toBrandModel(brand: Brand): BrandDataModel {
        val brandName = brand.name ?: DEFAULT_BRAND_NAME
        val averageRating = brand.averageRating?.toDouble() ?: 0.0
        val brandCategoryId = brand.categoryId ?: DEFAULT_CATEGORY_ID
        val reviewAspects = brand.reviewAspects
        val brandTemplateType = brand.templateType

        // Null when the brand has no DESCRIPTION component; a component without text still yields
        // a description with an empty body.
        val description = brand.findComponent("DESCRIPTION")?.let {
            BrandDescriptionDataModel(brandName, it.text ?: "")
        }

        // The fallback hero is used only when the primary hero component is null, not when its
        // fields are empty.
        val heroImage = (brand.heroComponent ?: brand.fallbackHeroComponent)?.let {
            BrandImageHeroDataModel(it.imageId, it.heroText, it.heroHeight)
        }

        // The logo is never null: without a LOGO component it gets image id 0 and the brand's raw
        // name.
        val logo = brand.findComponent("LOGO")
            ?.let { BrandLogoDataModel(it.imageId, it.text) }
            ?: BrandLogoDataModel(0, brand.name ?: null)


        // Needs both an STL_HERO component and its photo; either one missing gives a null STL
        // hero.
        val stlHeroPhoto = brand.findComponent("STL_HERO")?.let {
            it.stlPhoto?.let { brandStlPhoto ->
                BrandSTLHeroDataModel(it.stlPhotoId, brandStlPhoto)
            }
        }

        val videoHero = brand.findComponent("VIDEO_HERO")?.let {
            BrandVideoData(it.mediaId, it.mediaUrls)
        }

        // Components the parser returns null for are dropped, and the rest keep their order from
        // the response.
        val rankedComponents = brand.components.mapNotNull {
            componentParser.parseComponent(it)
        }

        return BrandDataModel(
            brandName = brandName,
            averageRating = averageRating,
            brandTemplateType = brandTemplateType,
            description = description,
            heroImage = heroImage,
            brandLogo = logo,
            stlPhoto = stlHeroPhoto,
            brandVideoHero = videoHero,
            rankedList = rankedComponents,
            brandPageReviewAspects = reviewAspects,
            categoryId = brandCategoryId
        )
    }

    open class BrandComponentParser(
        private val localeManager: LocaleManager
    ) {
        /**
         * Returns null for unknown types and for components that cannot be shown. A `return null`
         * inside an argument leaves this whole function, because `with` is inline.
         */
        open fun parseComponent(brandComponent: BrandComponent): BrandRankableComponent? =
            with(brandComponent) {
                when (type) {
                    "DOUBLE_IMAGE_WITH_CTA",
                    "QUADRUPLE_IMAGE_WITH_CTA",
                    "QUADRUPLE_INFO_BLOCK" -> {
                        // The three types share one carousel model; templateType records which of
                        // them this component was.
                        BrandImageCarouselDataModel(
                            templateType = type ?: "UNKNOWN",
                            thumbnailDividers = thumbnailDividers,
                            mobileLayout = mobileLayout,
                            images = ctaImages.map {
                                BrandImageWithCtaDataModel(
                                    ctaLink = it.ctaLink,
                                    ctaText = it.ctaText,
                                    headLine = it.headLine,
                                    explicitWidth = it.imageId,
                                    explicitHeight = it.text
                                )
                            },
                            locale = localeManager.locale,
                            brandTitle = title
                        )
                    }

                    "IMAGE_HERO",
                    "SLIM_HERO" -> {
                        BrandImageHeroDataModel(imageId, heroText, heroHeight)
                    }

                    "RECOMMENDED_SHOPS" -> {
                        // Null shops and shops with id 0 are skipped; missing texts become "" and
                        // a missing rating 0.
                        BrandRecommendedShopCardsDataModel(
                            shops.filterNotNull().filter { it.id != 0 }.map {
                                BrandShopCardData(
                                    id = it.id,
                                    bannerText = it.bannerText ?: "",
                                    imageUrl = it.imageId,
                                    line1 = it.line1 ?: "",
                                    line2 = it.line2 ?: "",
                                    rating = it.rating?.toFloat() ?: 0f
                                )
                            }
                        )
                    }

                    "SUBCATEGORY_NAVIGATION" -> {
                        // A null subcategory list gives an empty navigator, unlike
                        // CUSTOMIZED_NAVIGATION, where an empty list drops the component.
                        BrandSubcategoryNavigatorData(
                            subcategories = (subcategoryNavigation?.subcategories ?: listOf()).map {
                                CategoryDataModel(
                                    categoryId = it.categoryId ?: DEFAULT_CATEGORY_ID,
                                    name = it.name ?: "",
                                    imageUrl = it.url ?: "",
                                    tag = it.imageId ?: "0",
                                    desc = it.url ?: ""
                                )
                            },
                            showNextComponent = showNextComponent,
                            nextComponentTitle = headLine,
                            nextComponentRedirectUrl = text
                        )
                    }
                    "CUSTOMIZED_NAVIGATION" -> {
                        // Links carry no category id, so each entry gets DEFAULT_CATEGORY_ID.
                        BrandSubcategoryNavigatorData(
                            if (links.isNotEmpty()) {
                                links.map {
                                    CategoryDataModel(
                                        categoryId = DEFAULT_CATEGORY_ID,
                                        name = it.name,
                                        imageUrl = it.url,
                                        tag = it.image.id.toString(),
                                        desc = it.url,
                                    )
                                }
                            } else {
                                // With no links the component is dropped instead of being shown
                                // empty.
                                return null
                            },
                            showNextComponent = showNextComponent,
                            nextComponentTitle = headLine,
                            nextComponentRedirectUrl = text
                        )
                    }

                    "SHOP_BY_ATTRIBUTE" -> {
                        // Arguments are evaluated in order, so the empty check returns before the
                        // colors.first() calls below run. Without it they would throw
                        // NoSuchElementException.
                        BrandShopByColorAttributeDataModel(
                            if (colors.isNotEmpty()) {
                                colors.map {
                                    BrandColorDataModel(
                                        colorId = it.id,
                                        color = it.colorCodes.firstOrNull() ?: "",
                                        colorUrl = it.url,
                                        colorName = it.name
                                    )
                                }
                            } else {
                                return null
                            },
                            products.map {
                                ProductSummary.fromProductDetails(it)
                            },
                            color = colors.first().colorCodes.firstOrNull() ?: "",
                            colorUrl = colors.first().name,
                            colorName = colors.first().url
                        )
                    }

                    "IMAGE_WITH_CTA" -> {
                        BrandImageWithCtaDataModel(
                            ctaLink = ctaLink,
                            ctaText = ctaText,
                            headLine = headLine,
                            explicitWidth = image?.id?.toInt() ?: 0,
                            explicitHeight = text
                        )
                    }

                    "TEXT_BLOCK" -> {
                        BrandTextBlockData(
                            textTitle = title ?: "",
                            textDescription = description ?: "",
                        )
                    }

                    "PRODUCTS_WITH_CTA" -> {
                        BrandSixPackData(
                            ctaLink = ctaLink,
                            ctaText = ctaText,
                            headLine = headLine,
                            explicitHeight = imageId,
                            getCarouselComponentTemplateType = text,
                            products = products.map {
                                parseProduct(it)
                            }
                        )
                    }

                    "STL_WITH_CTA" -> {
                        // Without a photo the whole component is dropped; null texts and links
                        // become "".
                        BrandSTLWithCTADataModel(
                            stlHeroPhoto = BrandSTLHeroDataModel(stlPhotoId, stlPhoto ?: return null),
                            headLine = headLine ?: "",
                            subhead = text ?: "",
                            ctaText = ctaText ?: "",
                            ctaLink = ctaLink ?: ""
                        )
                    }

                    "PRODUCT_CAROUSEL" -> {
                        BrandProductCarouselDataModel(
                            headLine = headLine,
                            ctaText = ctaText,
                            ctaLink = ctaLink,
                            redirectUrl = text,
                            products = products.map { parseProduct(it) }
                        )
                    }

                    "VIDEO_WITH_CTA" -> {
                        BrandVideoData(
                            mediaId = mediaId,
                            mediaUrls = mediaUrls,
                            ctaLink = ctaLink,
                            ctaText = ctaText,
                            headLine = headLine,
                            explicitHeight = text,
                        )
                    }

                    else -> null
                }
            }

        /**
         * The price comes from the first price entry only and is null when there are none. A
         * missing sku or URL becomes "", a missing image id "0", and recommendationId is always
         * empty.
         */
        open fun parseProduct(product: ProductDetails): ProductSummary {
            return with(product) {
                ProductSummary(
                    sku = sku ?: "",
                    price = prices?.firstOrNull()?.price,
                    imageUrl = imageId ?: "0",
                    productRedirectUrl = productRedirectUrl ?: "",
                    recommendationId = ""
                )
            }
        }
    }
}

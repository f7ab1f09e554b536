/*
 * Turns a brand response into the brand page model. toBrandModel fills the fixed page slots
 * (description, hero, logo, STL hero and video hero) by looking up components by type. It then
 * passes each unnamed component through the nested BrandComponentParser and keeps every non-null
 * result as a ranked component. The parser switches on the componentType string and builds one
 * data model per known type. It returns null for unknown types, a null type, or a type that lacks
 * data it needs, and mapNotNull drops those results. Products inside components go through
 * parseProduct, except in SHOP_BY_ATTRIBUTE, which uses ProductSummary.create. Neither class keeps
 * mutable state, so one instance can be reused for many brands.
 */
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
     * DEFAULT_CATEGORY_ID serves as the fallback for the brand id, for a subcategory's missing id,
     * and as the id of every customized navigation entry.
     */
    companion object {
        const val DEFAULT_BRAND_NAME = "Unknown Brand"
        const val DEFAULT_CATEGORY_ID = -1L
    }

    /**
     * Never fails on missing fields: a null name becomes DEFAULT_BRAND_NAME, a null rating 0.0 and
     * a null brand id DEFAULT_CATEGORY_ID.
     */
    open fun toBrandModel(brand: Brand): BrandDataModel {
        val brandName = brand.name ?: DEFAULT_BRAND_NAME
        val averageRating = brand.averageRating?.toDouble() ?: 0.0
        val brandCategoryId = brand.id ?: DEFAULT_CATEGORY_ID
        val reviewAspects = brand.reviewAspects
        val brandTemplateType = brand.templateType

        // The description exists only when a DESCRIPTION component is present; it pairs the
        // defaulted brand name with the component text, or "" when that text is null.
        val description = brand.getComponentByType("DESCRIPTION")?.let {
            BrandDescriptionDataModel(brandName, it.text ?: "")
        }

        // The image hero wins when both heroes are set; the slim hero is used only when the image
        // hero is null, and the slot stays null when neither exists.
        val heroImage = (brand.imageHeroComponent ?: brand.slimHeroComponent)?.let {
            BrandImageHeroDataModel(it.imageId, it.altText, it.tabletImageId)
        }

        // The logo slot is never null. Without a LOGO component it gets image id 0 and the raw
        // brand.name, not brandName, so its text stays null rather than taking DEFAULT_BRAND_NAME.
        val logo = brand.getComponentByType("LOGO")
            ?.let { BrandLogoDataModel(it.imageId, it.text) }
            ?: BrandLogoDataModel(0, brand.name ?: null)


        // Both the STL_HERO component and its photo are needed; a component with a null photo
        // leaves the slot null, just as a missing component does.
        val stlHeroPhoto = brand.getComponentByType("STL_HERO")?.let {
            it.photo?.let { brandStlPhoto ->
                BrandSTLHeroDataModel(it.photoImageId, brandStlPhoto)
            }
        }

        val videoHero = brand.getComponentByType("VIDEO_HERO")?.let {
            BrandVideoData(it.previewImageId, it.videoUrls)
        }

        // Order follows unnamedComponents, minus the entries the parser rejects; for example,
        // components [TEXT_BLOCK, some unknown type, IMAGE_WITH_CTA] yield two ranked components
        // in that order.
        val rankedComponents = brand.unnamedComponents.mapNotNull {
            componentParser.parseComponent(it)
        }

        // reviewAspects and templateType pass through unchanged; only name, rating, id and the
        // components are defaulted or mapped.
        return BrandDataModel(
            brandName = brandName,
            brandAverageRating = averageRating,
            templateType = brandTemplateType,
            description = description,
            imageHero = heroImage,
            logo = logo,
            stlHero = stlHeroPhoto,
            videoHero = videoHero,
            rankableComponents = rankedComponents,
            reviewAspects = reviewAspects,
            brandId = brandCategoryId
        )
    }

    open class BrandComponentParser(
        private val localeManager: LocaleManager
    ) {
        /**
         * Inside with, every bare field is read from brandComponent. A return null in a branch
         * leaves parseComponent entirely, because with is inline, so the half-built model is
         * discarded.
         */
        open fun parseComponent(brandComponent: BrandComponent): BrandRankableComponent? =
            with(brandComponent) {
                when (componentType) {
                    "DOUBLE_IMAGE_WITH_CTA",
                    "QUADRUPLE_IMAGE_WITH_CTA",
                    "QUADRUPLE_INFO_BLOCK" -> {
                        // The three carousel types share one model, and componentType is stored in
                        // it so the types can still be told apart.
                        BrandImageCarouselDataModel(
                            componentType = componentType ?: "UNKNOWN",
                            isSquare = rawIsSquare,
                            mobileLayout = mobileLayout,
                            brandImageWithCtaDataModels = imagesWithCtas.map {
                                BrandImageWithCtaDataModel(
                                    ctaLink = it.ctaLink,
                                    ctaText = it.ctaText,
                                    headerText = it.headerText,
                                    imageIreId = it.imageId,
                                    text = it.text
                                )
                            },
                            currentStore = localeManager.currentStore,
                            headline = headline
                        )
                    }

                    "IMAGE_HERO",
                    "SLIM_HERO" -> {
                        // The ranked IMAGE_HERO and SLIM_HERO use the same model and fields as the
                        // page hero slot in toBrandModel.
                        BrandImageHeroDataModel(imageId, altText, tabletImageId)
                    }

                    "RECOMMENDED_SHOPS" -> {
                        // Null shops are skipped; missing texts become "" and a missing rating 0.
                        BrandRecommendedShopCardsDataModel(
                            shops.filterNotNull().map {
                                BrandShopCardData(
                                    environmentalImageId = it.environmentalImageId,
                                    exclusiveBrandType = it.exclusiveBrandType ?: "",
                                    logoId = it.logoId,
                                    tagLine = it.tagline ?: "",
                                    brandPageUrl = it.url ?: "",
                                    ratingStarValue = it.starRating ?: 0f
                                )
                            }
                        )
                    }

                    "SUBCATEGORY_NAVIGATION" -> {
                        // A null navigation block yields an empty subcategory list but still a
                        // navigator. This differs from CUSTOMIZED_NAVIGATION, which is dropped
                        // when empty. Both imageUrl and categoryLink come from the same url field.
                        BrandSubcategoryNavigatorData(
                            subcategories = (subCategoryNavigation?.subcategories ?: listOf()).map {
                                CategoryDataModel(
                                    categoryId = it.categoryId ?: DEFAULT_CATEGORY_ID,
                                    categoryName = it.displayName ?: "",
                                    imageUrl = it.url ?: "",
                                    ireId = it.ireId ?: "0",
                                    categoryLink = it.url ?: ""
                                )
                            },
                            useLargeImagery = useLargeImagery,
                            header = headerText,
                            subHeader = text
                        )
                    }
                    "CUSTOMIZED_NAVIGATION" -> {
                        // Each customized entry has no category id, so it gets
                        // DEFAULT_CATEGORY_ID, and its numeric image id becomes the ireId string.
                        // An empty list drops the component.
                        BrandSubcategoryNavigatorData(
                            if (customizedNavigation.isNotEmpty()) {
                                customizedNavigation.map {
                                    CategoryDataModel(
                                        categoryId = DEFAULT_CATEGORY_ID,
                                        categoryName = it.displayName,
                                        imageUrl = it.categoryLink,
                                        ireId = it.image.id.toString(),
                                        categoryLink = it.categoryLink,
                                    )
                                }
                            } else {
                                return null
                            },
                            useLargeImagery = useLargeImagery,
                            header = headerText,
                            subHeader = text
                        )
                    }

                    "SHOP_BY_ATTRIBUTE" -> {
                        // Arguments are evaluated in order, so the empty check returns before the
                        // filterOptions.first() calls below run. Without it they would throw
                        // NoSuchElementException.
                        BrandShopByColorAttributeDataModel(
                            if (filterOptions.isNotEmpty()) {
                                // Each color takes only its first color code, or "" when the
                                // option has none.
                                filterOptions.map {
                                    BrandColorDataModel(
                                        id = it.id,
                                        colorHex = it.colorCodes.firstOrNull() ?: "",
                                        name = it.name,
                                        filterPageUrl = it.filterPageURL
                                    )
                                }
                            } else {
                                return null
                            },
                            products.map {
                                ProductSummary.create(it)
                            },
                            backgroundColor = filterOptions.first().colorCodes.firstOrNull() ?: "",
                            filterPageURL = filterOptions.first().filterPageURL,
                            colorName = filterOptions.first().name
                        )
                    }

                    "IMAGE_WITH_CTA" -> {
                        // A single image with CTA keeps every field nullable as received, with no
                        // defaults.
                        BrandImageWithCtaDataModel(
                            ctaLink = ctaLink,
                            ctaText = ctaText,
                            headerText = headerText,
                            imageIreId = imageId,
                            text = text
                        )
                    }

                    "TEXT_BLOCK" -> {
                        // A missing headline or description becomes "", so the text block is
                        // always built.
                        BrandTextBlockData(
                            headline = headline ?: "",
                            componentDescription = componentDescription ?: "",
                        )
                    }

                    "PRODUCTS_WITH_CTA" -> {
                        // The image and CTA fields stay nullable; only the products are
                        // normalised, through parseProduct.
                        BrandSixPackData(
                            ctaLink = ctaLink,
                            ctaText = ctaText,
                            headerText = headerText,
                            imageIreId = imageId,
                            description = text,
                            products = products.map {
                                parseProduct(it)
                            }
                        )
                    }

                    "STL_WITH_CTA" -> {
                        // A null photo drops the whole component through return null; the text and
                        // CTA fields only default to "".
                        BrandSTLWithCTADataModel(
                            stlDataModel = BrandSTLHeroDataModel(photoImageId, photo ?: return null),
                            headerText = headerText ?: "",
                            description = text ?: "",
                            ctaText = ctaText ?: "",
                            ctaLink = ctaLink ?: ""
                        )
                    }

                    "PRODUCT_CAROUSEL" -> {
                        // Only the product list is mapped; header, CTA and description pass
                        // through as received, null included.
                        BrandProductCarouselDataModel(
                            headerText = headerText,
                            ctaText = ctaText,
                            ctaLink = ctaLink,
                            description = text,
                            products = products.map { parseProduct(it) }
                        )
                    }

                    "VIDEO_WITH_CTA" -> {
                        // This uses the same model as the page's video hero, which fills only the
                        // preview image and URLs; here the CTA and text fields are filled as well.
                        BrandVideoData(
                            previewImageId = previewImageId,
                            sourceUrls = videoUrls,
                            ctaLink = ctaLink,
                            ctaText = ctaText,
                            headerText = headerText,
                            descriptionText = text,
                        )
                    }

                    else -> null
                }
            }

        /**
         * The price comes from the first price entry only and is null when there are none. A
         * missing name, sku or URL becomes "" and a missing image id "0".
         */
        open fun parseProduct(product: ProductDetails): ProductSummary {
            // Price example: prices [19.99, 24.99] give 19.99, while a null or empty list gives a
            // null price.
            return with(product) {
                ProductSummary(
                    name = name ?: "",
                    sku = sku ?: "",
                    price = prices?.firstOrNull()?.price,
                    selectedImageId = imageIreId ?: "0",
                    url = productUrl ?: ""
                )
            }
        }
    }
}

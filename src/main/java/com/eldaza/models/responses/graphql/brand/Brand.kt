/*
 * Models a brand from a GraphQL response parsed with Gson, and sorts its page components into hero
 * slots and the rest. When pageContent is absent, a default BrandPageContent is used, so lookups
 * yield null or empty lists rather than failing. Under the LSB_EDUCATIONAL template both hero
 * getters return null, so hero components then stay in unnamedComponents.
 */
package com.eldaza.models.responses.graphql.brand

import app.catalog.models.BrowseSimpleResponse
import app.brand2.BrandCategory
import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("averageRating") val averageRating: Double? = null,
    @SerializedName("pageContent") private val pageContent: BrandPageContent? = null,
    @SerializedName("reviews") private val reviews: BrandReviews? = null,
    @SerializedName("category") private val category: BrandCategory? = null
): BrowseSimpleResponse {

    /**
     * Returns the first component whose type matches, or null; later components of that type are
     * ignored.
     */
    fun getComponentByType(componentType: String) = (pageContent ?: BrandPageContent()).getComponents().firstOrNull {
        it.componentType == componentType
    }

    val imageHeroComponent: BrandComponent? get() = if (pageContent?.templateType != LSB_EDUCATIONAL_TEMPLATE_TYPE)
            getComponentByType(BrandComponent.COMPONENT_TYPE_IMAGE_HERO) else null

    val slimHeroComponent: BrandComponent? get() = if (pageContent?.templateType != LSB_EDUCATIONAL_TEMPLATE_TYPE)
            getComponentByType(BrandComponent.COMPONENT_TYPE_SLIM_HERO) else null

    val templateType: String
        get() = (pageContent ?: BrandPageContent()).templateType

    /**
     * Recomputed on every read. Hero exclusion uses data-class equality, so any component
     * structurally equal to the chosen hero is dropped, while a second, different IMAGE_HERO
     * stays.
     */
    val unnamedComponents: List<BrandComponent>
        get() = (pageContent ?: BrandPageContent())
            .getComponents()
            .filterNot {
                it.componentType in NAMED_COMPONENT_TYPES
                        || it == imageHeroComponent
                        || it == slimHeroComponent
            }

    val reviewAspects: List<BrandReviewAspect>
        get() = reviews?.aspects ?: emptyList()

    companion object {
        private val NAMED_COMPONENT_TYPES = listOf(
                BrandComponent.COMPONENT_TYPE_VIDEO_HERO,
                BrandComponent.COMPONENT_TYPE_DESCRIPTION,
                BrandComponent.COMPONENT_TYPE_LOGO,
                BrandComponent.COMPONENT_TYPE_STL_HERO
        )

        private const val LSB_EDUCATIONAL_TEMPLATE_TYPE = "LSB_EDUCATIONAL"
    }
}

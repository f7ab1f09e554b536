/*
 * Adapts a GraphQL product payload to the PdpProduct interface by copying or converting each field
 * of the payload's product into a matching property. All properties are computed once, when the
 * object is constructed. Fields that the GraphQL product does not supply are fixed to null. Sample
 * availability is the one value taken from the outer response data rather than from the product.
 * The visualContent and warrantyServices properties are the only mutable ones, so callers can
 * replace them after construction.
 */
package app.product.model

import com.eldaza.models.responses.ClearanceInfoSchema
import com.eldaza.models.responses.PDPVisualContent
import com.eldaza.models.responses.WFEventProductOption
import com.eldaza.models.responses.WFMessageModelForGEValidation
import com.eldaza.models.responses.WFPriceModel
import com.eldaza.models.responses.WFWarranty
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.GraphQLResponseData
import java.math.BigDecimal

/**
 * The response parameter defaults to responseData.product. If a different product is passed in,
 * hasSamples still comes from responseData's samples list, so the two sources could describe
 * different products.
 */
data class PDPGraphQLProductResponse(
        private val responseData: GraphQLResponseData,
        private val response: GraphQLProductResponse = responseData.product
) : PdpProduct {
    companion object {
        /**
         * Index into responseData.samplesAvailability; the entry at position zero is treated as
         * this product's sample information.
         */
        const val PRODUCT_POSITION = 0
    }

    override val sku = response.sku
    override val productName = response.name
    override val manufacturer = response.manufacturer
    /**
     * A missing customerReviews gives null for both rating values. When reviews are present, the
     * rating average is widened to Double and the count to Long.
     */
    override val averageOverallRating = response.customerReviews?.averageRatingValue?.toDouble()
    override val numStarRatings = response.customerReviews?.ratingCount?.toLong()
    override val isFavorited = response.bFavorited
    override val kitPrice: BigDecimal? = null
    /**
     * Each kit child is mapped through toWFProduct, with the child also passed as the argument. A
     * null list stays null, and an empty list maps to an empty list.
     */
    override val kitChildren = response.kitChildren?.map { it.toWFProduct(it) }
    override val isKit: Boolean? = response.isKit
    /**
     * Default option ids are converted to Long element by element, and a null list stays null.
     */
    override val defaultOptionIds = response.defaultOptions?.map { it.toLong() }
    override val optionCategories = response.optionConnection?.productOptionCategories
    override val images = response.images
    override val mainProductImageResourceId = response.imageResourceId
    override val isEvsaRexDynamicProduct: Boolean? = response.isCustomProduct
    override val eventSku: String? = null
    override val isEventPath: Boolean? = null
    override val videos = response.videos
    override val promoText = response.promoText
    override val saleBanner = response.saleBanner
    /**
     * A Product3dInfo is built whenever product3dInfo has a model with a url, as Product3dInfo.url
     * is non-null; this source has no master class, and its model is always approved for the device.
     */
    override val product3dInfo = response.product3dInfo?.model?.let { model ->
        model.url?.let { url ->
            PdpProduct.Product3dInfo(
                x = model.dimensions?.dimX,
                y = model.dimensions?.dimY,
                z = model.dimensions?.dimZ,
                masterClassId = null,
                deviceApproval = true,
                url = url)
        }
    }
    override val marketingCategoryId = response.marketingCategory?.marketingCategoryId
    override val canChangeQuantity = response.canChangeQuantity
    override val salePrice = response.consolidatedSalePrice
    override val displayKitAsSimpleSku = response.displayKitAsSampleSku
    override val specialUnitPerBox: Double? = null
    override val minimumOrderQuantity = response.quantity?.minimumOrderQuantity
    override val inventory = response.inventory
    override val specialSkuType = response.specialSkuType
    override val hasGiftWithPurchase: Boolean? = null
    override val isGiftWithPurchase: Boolean? = null
    override val hasGiftWithPurchaseMagazine: Boolean? = null
    override val url = response.productUrl
    override val displayInfo = response.displayInfo
    /**
     * Declared var, unlike the other properties, so this value can be overwritten after
     * construction.
     */
    override var visualContent: List<PDPVisualContent>? = response.visualContent
    override var warrantyServices: List<WFWarranty>? = response.warrantyServices
    override val eventId: Long? = null
    /**
     * getOrNull makes an empty or missing samples list yield null instead of throwing an index
     * error.
     */
    override val hasSamples = responseData.samplesAvailability
            ?.getOrNull(PRODUCT_POSITION)?.hasSamples
    override val singleSamplePrice = response.samplesMetadata?.singleSamplePrice
    override val hasPriceRestriction = response.hasPriceRestriction
    override val priceRestriction: Int? = null
    override val marketingPromotion = response.marketingPromotion
    override val showDailySalesTreatment: Boolean? = null
    override val isGeneralElectricProduct: Boolean? = null
    override val isSaleProduct: Boolean? = null
    override val prices = response.prices
    /**
     * Reads the displayInfo property declared above. Kotlin initializes properties in declaration
     * order, so if displayInfo were moved below this line, it would still be null here and this
     * value would always be null.
     */
    override val lightningDealEndDate: String? = displayInfo?.displayInfoBelviVia?.endDate
    /**
     * The list price comes from unitPrice, while salePrice above comes from consolidatedSalePrice,
     * so the two can originate from different parts of the payload.
     */
    override val price = response.unitPrice?.listPrice
    override val eventOptions: List<WFEventProductOption>? = null
    override val previousSalePrice: Double? = displayInfo?.displayInfoBelviVia?.previousSalePrice
    override val priceModel: WFPriceModel? = null
    override val skuTypes = response.skuTypes
    override val clearanceInfoContent: ClearanceInfoSchema? = null
    override val concierge = response.concierge
    override val masterClassId: Int? = null
    override val ralleBexModules = response.ralleBex
    override val generalElectricValidationErrors: List<WFMessageModelForGEValidation>? = null
    override val isCustomTextRequired: Boolean? = null
    override val hasAdditionalShipOptions: Boolean? = null
    override val manufacturerExternalId: Long? = null
    override val status: Int? = null
    override val eventSoldOut: Boolean? = null
    override val subGroup: String? = null
    override val defaultQuantity = response.quantity?.defaultQuantity
    override val forcedQuantityMultiplier = response.quantity?.forcedQuantityMultiplier
    override val isOptional: Boolean? = null
    override val excludeByDefault: Boolean? = null
    override val kitSubgroupPrice: Double? = null
    override val belbeTiaGql = response.belbeTiaSection
    /**
     * Unlike most properties here, a missing inventory or flag becomes false rather than null.
     * Callers therefore see either true or false.
     */
    override val isCustomLogisticsProduct: Boolean? =
            response.inventory?.isCustomLogisticsProduct ?: false
    override val isCustomized: Boolean? = response.isCustomized
    override val draveRia = response.draveRia
}

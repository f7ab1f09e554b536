/*
 * Merges two PdpProduct sources into one PdpProduct. Each property comes from the first source and
 * falls back to the second when the first value is rejected. Every override is a val computed once
 * during construction through firstMatching, so both sources are read in declaration order and the
 * choice of source is fixed at that point. Most properties use the default predicate, while the
 * ratings and the main image id treat a sentinel value as missing. isFavorited is read only from
 * the first source.
 */
package app.product.model

import com.eldaza.models.responses.ClearanceInfoSchema
import com.eldaza.models.responses.Manufacturer
import com.eldaza.models.responses.PDPVideos
import com.eldaza.models.responses.PDPVisualContent
import com.eldaza.models.responses.ProductPrices
import com.eldaza.models.responses.WFAssembly
import com.eldaza.models.responses.WFBelbeTia
import com.eldaza.models.responses.WFConciergeDetailView
import com.eldaza.models.responses.WFDisplayInfo
import com.eldaza.models.responses.WFEventProductOption
import com.eldaza.models.responses.WFMessageModelForGEValidation
import com.eldaza.models.responses.WFPriceModel
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventory
import com.eldaza.models.responses.WFProductOptionCategory
import com.eldaza.models.responses.WFWarranty
import com.eldaza.models.responses.graphql.Image
import com.eldaza.models.responses.graphql.MarketingPromotion
import com.eldaza.models.responses.graphql.ProductRalleBexModules
import java.math.BigDecimal

/**
 * This class is used to combine two PdpProduct objects and return the (non nullable) value of the first PdpProduct.
 * If the value is null, it will return the value of the second PdpProduct.
 */
class ProductWithFallback(
    private val first: PdpProduct,
    private val second: PdpProduct,
) : PdpProduct {
    /**
     * Sentinel values that mean "no data"; a first-source value equal to one of these makes its
     * property use the second source.
     */
    companion object {
        private const val DEFAULT_AVERAGE_RATING = 0.0
        private const val DEFAULT_NUM_STARS_RATING = 0L
        private const val NO_IMAGE = "0"
    }

    /**
     * Properties without an explicit predicate rely on the default NonNullFilter to decide whether
     * the first source's value is kept.
     */
    override val sku = firstMatching { sku }
    override val productName = firstMatching { productName }
    override val manufacturer = firstMatching { manufacturer }
    /**
     * There is no fallback here: first is cast to PDPGraphQLProductResponse, so constructing this
     * with any other PdpProduct as first throws ClassCastException.
     */
    override val isFavorited = (first as PDPGraphQLProductResponse).isFavorited
    /**
     * A first rating of 0.0 falls back, so first 0.0 and second 4.5 give 4.5, while first 3.2
     * gives 3.2. A null first value passes this predicate, because null != 0.0, and is returned
     * without consulting second.
     */
    override val averageOverallRating = firstMatching({ it != DEFAULT_AVERAGE_RATING }) {
        averageOverallRating
    }
    /**
     * Same rule as the average rating but with 0L: first 0 and second 12 give 12, and a null first
     * value is kept.
     */
    override val numStarRatings = firstMatching({ it != DEFAULT_NUM_STARS_RATING }) {
        numStarRatings
    }
    override val kitPrice = firstMatching { kitPrice }
    override val kitChildren = firstMatching { kitChildren }
    override val isKit = firstMatching { isKit }
    override val isSaleProduct = firstMatching { isSaleProduct }
    override val images = firstMatching { images }
    /**
     * An id of "0" means no image, so the second source's id is used instead; a null first id
     * passes the predicate and is kept.
     */
    override val mainProductImageResourceId = firstMatching({ it != NO_IMAGE }) {
        mainProductImageResourceId
    }
    override val isEvsaRexDynamicProduct = firstMatching {
        isEvsaRexDynamicProduct
    }
    override val eventSku = firstMatching { eventSku }
    override val isEventPath = firstMatching { isEventPath }
    override val defaultOptionIds = firstMatching { defaultOptionIds }
    override val optionCategories = firstMatching { optionCategories }
    override val videos = firstMatching { videos }
    override val promoText = firstMatching { promoText }
    override val saleBanner = firstMatching { saleBanner }
    override val product3dInfo = firstMatching { product3dInfo }
    override val marketingCategoryId = firstMatching { marketingCategoryId }
    override val canChangeQuantity = firstMatching { canChangeQuantity }
    override val salePrice = firstMatching { salePrice }
    override val displayKitAsSimpleSku = firstMatching { displayKitAsSimpleSku }
    override val specialUnitPerBox = firstMatching { specialUnitPerBox }
    override val minimumOrderQuantity = firstMatching { minimumOrderQuantity }
    override val inventory = firstMatching { inventory }
    override val specialSkuType = firstMatching { specialSkuType }
    override val hasGiftWithPurchase = firstMatching { hasGiftWithPurchase }
    override val isGiftWithPurchase = firstMatching { isGiftWithPurchase }
    override val hasGiftWithPurchaseMagazine = firstMatching { hasGiftWithPurchaseMagazine }
    override val url = firstMatching { url }
    override val displayInfo = firstMatching { displayInfo }
    override val visualContent = firstMatching { visualContent }
    override val warrantyServices = firstMatching { warrantyServices }
    override val eventId = firstMatching { eventId }
    override val hasPriceRestriction = firstMatching { hasPriceRestriction }
    override val priceRestriction = firstMatching { priceRestriction }
    override val marketingPromotion = firstMatching { marketingPromotion }
    override val showDailySalesTreatment = firstMatching { showDailySalesTreatment }
    override val isGeneralElectricProduct = firstMatching { isGeneralElectricProduct }
    override val hasSamples = firstMatching { hasSamples }
    override val singleSamplePrice = firstMatching { singleSamplePrice }
    /**
     * Each price-related property is resolved on its own, so the merged product can combine
     * salePrice from one source with price from the other when only one of them passes the
     * predicate.
     */
    override val prices = firstMatching { prices }
    override val lightningDealEndDate = firstMatching { lightningDealEndDate }
    override val price = firstMatching { price }
    override val eventOptions = firstMatching { eventOptions }
    override val previousSalePrice = firstMatching { previousSalePrice }
    override val priceModel = firstMatching { priceModel }
    override val skuTypes = firstMatching { skuTypes }
    override val clearanceInfoContent = firstMatching { clearanceInfoContent }
    override val concierge = firstMatching { concierge }
    override val masterClassId = firstMatching { masterClassId }
    override val ralleBexModules = firstMatching { ralleBexModules }
    override val generalElectricValidationErrors = firstMatching {
        generalElectricValidationErrors
    }
    override val isCustomTextRequired = firstMatching { isCustomTextRequired }
    override val hasAdditionalShipOptions = firstMatching { hasAdditionalShipOptions }
    override val manufacturerExternalId = firstMatching { manufacturerExternalId }
    override val status = firstMatching { status }
    override val eventSoldOut = firstMatching { eventSoldOut }
    override val subGroup = firstMatching { subGroup }
    override val defaultQuantity = firstMatching { defaultQuantity }
    override val forcedQuantityMultiplier = firstMatching { forcedQuantityMultiplier }
    override val isOptional = firstMatching { isOptional }
    override val excludeByDefault = firstMatching { excludeByDefault }
    override val kitSubgroupPrice = firstMatching { kitSubgroupPrice }
    override val belbeTiaGql = firstMatching { belbeTiaGql }
    override val isCustomLogisticsProduct = firstMatching { isCustomLogisticsProduct }
    override val isCustomized = firstMatching { isCustomized }
    /**
     * Declared last, so it is the final value computed; a getter that throws on the first source,
     * or on the second when reached, makes construction of the whole object fail.
     */
    override val draveRia = firstMatching { draveRia }

    /**
     * Returns the first product's property if it matches the predicate, otherwise the second product's property.
     */
    private fun <R> firstMatching(
        predicate: (R?) -> Boolean = NonNullFilter,
        transform: PdpProduct.() -> R?,
    ): R? = first.transform().let {
        // Only the first source's value is tested, and the predicate receives it even when it is
        // null.
        if (predicate(it)) {
            it
        } else {
            // The second value is returned without checking it, so when the first fails the
            // predicate the result is whatever second holds, for example 0.0 for two unrated
            // products.
            second.transform()
        }
    }
}

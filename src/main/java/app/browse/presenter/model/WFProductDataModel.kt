/*
 * Adapts one WFProduct into the browse product model. The ResponseMarker passed to the constructor
 * is cast to WFProduct, so any other type throws ClassCastException at construction. Field values
 * are computed once, when the model is built, and nulls become defaults such as empty strings,
 * true for stock or false for registry quick add. A few fields are fixed here rather than read
 * from the product, and discount is derived from the copied prices.
 */
package app.browse.presenter.model

import app.product.ResponseMarker
import app.text.util.parseTarotDate
import com.eldaza.models.responses.SamplesData
import com.eldaza.models.responses.StrikethroughPrice
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFSponsoredProduct
import java.math.BigDecimal

open class WFProductDataModel(
    private val browseProduct: ResponseMarker,
    override val categoryId: Long
) : BaseProductDataModel() {
    /**
     * This must stay above the properties that read it. Initializers run in declaration order, so
     * any property declared before it would see it as null.
     */
    val wfProduct: WFProduct = browseProduct as WFProduct

    override val sku = wfProduct.sku ?: ""
    override val imageUrl = wfProduct.imageUrl ?: ""
    override val imageIreId = wfProduct.imageResourceId.toString()
    override val manufacturerName = wfProduct.manufacturerName ?: ""
    override val productNameText = wfProduct.name ?: ""
    override val isWallpaper: Boolean = wfProduct.isSpecialUnitPerBoxSku()

    override var isFavorite: Boolean = wfProduct.isFavorited

    override val numRatings = wfProduct.numStarRatings
    override val ratingBarRating = wfProduct.averageOverallRating.toFloat()

    override val selectedProductOptions = wfProduct.selectedProductOptions ?: emptyList()
    override var selectedOptions: Map<String, Long> = wfProduct.selectedOptions ?: mutableMapOf()
    override val has3dModel = wfProduct.has3dModel
    /**
     * A missing stock flag counts as in stock.
     */
    override val hasStock = wfProduct.hasStock ?: true
    override val colorOptionCount = wfProduct.colorOptionCount
    override val sizeOptionCount = wfProduct.sizeOptionCount
    override val otherOptionCount = wfProduct.otherOptionCount

    override val price = wfProduct.price
    /**
     * When no session subtotal is available, Int.MAX_VALUE is used as a sentinel total, so callers
     * must check for it before showing a price.
     */
    override val salePriceTotal = wfProduct.computeSessionSubtotal() ?: BigDecimal(SALE_TOTAL_ERROR_PRICE)
    override val salePrice = wfProduct.salePrice
    override val listPrice = wfProduct.listPrice
    override val suggestedRetailPrice = wfProduct.suggestedRetailPrice
    override val priceCopy = wfProduct.priceCopy ?: ""
    /**
     * -1.0 marks a missing previous sale price.
     */
    override val previousSalePrice: Double = wfProduct.previousSalePrice ?: PREVIOUS_SALE_ERROR_PRICE
    private val previousSalePricePrefix = ""
    override val displayPriceHtml = wfProduct.displayPriceHtml ?: ""
    override val openBoxPriceString = wfProduct.openBoxPriceDisplayString ?: ""
    /**
     * NaN for every product. Any comparison with NaN is false, so a check such as clearancePrice >
     * 0 never passes.
     */
    override val clearancePrice = Double.NaN

    override val wallpaperPricePerRoll = wfProduct.wallpaperPricePerRoll ?: ""

    override val hasDeliveryGuarantee = wfProduct.hasDeliveryGuarantee
    override val hasShipsInTime = wfProduct.shipsInTime
    override val shipsInTimeText = ""
    override val twoDayShippingText = wfProduct.twoDayShippingText ?: ""
    override val freeShippingText = wfProduct.freeShipText ?: ""
    override val deliveryGuaranteeText = wfProduct.deliveryGuaranteeText ?: ""

    override var samplesData = wfProduct.samplesData ?: SamplesData(false, false, "")

    override val promoText = wfProduct.promoText ?: ""

    /**
     * Percent off the list price, using listPrice and salePrice, which are initialized above it. A
     * list price of 200.0 and a sale price of 150.0 give 50 × 100 / 200 = 25.0. A zero list price,
     * which would divide by zero, or a sale price above the list price gives 0.0.
     */
    override val discount = if (listPrice != 0.0 && listPrice >= salePrice) {
        (listPrice - salePrice) * 100.0 / listPrice
    } else {
        0.0
    }
    override val isReturnSales = wfProduct.isReturnSales
    private val strikeThroughPricing = listOf<StrikethroughPrice>()
    /**
     * A missing date, or a parse that yields null, gives 0, which makes isLightningDeal false.
     */
    override val endsInDateInMillis = wfProduct.lightningDealEndDate?.parseTarotDate()?.time ?: 0L
    override var sponsoredProduct: WFSponsoredProduct = WFSponsoredProduct()
    override val percentSold = wfProduct.percentSold?.toDouble() ?: 0.0
    override val isSaleBanner = wfProduct.isSaleBanner
    override val isCommercialGrade = wfProduct.isCommercialGrade
    override var isSkuAddedToRegistry = wfProduct.isSkuAddedToRegistry
    override val isRegistryQuickAddCandidate = wfProduct.isRegistryQuickAddCandidate ?: false
    override val eventId = wfProduct.eventId

    /**
     * Delegates to the product's session quantity for the given sku, which may differ from this
     * model's own sku.
     */
    override fun getQuantity(sku: String): BigDecimal {
        return wfProduct.getSessionQuantity(sku)
    }

    // A missing stock flag on the product counts as in stock, as for hasStock
    fun isTriedAndOutOfStock() = isTriedAndTrue && !hasStock

    companion object {
        const val SALE_TOTAL_ERROR_PRICE = Int.MAX_VALUE

        const val PREVIOUS_SALE_ERROR_PRICE = -1.0
    }
}

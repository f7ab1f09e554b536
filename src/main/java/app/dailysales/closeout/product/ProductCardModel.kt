/*
 * Adapts a GraphQL product response into the base product data model for a closeout product card.
 * Every value is fixed once in init, except isFavorite, isSkuAddedToRegistry and samplesData,
 * which stay mutable. Only identity, naming, rating, pricing and stock fields come from the
 * response; the rest get empty strings, empty collections, false or -1. Prices prefer the nested
 * productPricing block and fall back to unitPrice when it is absent. salePriceTotal, salePrice and
 * discount are derived from price and listPrice, so those two must be assigned first.
 */
package app.dailysales.closeout.product

import app.browse.presenter.model.BaseProductDataModel
import com.eldaza.models.responses.SamplesData
import com.eldaza.models.responses.StrikethroughPrice
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.WFSponsoredProduct
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import app.product.ResponseMarker
import java.math.BigDecimal

class ProductCardModel(private val product: GraphQLProductResponse) : BaseProductDataModel() {
    /**
     * Holds the same response object as product, typed as ResponseMarker.
     */
    private val browseProduct: ResponseMarker
    private val strikeThroughPricing: List<StrikethroughPrice>

    override var isFavorite: Boolean = false
    override var isSkuAddedToRegistry: Boolean = false
    override val sku: String
    override val imageIreId: String
    override val manufacturerName: String
    override val promoText: String
    override val freeShippingText: String
    override val price: Double
    override val listPrice: Double
    override val suggestedRetailPrice: Double
    override val numRatings: Int
    override val percentSold: Double
    override val ratingBarRating: Float
    override val productNameText: String
    override val salePriceTotal: BigDecimal
    override val salePrice: Double
    override val discount: Double
    override val imageUrl: String
    override val sponsoredProduct: WFSponsoredProduct
    override val deliveryGuaranteeText: String
    override var samplesData: SamplesData
    override val priceCopy: String
    override val previousSalePrice: Double
    val previousSalePricePrefix: String?
    override val displayPriceHtml: String
    override val openBoxPriceString: String
    override val clearancePrice: Double
    override val wallpaperPricePerRoll: String
    override val shipsInTimeText: String
    override val twoDayShippingText: String
    override val isSaleBanner: Boolean
    override val selectedProductOptions: List<WFProductOption>
    override val selectedOptions: Map<String, Long>
    override val colorOptionCount: Int
    override val sizeOptionCount: Int
    override val otherOptionCount: Int
    override val hasStock: Boolean
    override val categoryId: Long = 0
    override val isReturnSales: Boolean = false
    override val isRegistryQuickAddCandidate: Boolean = false
    override val isWallpaper: Boolean = false
    override val hasShipsInTime: Boolean = false
    override val hasDeliveryGuarantee: Boolean = false
    override val isCommercialGrade: Boolean = false
    override val has3dModel: Boolean = false
    override val endsInDateInMillis: Long = 0
    override val eventId: Long = 0

    /**
     * Ignores sku and returns Double.MIN_VALUE, the smallest positive double, rather than zero.
     */
    override fun getQuantity(sku: String): BigDecimal = BigDecimal.valueOf(Double.MIN_VALUE)

    init {
        // isCloseOut is inherited; setting it here marks every card built by this class as
        // closeout.
        isCloseOut = true
        isSaleBanner = true

        browseProduct = product

        sku = product.sku.orEmpty()
        imageIreId = product.selectedImageId.toString()
        manufacturerName = product.manufacturer?.name.orEmpty()
        promoText = product.promoText.orEmpty()
        // Only the first shipping message is used; a missing shipping block, an empty message list
        // or a null text all yield an empty string.
        freeShippingText = product.shipping?.messages?.firstOrNull()?.text.orEmpty()
        // Without GraphQL pricing the unit price is used; with it, a missing value stays NaN
        price = (if (product.productPricing != null) product.productPricing?.customerPrice?.unitPrice?.value else product.unitPrice.customerPrice) ?: Double.NaN
        listPrice = (if (product.productPricing != null) product.productPricing?.listPrice?.unitPrice?.value else product.unitPrice.listPrice) ?: Double.NaN
        suggestedRetailPrice = (if (product.productPricing != null) product.productPricing?.suggestedRetailPrice?.unitPrice?.value else product.unitPrice.suggestedRetailPrice) ?: Double.NaN
        numRatings = product.customerReviews?.ratingCount ?: 0
        percentSold = product.percentSold
        // With no reviews the rating becomes NaN while numRatings becomes 0.
        ratingBarRating = product.customerReviews?.averageRatingValue ?: Float.NaN
        productNameText = product.name.orEmpty()
        // BigDecimal(Double) throws on NaN, hence the zero fallback; otherwise it keeps the exact
        // binary value, so 19.99 does not become exactly 19.99.
        salePriceTotal = if (price.isNaN()) BigDecimal.ZERO else BigDecimal(price)
        salePrice = price
        // Percentage off list, for example list 80.0 and sale 60.0 give (20 * 100) / 80 = 25.0. A
        // zero list price, a sale price above list, or a NaN in either value gives 0.0, because
        // any comparison with NaN is false.
        discount = if (listPrice != 0.0 && listPrice >= salePrice) (listPrice - salePrice) * 100 / listPrice else 0.0
        imageUrl = ""
        strikeThroughPricing = emptyList()
        sponsoredProduct = WFSponsoredProduct()
        deliveryGuaranteeText = ""
        samplesData = SamplesData(false, false, "")
        priceCopy = ""
        // previousSalePrice, clearancePrice and the three option counts use -1 rather than 0.
        previousSalePrice = -1.0
        previousSalePricePrefix = ""
        displayPriceHtml = ""
        openBoxPriceString = ""
        clearancePrice = -1.0
        wallpaperPricePerRoll = ""
        shipsInTimeText = ""
        twoDayShippingText = ""
        selectedProductOptions = emptyList()
        selectedOptions = hashMapOf()
        colorOptionCount = -1
        sizeOptionCount = -1
        otherOptionCount = -1
        hasStock = product.isInStock
    }
}

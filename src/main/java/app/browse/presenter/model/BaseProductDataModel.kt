/*
 * Holds the display fields of one product in browse lists: names, images, ratings, options,
 * prices, shipping text and deal data. Subclasses supply those values, and this class adds two
 * mutable flags and a few derived checks. Favorite state is the one field this class changes
 * itself, through a setter that matches on sku. Lightning-deal status and sponsored text are
 * computed on each read from other fields rather than stored.
 */
package app.browse.presenter.model

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.SamplesData
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.WFSponsoredProduct
import java.math.BigDecimal

abstract class BaseProductDataModel : BaseDataModel() {
    abstract val sku: String
    abstract val imageUrl: String
    abstract val imageIreId: String
    abstract val manufacturerName: String
    abstract val productNameText: String
    /**
     * Not abstract: it defaults to false and is set by callers after construction.
     */
    var isCloseOut: Boolean = false
    abstract val isWallpaper: Boolean

    abstract var isFavorite: Boolean

    abstract val numRatings: Int
    abstract val ratingBarRating: Float

    abstract val selectedProductOptions: List<WFProductOption>
    abstract val selectedOptions: Map<String, Long>
    abstract val has3dModel: Boolean
    abstract val hasStock: Boolean
    abstract val colorOptionCount: Int
    abstract val sizeOptionCount: Int
    abstract val otherOptionCount: Int

    abstract val price: Double
    abstract val salePriceTotal: BigDecimal
    abstract val salePrice: Double
    abstract val listPrice: Double
    abstract val suggestedRetailPrice: Double
    abstract val priceCopy: String
    abstract val previousSalePrice: Double
    abstract val displayPriceHtml: String?
    abstract val openBoxPriceString: String?
    abstract val clearancePrice: Double

    abstract val wallpaperPricePerRoll: String

    abstract val hasDeliveryGuarantee: Boolean
    abstract val hasShipsInTime: Boolean
    abstract val shipsInTimeText: String

    abstract val twoDayShippingText: String
    abstract val freeShippingText: String
    abstract val deliveryGuaranteeText: String

    abstract var samplesData: SamplesData

    abstract val promoText: String?

    abstract val discount: Double
    abstract val isReturnSales: Boolean

    abstract val endsInDateInMillis: Long

    abstract val sponsoredProduct: WFSponsoredProduct

    /**
     * Product categoryId
     */
    abstract val categoryId: Long

    abstract val percentSold: Double

    abstract val isSaleBanner: Boolean

    abstract val isCommercialGrade: Boolean
    abstract var isSkuAddedToRegistry: Boolean
    abstract val isRegistryQuickAddCandidate: Boolean

    abstract val eventId: Long

    /**
     * Defaults to false; WFProductDataModel combines it with hasStock in isTriedAndOutOfStock.
     */
    var isTriedAndTrue: Boolean = false

    abstract fun getQuantity(sku: String): BigDecimal

    /**
     * Computed on each read. An endsInDateInMillis of 0, which WFProductDataModel uses when a
     * product has no deal date, gives false. Any positive time gives true, whether or not that
     * time has already passed.
     */
    val isLightningDeal: Boolean
        get() = endsInDateInMillis > 0

    /**
     * Models with a different sku are ignored, and setting the value a model already has skips
     * notifyChange. A repeated call with the same flag therefore notifies only the first time.
     */
    fun setFavoriteIfSkuMatches(sku: String, isFavorite: Boolean) {
        if (this.sku == sku && this.isFavorite != isFavorite) {
            this.isFavorite = isFavorite
            notifyChange()
        }
    }

    /**
     * True when the sponsored product's sku has at least one non-whitespace character; an empty or
     * whitespace-only sku gives false.
     */
    fun hasSponsoredText(): Boolean {
        return !sponsoredProduct.sku.isBlank()
    }
}

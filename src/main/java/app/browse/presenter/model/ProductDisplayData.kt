/*
 * Turns a browse response into the display model the base class expects, casting it once to a
 * GraphQL product response and filling every stored property when the object is built. Each price
 * is read first from the nested productPricing object and, if that is absent, from the flat prices
 * list, matched by its typeName string through the find helpers. Missing values become the
 * companion defaults: NaN for most prices, the rating and percent sold, zero for ids and counts,
 * and empty strings for text. Only categoryId, wallpaperPricePerRoll and selectedProductOptions
 * are getters.
 */
package app.browse.presenter.model

import app.product.ResponseMarker
import com.eldaza.models.responses.StrikethroughPrice
import com.eldaza.models.responses.SamplesData
import com.eldaza.models.responses.ProductPrices
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.WFSponsoredProduct
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.ProductPricing
import java.math.BigDecimal

class ProductDisplayData(private val browseProduct: ResponseMarker) : BaseProductDataModel() {
  /**
   * The cast throws ClassCastException for any other ResponseMarker type, so only GraphQL
   * responses can be used to build this object.
   */
  private val graphQLProductResponse: GraphQLProductResponse = browseProduct as GraphQLProductResponse

  override val sku: String = graphQLProductResponse.sku.orEmpty()
  override val productNameText: String = graphQLProductResponse.name.orEmpty()
  override val isCommercialGrade: Boolean = false
  override val imageUrl: String = graphQLProductResponse.imageUrl.orEmpty()
  override val imageIreId: String = graphQLProductResponse.leadImage?.id.toString()
  override val promoText: String = graphQLProductResponse.promoText.orEmpty()
  /**
   * Takes the first message of any type, so it can hold the same text as deliveryGuaranteeText
   * when the first message is a TIMING one.
   */
  override val freeShippingText: String =
    graphQLProductResponse.shipping?.messages?.firstOrNull()?.text.orEmpty()
  override val ratingBarRating: Float =
    graphQLProductResponse.customerReviews?.averageRatingValue ?: DEFAULT_RATING_NaN
  override val deliveryGuaranteeText: String =
    graphQLProductResponse.shipping?.messages?.firstOrNull {
      it.type == MessageType.TIMING.value
    }?.text.orEmpty()
  override var isFavorite: Boolean = graphQLProductResponse.bFavorited

  // A 3D model counts only when its first file is an Android AR (glb) file
  override val has3dModel: Boolean =
    graphQLProductResponse.product3dInfo?.model?.files?.firstOrNull()?.url.orEmpty()
      .endsWith(ANDROID_AR_FILE)

  override val hasStock: Boolean = graphQLProductResponse.isInStock
  override val manufacturerName: String = graphQLProductResponse.manufacturer?.name.orEmpty()
  override val isWallpaper: Boolean = graphQLProductResponse.isFlooringOrWallpaper

  override val numRatings: Int =
    graphQLProductResponse.customerReviews?.ratingCount ?: DEFAULT_NUM_RATINGS
  override val categoryId: Long
    get() = 0L

  /**
   * A missing count falls back to 0, which is DEFAULT_INVALID_ID converted to Int.
   */
  override val colorOptionCount: Int =
    graphQLProductResponse.optionConnection?.optionConnectionMetadata?.colorOptionCount
      ?: DEFAULT_INVALID_ID.toInt()
  override val sizeOptionCount: Int =
    graphQLProductResponse.optionConnection?.optionConnectionMetadata?.sizeOptionCount
      ?: DEFAULT_INVALID_ID.toInt()
  override val otherOptionCount: Int =
    graphQLProductResponse.optionConnection?.optionConnectionMetadata?.otherOptionCount
      ?: DEFAULT_INVALID_ID.toInt()
  /**
   * The fallback is the ClearancePrice entry, not CustomerPrice. For example, with no
   * productPricing and a list holding CustomerPrice 80.0 and ClearancePrice 60.0, price is 60.0
   * while salePrice is 80.0.
   */
  override val price: Double =
    findPrimaryPricePoint(graphQLProductResponse.productPricing) ?: findClearancePrice(
        graphQLProductResponse.prices
      )

  // Falls back to the largest value when no customer price is known
  override val salePriceTotal: BigDecimal =
    graphQLProductResponse.productPricing?.customerPrice?.unitPrice?.value
      ?.let { BigDecimal(it.toString()) }
      ?: graphQLProductResponse.prices?.firstOrNull {
        it.typeName == "CustomerPrice"
      }?.price?.let { BigDecimal(it.toString()) }
      ?: DEFAULT_PRICE_BIG_DECIMAL_MAX_VALUE
  override val wallpaperPricePerRoll: String
    get() = ""

  /**
   * Uses the same primary source as price but falls back to the CustomerPrice entry.
   */
  override var salePrice: Double =
    findPrimaryPricePoint(graphQLProductResponse.productPricing)
      ?: findCustomerPrice(graphQLProductResponse.prices)
  override val listPrice: Double =
    findSecondaryPricePoint(graphQLProductResponse.productPricing)
      ?: findListPrice(graphQLProductResponse.prices)
  override val suggestedRetailPrice: Double =
    graphQLProductResponse.productPricing?.suggestedRetailPrice?.unitPrice?.value
      ?: graphQLProductResponse.prices?.firstOrNull {
        it.typeName == "SuggestedRetailPrice"
      }?.price
      ?: DEFAULT_PRICE_DOUBLE_NaN

  override val priceCopy: String =
    graphQLProductResponse.displayInfo?.priceCopy.orEmpty()
  /**
   * Taken from the same sources as listPrice, so the two always hold the same value.
   */
  override val previousSalePrice =
    findSecondaryPricePoint(graphQLProductResponse.productPricing)
      ?: findListPrice(graphQLProductResponse.prices)
  private val previousSalePricePrefix: String = ""
  override val displayPriceHtml: String = ""
  override val openBoxPriceString: String = ""
  override val clearancePrice: Double =
    graphQLProductResponse.productPricing?.clearancePrice?.unitPrice?.value
      ?: findClearancePrice(graphQLProductResponse.prices)
  override var isSkuAddedToRegistry: Boolean = false

  /**
   * True when the EXPRESS program is listed, or when the messages include both a HEADLINE and a
   * TIMING message, which need not be the same message.
   */
  override val hasDeliveryGuarantee: Boolean =
    graphQLProductResponse.shipping.programs.orEmpty().contains(ShippingOption2.EXPRESS.value) || (
        (
          graphQLProductResponse.shipping.messages.orEmpty().any {
            it.type == MessageType.HEADLINE.value
          }
          ) &&
          (
            graphQLProductResponse.shipping.messages.orEmpty().any {
              it.type == MessageType.TIMING.value
            }
            )
        )
  /**
   * Needs both a HOLIDAY message and the SHIPS_IN_TIME program; either one alone gives false.
   */
  override val hasShipsInTime: Boolean =
    graphQLProductResponse.shipping.messages.orEmpty().any {
      it.type == MessageType.HOLIDAY.value
    } &&
      graphQLProductResponse.shipping.programs.orEmpty()
        .contains(ShippingOption2.SHIPSINTIME.value)
  override val shipsInTimeText: String =
    graphQLProductResponse.shipping?.messages?.firstOrNull {
      it.type == MessageType.HOLIDAY.value
    }?.text.orEmpty()
  override val twoDayShippingText: String = ""
  /**
   * Without samples metadata the default is no samples, no material metadata and an empty price
   * string.
   */
  override var samplesData: SamplesData = graphQLProductResponse.samplesMetadata?.let {
    SamplesData(
      it.hasSamples,
      it.samplesHaveMaterialMetadata,
      it.singleSamplePrice.toString()
    )
  } ?: SamplesData(false, false, "")
  /**
   * Percent off the list price, each price from productPricing first and then the prices list. For
   * example, list 120.0 and customer 90.0 give 25.0. If either price is missing it is NaN, and the
   * discount is NaN too.
   */
  override val discount: Double = (listPrice - salePrice) * 100.0 / listPrice
  override val eventId: Long = graphQLProductResponse.id ?: DEFAULT_INVALID_ID
  private val strikeThroughPricing: List<StrikethroughPrice> = emptyList()
  override val isReturnSales: Boolean = graphQLProductResponse.hasReturnSales
  override val endsInDateInMillis: Long = graphQLProductResponse.endDateMillis
  override val isSaleBanner: Boolean = graphQLProductResponse.bannerType > 0
  override val isRegistryQuickAddCandidate: Boolean =
    graphQLProductResponse.isRegistryQuickAddCandidate ?: false
  /**
   * A negative value becomes NaN, while zero is kept as a real value.
   */
  override val percentSold: Double =
    graphQLProductResponse.percentSold.takeUnless { it < 0 } ?: DEFAULT_PRICE_DOUBLE_NaN
  /**
   * The sku comes from the product, not from the sponsored data, and campaign is converted to
   * Long. Without sponsored data an empty WFSponsoredProduct is used.
   */
  override val sponsoredProduct: WFSponsoredProduct = graphQLProductResponse.sponsoredData?.let {
    WFSponsoredProduct().apply {
      sku = graphQLProductResponse.sku.orEmpty()
      auctionId = it.auctionId
      displayText = it.displayText
      campaignId = it.campaign.toLong()
      bidPrice = it.bid
      slot = it.slot
      placementId = it.placement
    }
  } ?: WFSponsoredProduct()

  override val selectedProductOptions: List<WFProductOption>
    get() = emptyList()
  override val selectedOptions: MutableMap<String, Long> = mutableMapOf()

  override fun getQuantity(sku: String): BigDecimal = BigDecimal.valueOf(Double.MIN_VALUE)

  /**
   * Uses the first ClearancePrice entry, so later duplicates are ignored; a null list or no match
   * gives NaN.
   */
  fun findClearancePrice(list: List<ProductPrices>?): Double =
    list?.firstOrNull {
      it.typeName == "ClearancePrice"
    }?.price ?: DEFAULT_PRICE_DOUBLE_NaN

  /**
   * Returns null rather than NaN, so callers can chain a list lookup with the elvis operator.
   */
  fun findPrimaryPricePoint(pricing: ProductPricing?): Double? =
    pricing?.customerPrice?.unitPrice?.value

  fun findCustomerPrice(list: List<ProductPrices>?): Double =
    list?.firstOrNull { it.typeName == "CustomerPrice" }?.price
      ?: DEFAULT_PRICE_DOUBLE_NaN

  fun findSecondaryPricePoint(pricing: ProductPricing?): Double? =
    pricing?.listPrice?.unitPrice?.value

  fun findListPrice(list: List<ProductPrices>?): Double =
    list?.firstOrNull { it.typeName == "ListPrice" }?.price
      ?: DEFAULT_PRICE_DOUBLE_NaN

  /**
   * The value strings are compared against the type field of shipping messages.
   */
  enum class MessageType(val value: String) {
    HEADLINE("HEADLINE"),
    TIMING("TIMING"),
    HOLIDAY("HOLIDAY")
  }

  /**
   * Program names are matched by value, so SHIPSINTIME matches the string SHIPS_IN_TIME.
   */
  enum class ShippingOption2(val value: String) {
    EXPRESS("EXPRESS"),
    SHIPSINTIME("SHIPS_IN_TIME")
  }

  companion object {
    const val DEFAULT_INVALID_ID: Long = 0L
    /**
     * Largest-value default for salePriceTotal when neither source has a customer price.
     */
    private val DEFAULT_PRICE_BIG_DECIMAL_MAX_VALUE = BigDecimal.valueOf(Double.MAX_VALUE)
    const val DEFAULT_PRICE_DOUBLE_NaN = Double.NaN
    const val DEFAULT_RATING_NaN = Float.NaN
    private const val ANDROID_AR_FILE = "glb"
    const val DEFAULT_NUM_RATINGS = 0
  }
}

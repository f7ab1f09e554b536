/*
 * Gson model of the detail payload for one product: name, manufacturer, urls, ratings, stock and
 * deal flags, and delivery messaging. Prices arrive in three shapes: flat fields (item, sale,
 * list, previous sale), a list of ProductPrice, and a nested PriceModel. Callers must pick which
 * of these to read. Every field is nullable and stays null when its key is absent.
 */
package app.brand2

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.DeliveryMessagingType
import com.eldaza.models.responses.ProductPrice
import com.eldaza.models.responses.WFProductOption

class ProductDetails {

  @SerializedName("name")
  var name: String? = null

  @SerializedName("item_price")
  var itemPrice: Double? = null

  @SerializedName("sale_price")
  var salePrice: Double? = null

  @SerializedName("list_price")
  var listPrice: Double? = null

  @SerializedName("manufacturer_name")
  var manufacturerName: String? = null

  @SerializedName("product_url")
  var productUrl: String? = null

  @SerializedName("url")
  var url: String? = null

  @SerializedName("sku")
  var sku: String? = null

  /**
   * Average rating as a Float. numStarRatings holds how many star ratings it was computed from.
   */
  @SerializedName("average_overall_rating")
  var averageOverallRating: Float? = null

  @SerializedName("num_star_ratings")
  var numStarRatings: Int? = null

  @SerializedName("image_resource_id")
  var imageIreId: String? = null

  @SerializedName("previous_sale_price")
  var previousSalePrice: Double? = null

  @SerializedName("prices")
  var prices: List<ProductPrice>? = null

  /**
   * Declared as ArrayList, so Gson builds an ArrayList for this field.
   */
  @SerializedName("selected_product_options")
  var selectedProductOptions: ArrayList<WFProductOption>? = null

  @SerializedName("promo_text")
  var promoText: String? = null

  @SerializedName("is_low_in_stock")
  var isLowInStock: Boolean? = null

  @SerializedName("is_lightning_deal")
  var isLightningDeal: Boolean? = null

  /**
   * The deal's end date is kept as the raw JSON string; nothing here parses it. The same holds for
   * endDate.
   */
  @SerializedName("lightning_deal_end_date")
  var lightningDealEndDate: String? = null

  @SerializedName("has_price_restriction")
  var hasPriceRestriction: Boolean? = null

  @SerializedName("b_suppl_or_manu_discontinued")
  var isDiscontinued: Boolean? = null

  @SerializedName("end_date")
  var endDate: String? = null

  @SerializedName("selected_image_id")
  var selectedImageId: String? = null

  /**
   * Nested prices whose fields are private in PriceModel, so this object exposes no readable
   * values.
   */
  @SerializedName("price_model")
  var priceModel: PriceModel? = null

  @SerializedName("deliveryMessaging")
  var deliveryMessaging: DeliveryMessagingType? = null
}

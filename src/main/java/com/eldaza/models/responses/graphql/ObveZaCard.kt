package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.Event

class ObveZaCard : BrowseSimpleResponse {
  /**
   * Constants are matched by the string values "1" to "6", not by name or order; an unrecognised
   * type leaves the field null.
   */
  enum class ObveZaCardType {
    /**
     * Represents an events card in obveZa
     */
    @SerializedName("1")
    SALES_HUB_EVENTS_CARD,

    /**
     * Represents a category card in obveZa
     */
    @SerializedName("2")
    SALES_HUB_CATEGORY_CARD,

    /**
     * Represents another events card in obveZa
     */
    @SerializedName("3")
    SALES_HUB_EVENTS_CARD_OTHER,

    /**
     * Represents a major promotion card in obveZa
     */
    @SerializedName("4")
    SALES_HUB_MAJOR_PROMO_CARD,

    /**
     * Represents a promotion card in obveZa
     */
    @SerializedName("5")
    SALES_HUB_PROMO_CARD,

    /**
     * Represents a banner card in obveZa
     */
    @SerializedName("6")
    SALES_HUB_BANNER_CARD;
  }

  @SerializedName("type")
  val type: ObveZaCardType? = null
  /**
   * These list fields start out empty, so they stay empty when their key is missing.
   */
  @SerializedName("events")
  val events: List<Event> = ArrayList()
  @SerializedName("banners")
  val banners: List<ObveZaBanner> = ArrayList()
  @SerializedName("trackingKey")
  val trackingKey: String? = null
  @SerializedName("title")
  val title: String? = null
  @SerializedName("headerLargeImage")
  val headerLargeImage: Image? = null
  @SerializedName("headerImage")
  val headerImage: Image? = null
  @SerializedName("backgroundImage")
  val backgroundImage: Image? = null
  @SerializedName("backgroundColor")
  val backgroundColor: String? = null
  @SerializedName("products")
  val products: List<GraphQLProductResponse> = ArrayList()
  /**
   * The JSON key is singular, "velviLor", while the property name is plural.
   */
  @SerializedName("velviLor")
  val majorPromotions: MajorPromotions? = null
  /**
   * Unlike the other lists, categories defaults to null rather than an empty list.
   */
  @SerializedName("categories")
  val categories: List<ObveZaCategory>? = null
  @SerializedName("displayInfo")
  val displayInfo: ObveZaDisplayInfo? = null
}

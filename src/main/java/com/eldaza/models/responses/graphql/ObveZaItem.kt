package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.ProductPrice

class ObveZaItem : BrowseSimpleResponse {
  /**
   * Filled from either "image" or "image_model"; it is the fallback source for resolvedImageId.
   */
  @SerializedName(value = "image", alternate = ["image_model"])
  private var image: ImageModel? = null
  @SerializedName("imageId")
  private var rawImageId: Int? = null
  /**
   * Gets the badge text for the item.
   */
  @SerializedName("badge_text")
  val badgeText: String? = null
  /**
   * Gets the end date of the item
   */
  @SerializedName("end_date")
  val endDate: String? = null
  /**
   * id stays 0 when the key is absent.
   */
  @SerializedName("id")
  val id: Long = 0
  @SerializedName("selected_image_id")
  private var selectedImageId = 0
  @SerializedName("image_resource_id")
  private var imageResourceId: Int? = null
  /**
   * Gets the custom url for the item.
   */
  @SerializedName("custom_url")
  val customUrl: String? = null
  /**
   * Gets the url of the item.
   */
  @SerializedName("url")
  val url: String? = null
  /**
   * Gets the event_type of the item.
   */
  @SerializedName("event_type")
  val eventType = 0
  /**
   * Gets the sku of the item.
   */
  @SerializedName("sku")
  val sku: String? = null
  /**
   * Gets the name of the item.
   */
  @SerializedName("name")
  val name: String? = null
  /**
   * Gets the leadImage of the item.
   */
  @SerializedName("leadImage")
  val leadImage: ImageModel? = null
  /**
   * Gets the unitPrice of the item.
   */
  @SerializedName("unitPrice")
  val unitPrice: ProductPrice? = null
  /**
   * Gets the item tracking key of the item.
   */
  @SerializedName("itemTrackingKey")
  val itemTrackingKey: String? = null
  /**
   * Read from the GraphQL "__typename" field; an unmatched typename leaves type null.
   */
  @SerializedName("__typename")
  val type: ObveZaItemType? = null
  @SerializedName("hide_timer")
  val hideTimer = false
  class ImageModel {
    @SerializedName("id")
    val id: Int? = null
    @SerializedName("height")
    private var height: Int? = null
    @SerializedName("width")
    private var width: Int? = null
  }

  /**
   * EVENT matches the literal string "event_type", not a typename like the others.
   */
  enum class ObveZaItemType {
    /**
     * Represent a Product
     */
    @SerializedName("Product")
    PRODUCT,
    /**
     * Represents a Banner
     */
    @SerializedName("ObveZaBanner")
    BANNER,
    /**
     * Represents a Event Type
     */
    @SerializedName("event_type")
    EVENT;
  }

  /**
   * Gets the image id, falling back to the image model's id, or 0.
   *
   * @return image id
   */
  val resolvedImageId: Int
    get() = rawImageId ?: (image?.id ?: 0)
}

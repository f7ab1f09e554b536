package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

/**
 * One banner of an ObveZa banner card, as the cards query selects it. Missing fields stay null,
 * useImage false.
 */
class ObveZaBanner : BrowseSimpleResponse {
  @SerializedName("itemTrackingKey")
  val itemTrackingKey: String? = null

  @SerializedName("subTitle")
  val subTitle: String? = null

  @SerializedName("buttonTitle")
  val buttonTitle: String? = null

  @SerializedName("banner_title")
  val bannerTitle: String? = null

  @SerializedName("use_image")
  val useImage: Boolean = false

  @SerializedName("background_color")
  val backgroundColor: String? = null

  @SerializedName("imageUrl")
  val imageUrl: String? = null

  @SerializedName("image_resource_id")
  val imageId: Int? = null

  @SerializedName("iconIreId")
  val iconIreId: Int? = null

  @SerializedName("custom_url")
  val customUrl: String? = null

  @SerializedName("image_model")
  val image: Image? = null

  /**
   * The banner's title, "" when it has none.
   */
  val title: String
    get() = bannerTitle ?: ""
}

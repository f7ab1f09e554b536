/*
 * Gson reads a card's layout hints; when a key is missing, alignment stays 0 and both flags stay
 * false.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class ObveZaDisplayInfo : BrowseSimpleResponse {
  @SerializedName("alignment")
  private var alignment = 0
  @SerializedName("isTrailing")
  val isTrailing = false
  @SerializedName("isCarousel")
  private var isCarousel = false
}

package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

/**
 * The major promotion an ObveZa card belongs to (the query's velviLor selection); its alias is the
 * text shown for it. Missing fields stay null.
 */
class MajorPromotions : BrowseSimpleResponse {
  @SerializedName("id")
  val id: Long? = null

  @SerializedName("name")
  val name: String? = null

  @SerializedName("alias")
  val text: String? = null
}

/*
 * Gson maps a category entry, with its image, product listing and nested subcategories of the same
 * type, so a whole category tree is read in one pass.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import product.model.ProductList
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ObveZaCategory : BrowseSimpleResponse, Serializable {
  class ObveZaCategoryImage {
    @SerializedName("id")
    val id: Int? = null
    @SerializedName("height")
    private var height: Int? = null
    @SerializedName("width")
    private var width: Int? = null
  }

  /**
   * Any of the three JSON keys fills this; if several appear, Gson keeps the last one it reads.
   */
  @SerializedName(value = "categoryId", alternate = ["category_id", "id"])
  val categoryId: String? = null
  @SerializedName("name")
  val name: String? = null
  @SerializedName("image")
  val image: ObveZaCategoryImage? = null
  @SerializedName("browse")
  private var browse: ProductList? = null
  @SerializedName("subcategories")
  private var subcategories: List<ObveZaCategory> = emptyList()
}

/*
 * Maps metadata about a class of related items: its explanation, name, compatible class id, source
 * type and a nested RelatedClass.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class RelatedItemsMetaDataResponse : BrowseSimpleResponse, Serializable {
  @SerializedName("class_explanation")
  val classExplanation: String? = null
  @SerializedName("class_name")
  private var className: String? = null
  @SerializedName("compatible_items_class_id")
  private var compatibleItemsClassId: Int? = null
  @SerializedName("source_type")
  val sourceType = 0
  /**
   * Lacking a SerializedName, this is read from the "relatedClass" key.
   */
  val relatedClass: RelatedClass? = null
}

/*
 * Groups related products under one class title and explanation, keyed by a master class id and a
 * class type. Each field accepts either its snake_case or camelCase JSON key, and items stays null
 * unless the response sets it.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class WFRelatedItemsClass : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "master_class_id", alternate = ["masterClassId"])
    open var masterClassId: Int = 0

    @SerializedName(value = "class_type", alternate = ["classType"])
    open var classType: Int = 0

    @SerializedName(value = "class_title", alternate = ["classTitle"])
    open var classTitle: String? = null

    @SerializedName(value = "class_explanation", alternate = ["classExplanation"])
    open var classExplanation: String? = null

    @SerializedName("items")
    open var items: List<WFProduct>? = null
}

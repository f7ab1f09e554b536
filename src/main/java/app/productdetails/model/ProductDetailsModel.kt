/*
 * Holds display strings for one product's details (name, care, material, features, cost and image
 * id) plus a private selection flag.
 */
package app.productdetails.model

import app.databinding26.model.BaseDataModel

open class ProductDetailsModel(
    open val name: String,
    private val id: Long,
    open val cleaningText: String,
    open val materialComposition: String,
    open val features: String,
    open val materialName: String,
    open val cost: String,
    open val imageIreId: String
) : BaseDataModel() {

    private var selected: Boolean = false
}

/*
 * Groups related product items under one class with its name, explanation and ids; only the items
 * list is readable from outside.
 */
package app.productoptions2

import app.databinding26.model.BaseDataModel

open class RelatedItemsClass(
    private val className: String,
    private val hasExplanation: Boolean,
    private val classExplanation: String,
    private val masterClassId: Int,
    private val classType: Int,
    val items: List<RelatedProductItem>
) :
    BaseDataModel()
 {

    companion object RelatedItemsClassFactory
}

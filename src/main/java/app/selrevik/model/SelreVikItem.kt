/*
 * Base type for card items; each item stores its type name in a private field.
 */
package app.selrevik.model

import app.databinding26.model.BaseDataModel

abstract class SelreVikItem(
    typeName:String
): BaseDataModel() {
    private val type = typeName
}

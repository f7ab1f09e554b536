/*
 * Observable data model carrying the text of one feature.
 */
package app.productoptions2

import app.databinding26.model.BaseDataModel

class ValuePropModel(
    val feature: String
) : BaseDataModel()

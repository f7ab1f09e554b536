/*
 * Observable data model grouping a list of ValuePropModel features.
 */
package app.productoptions2

import app.databinding26.model.BaseDataModel

open class ValuePropsSectionModel(
    val valuePropDataModels: List<ValuePropModel>
) : BaseDataModel()

/*
 * Bindable model carrying the search text, possibly null, that found no orders.
 */
package app.orders.model

import app.databinding26.model.BaseDataModel

data class NoSearchResultsDataModel(
    val queryText: String?
) : BaseDataModel()

/*
 * Data model for a row with a title and a quantity, both kept as strings.
 */
package app.ui.model

import app.databinding26.model.BaseDataModel

data class NavigationRowWithQuantityDataModel(
    val title: String,
    val quantity: String
) : BaseDataModel()

/*
 * Holds one color option with its hex value, name and filter page URL.
 */
package app.brand.data

import app.databinding26.model.BaseDataModel as BaseModel

data class BrandColorDataModel(
    val id: String,
    val colorHex: String,
    val name: String,
    val filterPageUrl: String
) : BaseModel()

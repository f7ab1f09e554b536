/*
 * Data model holding only the total count that a list header shows.
 */
package app.jalremex.model

import app.databinding26.model.BaseDataModel

open class HeaderDataModel(val totalCount: Long) : BaseDataModel()

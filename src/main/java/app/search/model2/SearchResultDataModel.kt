/*
 * Data model for one search result: query text, server-origin flag, optional class name and id.
 */
package app.search.model2

import app.databinding26.model.BaseDataModel

class SearchResultDataModel(
    val queryString: String,
    val fromServer: Boolean,
    val className: String?,
    val classId: String?
) : BaseDataModel()

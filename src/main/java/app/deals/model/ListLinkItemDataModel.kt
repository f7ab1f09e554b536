/*
 * Holds one link's visible text, target URL and tracking click location.
 */
package app.deals.model

import app.databinding26.model.BaseDataModel

data class ListLinkItemDataModel(
    val text: String,
    val link: String,
    val clickLocation: String
) : BaseDataModel()

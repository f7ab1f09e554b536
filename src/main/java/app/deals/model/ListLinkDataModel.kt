/*
 * Wraps the link items shown together as one list.
 */
package app.deals.model

import app.databinding26.model.BaseDataModel

data class ListLinkDataModel(val linkDataModels: List<ListLinkItemDataModel>) : BaseDataModel()

/*
 * Pairs a header string with the ordered link rows shown beneath it.
 */
package app.deals.model

import app.databinding26.model.BaseDataModel

open class LinkListDataModel (val header: String, val linkDataModels: List<B2bValuePropItemDataModel>): BaseDataModel()

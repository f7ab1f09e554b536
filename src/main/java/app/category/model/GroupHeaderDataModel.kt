/*
 * Header model; isSubGroupHeader defaults to false, and sub-group headers pass true.
 */
package app.category.model

import app.databinding26.model.BaseDataModel

class GroupHeaderDataModel(val groupName: String, val isSubGroupHeader: Boolean = false) : BaseDataModel()

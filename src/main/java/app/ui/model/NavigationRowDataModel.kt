/*
 * Open data model with no members of its own beyond BaseDataModel.
 */
package app.ui.model

import app.databinding26.model.BaseDataModel

open class NavigationRowDataModel : BaseDataModel()

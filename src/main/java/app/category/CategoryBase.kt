/*
 * Shared base that gives each category level a name and the change notification of BaseDataModel.
 */
package app.category

import app.databinding26.model.BaseDataModel

open class CategoryBase(open val categoryName: String) : BaseDataModel()

/*
 * Wraps a department header data model in a view model with no added state.
 */
package d.a.b0.departmentview

import app.category.model2.CategoryDepartmentHeaderDataModel
import app.databinding26.base.BaseViewModel

class ShopAllViewModel(dataModel: CategoryDepartmentHeaderDataModel) :
    BaseViewModel<CategoryDepartmentHeaderDataModel>(dataModel)

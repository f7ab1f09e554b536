/*
 * Holds a list of bottom-level categories as a data model and exposes it unchanged through
 * categoriesDataModel.
 */
package registry.checklist.categories

import app.databinding26.model.BaseDataModel
import app.category.BottomLevelCategory

open class CategoriesDataModel(
    dataModel: List<BottomLevelCategory>
) : BaseDataModel() {

    open val categoriesDataModel: List<BottomLevelCategory> = dataModel
}

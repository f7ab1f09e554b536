package app.category.data

import app.mvp.ViperRouter
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel

/**
 * Both CategoryView and CategoryListView use this interface as their router type.
 */
interface CategoryRequestView : ViperRouter {
    /**
     * Request to clear data.
     */
    fun clear()

    /**
     * Applies the selected sort option.
     */
    fun applySortOption(sortOptionCampaign: DalneRoDataModel)

    /**
     * Applies the selected filter option.
     */
    fun applyFilterOption(dalneRoImageDataModel: DalneRoImageDataModel)

    /**
     * Called with the loaded category's id, name and whether it opens as a selvenor page.
     */
    fun onCategoryLoaded(categoryId: Long, categoryName: String, isSelvenorPage: Boolean)

	/**
	 * This receives only the id, while onCategoryLoaded also gets the name and the subcategory
	 * flag.
	 */
	fun onCategorySelected(categoryId: Long)
}

package app.category.data

import app.category.cache.entity.CategoryEntity
import app.databinding26.model.BaseDataModel
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.mvp.ViperView
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel

/**
 * The type arguments are this screen's presenter, CategoryListView, and its router,
 * CategoryRequestView.
 */
interface CategoryView : ViperView<CategoryListView, CategoryRequestView> {
	/** The presenter and router attach through these (ViperView's setters pass to them). */
	fun attachPresenter(viperPresenter: ViperPresenter<*, *>)

	fun attachRouter(viperRouter: ViperRouter)

	override fun setPresenter(p: CategoryListView) = attachPresenter(p)

	override fun setRouter(r: CategoryRequestView) = attachRouter(r)

	fun showFilterMenu()

	fun hideProgress()

	/*
	* Sets values for breadcrumb trail.
	*/
	fun setBreadcrumbs(breadcrumbTrail: List<Long>)

	fun getItemCount(): Int

    /**
     * This may be null, so callers must handle having no current category.
     */
    fun getCurrentCategoryId(): Long?

    fun setFilterOption(sortOptionItem: DalneRoImageDataModel)

	fun showSortOptions(sortOptionDataModel: DalneRoDataModel)

	fun addHeaderItems(headerItems: List<BaseDataModel>) = handleSuccessResponse(headerItems)

	/** Opens the chosen category. */
	fun openCategory(categoryId: Long, levelPostJump: Boolean)

	/**
	 * This takes only an id, while openCategory also takes a post-jump flag.
	 */
	fun selectCategory(categoryId: Long)

	fun dismissDialog()
	/**
	 * Shows a saved category.
	 * @param savedCategoryEntity - cached category data
	 */
	fun showSavedCategory(savedCategoryEntity: CategoryEntity)
	/**
	 * Shows the items of a category.
	 * @param categoryId - id of the category
	 * @param isForRefresh - whether the category is refreshed
	 * @param isNavOriginated - whether the category was opened from nav
	 */
	fun showCategoryItems(categoryId: Long, isForRefresh: Boolean, isNavOriginated: Boolean)

	fun refreshCategory()
    /**
     * isAdHoc and isForRefresh are passed through as given.
     */
    fun showSubcategories(categoryId: Long, isAdHoc: Boolean, isForRefresh: Boolean)

    /** Shows the rows built for the current category or the departments. */
    fun handleSuccessResponse(categoryDataModels: List<BaseDataModel>)

    /** The level of the current category in the tree, if known. */
    fun getCategoryLevel(): Int? = getItemCount()

    /** The category the current one was opened from, if any. */
    fun getParentCategoryId(): Long? = getCurrentCategoryId()
}

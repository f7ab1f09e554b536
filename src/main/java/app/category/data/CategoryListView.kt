package app.category.data

import app.databinding26.model.BaseDataModel
import app.mvp.ViperPresenter

/**
 * Presents adapter data on the category view.
 */
interface CategoryListView : ViperPresenter<CategoryScreenView, CategoryRequestView> {

	fun clear()

	fun showItems(items: List<BaseDataModel>)

	/**
	 * A network error and an empty result have separate views.
	 */
	fun showNetworkError()

	fun showEmptyState()

	/** The screen's reload button was pressed: the category is loaded again. */
	fun onReloadRequested()
}

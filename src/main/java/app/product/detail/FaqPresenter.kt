package app.product.detail

import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import d.a.b6.warranty.data.WarrantyDetailsModel

/**
 * Receives the fetched model and turns it into page items.
 */
interface FaqPresenter : ViperPresenter<FaqView, ViperRouter> {

	/**
	 * Show the details of the [dataModel] on the attached view.
	 */
	fun showDataModel(dataModel: WarrantyDetailsModel)
}

/*
 * Caches the warranty details and hands them to a presenter that registers itself through
 * setPresenter. The repository is bound to this instance during construction, so results from
 * fetchDetails come back through showDataModel.
 */
package app.product.detail

import app.mvp.ViperRouter
import d.a.b6.warranty.data.WarrantyDetailsModel

class WarrantyFaqInteractor(private val repository: FaqRepository) : FaqInteractor {

	private var presenter: FaqPresenter? = null
	/**
	 * Stays null until the first successful fetch, and refresh then reuses it.
	 */
	private var dataModel: WarrantyDetailsModel? = null

	init {
		repository.bindView(this)
	}

	override fun showDataModel(dataModel: WarrantyDetailsModel) {
		this.dataModel = dataModel
		presenter?.showDataModel(dataModel)
	}

	override fun onBackNavigation() {
	}

	override fun onViewDestroyed() {
	}

	override fun setRouter(router: ViperRouter) {
	}

	override fun setPresenter(presenter: FaqPresenter) {
		this.presenter = presenter
	}

	override fun clearState() {
		repository.clear()
	}

	/**
	 * A cached model is replayed without any network call; only a null cache starts a new fetch.
	 */
	override fun refresh() {
		val cachedModel = dataModel
		if (cachedModel == null) {
			repository.fetchDetails()
		} else {
			showDataModel(cachedModel)
		}
	}

}

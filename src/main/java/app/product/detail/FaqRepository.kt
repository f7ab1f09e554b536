package app.product.detail

import app.mvp.ViperViewBinder

/**
 * Results reach the interactor bound by bindView; nothing is returned directly.
 */
interface FaqRepository: ViperViewBinder<FaqInteractor> {
	/**
	 * Fetch the product and warranty details and pass them to the interactor.
	 */
	fun fetchDetails()

	/**
	 * Dispose of any running requests.
	 */
	fun clear()
}

/*
 * Holds the presenter and router and turns modal taps into router calls; setRouter also asks the
 * presenter to present, so setPresenter must come first.
 */
package app.cyletra.startmodal

class StartApplicationModalInteractorImpl :
	StartApplicationModalInteractor {
	private var presenter: StartApplicationModalPresenter? = null
	private var router: StartApplicationModalRouter? = null

	override fun setPresenter(presenter: StartApplicationModalPresenter) {
		this.presenter = presenter
	}

	override fun setRouter(router: StartApplicationModalRouter) {
		this.router = router
		presenter?.presentViewModel()
	}

	override fun onViewDestroyed() {
		router = null
	}

	fun onCancelClicked() {
		router?.closeModal()
	}

	/**
	 * Closes before navigating; after onViewDestroyed clears the router, both calls are skipped.
	 */
	fun onApplyNowClicked() {
		router?.closeModal()
		router?.navigateToPersonalInfo()
	}
}

/*
 * Carries navigation for the check-info screen: each action forwards to the router it was last
 * given, and does nothing while no router is set.
 */
package app.citi.semilanding.factory

internal class CheckInfoInteractorImpl : CheckInfoInteractor {

	private var router: CheckInfoRouter? = null

	private var presenter: CheckInfoPresenter? = null

	/**
	 * Dropping the router on view teardown turns any later navigation call into a no-op, because
	 * every action uses a safe call.
	 */
	override fun onViewDestroyed() {
		router = null
	}

	override fun setPresenter(presenter: CheckInfoPresenter) {
		this.presenter = presenter
	}

	override fun setRouter(router: CheckInfoRouter?) {
		this.router = router
	}

	fun openTermsAndConditions() {
		router?.openTermsAndConditions()
	}

	fun onBackPressed() {
		router?.goToConfirmation()
	}

	fun onInfoUpdateClicked() {
		router?.goToBasicInfo()
	}

	fun onContinueClicked() {
		router?.goToSecurityFinance()
	}
}

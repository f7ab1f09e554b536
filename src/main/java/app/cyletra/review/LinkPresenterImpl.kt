/*
 * Presenter for the review screen. It builds a ReviewApplicationViewModel whose interaction
 * callbacks forward to the interactor, and it passes loading state to the attached view. Attaching
 * a view hands the router to the interactor, which calls back into bindDataModel, so the view
 * model is pushed during attachView.
 */
package app.cyletra.review

import android.content.res.Resources
import app.locale.LocaleManager
import app.network.NetworkConfig2
import app.onboarding.model.ApplicationModel

internal class LinkPresenterImpl(
	private val interactor: LinkInteractor,
	private val resources: Resources,
	private val tracker: LinkTracker,
	private val localeManager: LocaleManager,
	private val networkConfig: NetworkConfig2
) : LinkPresenter {

	/**
	 * Must run before attachView, because the interactor's setRouter reads the presenter set here.
	 */
	init {
		interactor.setPresenter(this)
	}

	var view: LinkView? = null
		private set

	override fun attachView(view: LinkView, router: LinkRouter?) {
		// View is assigned before setRouter because setRouter triggers bindDataModel, which
		// delivers the view model to this view.
		this.view = view
		interactor.setRouter(router)
	}

	/**
	 * Only the interactor's router is released; the view reference stays set.
	 */
	override fun detachView() {
		interactor.onViewDestroyed()
	}

	override fun destroy() {
	}

	override fun bindDataModel(dataModel: ApplicationModel?) {
		view?.onViewModel(ReviewApplicationViewModel(
			resources = resources,
			interactions = object : ReviewApplicationViewModel.ReviewInteractions {

				override fun openPrivacyPolicy(url: String, title: String) {
					interactor.openWebPage(url, title)
				}

				// Each edit click forwards to a different interactor action: personal info to
				// support, address to help, employment to dismiss, income to learn more, security
				// to agreement.
				override fun onEditPersonalInfoClick() {
					interactor.onSupportRequested()
				}

				override fun onEditAddressClick() {
					interactor.onHelpRequested()
				}

				override fun onEditEmploymentClick() {
					interactor.onDismissRequested()
				}

				override fun onEditIncomeClick() {
					interactor.onLearnMoreRequested()
				}

				override fun openTermsLink(url: String) {
					interactor.openDocument(url)
				}

				override fun onTermsCheckedChanged(checked: Boolean) {
					interactor.setMarketingOptIn(checked)
				}

				override fun onSeeFullDisclosureClick() {
					// Uses the view's disclosure URL, so nothing opens when no view is attached.
					view?.also { interactor.openDocument(it.fullDisclosureUrl) }
				}

				override fun onEditSecurityClick() {
					interactor.onAgreementRequested()
				}

				override fun onSubmitApplicationClick() {
					tracker.trackEvent("CYLETRA_APP_NEW_SUBMIT")
					interactor.onSubmitRequested()
				}
			},
			dataModel = dataModel,
			languageCode = localeManager.defaultLanguage.language,
			networkConfig = networkConfig
		))
	}

	override fun showLoadingIndicator() {
		view?.showLoadingIndicator()
	}

	override fun hideLoadingIndicator() {
		view?.hideLoadingIndicator()
	}
}

/*
 * Implements the review screen's logic by turning user actions into router navigation, repository
 * calls and tracker events. Submission runs in stages. onSubmitRequested asks the repository for
 * an authentication URL. openTwoFactorAuth opens that flow with a purchase-flow bridge, and the
 * bridge's completion callback starts a session that submits the application. Only actions passed
 * to runWhenRouterIsAvailable are queued until a router is set; other navigation calls are skipped
 * while the router is null.
 */
package app.cyletra.review

import android.content.res.Resources
import app.financing.error.ApplicationStatus
import app.cyletra.R
import app.cyletra.purchase.CyletraPurchaseFlow
import app.onboarding.model.ApplicationModel
import com.google.gson.Gson

internal class LinkInteractorImpl(
	private val repository: LinkRepository,
	private val dataModel: ApplicationModel?,
	private val gson: Gson,
	private val resources: Resources,
	private val tracker: LinkTracker
) : LinkInteractor {

	/**
	 * Actions waiting for a router. runWhenRouterIsAvailable fills it while router is null, and
	 * setRouter empties it.
	 */
	private val pendingRouterActions = ArrayList<LinkRouter.() -> Unit>()

	init {
		// Registers this interactor with the repository at construction, before any presenter or
		// router exists.
		repository.bindView(this)
	}

	private lateinit var presenter: LinkPresenter
	private var router: LinkRouter? = null

	override fun setPresenter(presenter: LinkPresenter) {
		this.presenter = presenter
	}

	override fun setRouter(router: LinkRouter?) {
		this.router = router

		// Requires setPresenter to have run first, because presenter is lateinit and reading it
		// earlier throws.
		presenter.bindDataModel(dataModel)

		// Replays queued actions in order only when the new router is non-null. With a null router
		// they are not run, and the clear below discards them.
		pendingRouterActions.forEach {
			router.takeIf { this.router != null }?.let(it)
		}
		pendingRouterActions.clear()
	}

	fun runWhenRouterIsAvailable(action: LinkRouter.() -> Unit) {
		router
			?.run(action)
			?: run { pendingRouterActions.add(action) }
	}

	/**
	 * Dropping the router turns later navigation calls into no-ops and sends completion callbacks
	 * back into the pending queue.
	 */
	override fun onViewDestroyed() {
		router = null
	}

	override fun openDocument(url: String) {
		router?.openDocument(url)
	}

	override fun openWebPage(url: String, title: String) {
		router?.openWebPage(url, title)
	}

	override fun onHelpRequested() {
		router?.openHelp()
	}

	override fun onSupportRequested() {
		router?.openSupportPage()
	}

	override fun onAgreementRequested() {
		router?.openAgreement()
	}

	override fun onLearnMoreRequested() {
		router?.openLearnMore()
	}

	/**
	 * Stores the opt-in in tosAgreement; nothing happens when there is no data model.
	 */
	override fun setMarketingOptIn(optIn: Boolean) {
		dataModel?.tosAgreement = optIn
	}

	override fun onSubmitRequested() {
		repository.requestAuthenticationUrl()
		presenter.showLoadingIndicator()
	}

	override fun openTwoFactorAuth(url: String) {
		// Replaces any earlier bridge. Its completion callback defers startSession until a router
		// is available, so a flow that finishes while no router is set still submits once a router
		// is attached.
		jsBridge = CyletraPurchaseFlow(gson, object : CyletraPurchaseFlow.SuccessListener {
			override fun onFlowComplete(widgetSessionId: String) {
				runWhenRouterIsAvailable {
					startSession(widgetSessionId)
				}
			}
		}, APPLY_FLOW).apply {
			// add user info to the flow
			dataModel?.personalInfoDataModel?.let {
				// Set only when personal info exists; the name comes from a string resource filled
				// with the first and last name.
				setUserFullName(resources.getString(R.string.cyletra_link_card_user_name, it.firstName, it.lastName))
			}
		}

		tracker.trackEvent("CYLETRA_OPEN_2FA")
		// The non-null assertion holds because jsBridge was assigned just above.
		router?.openAuthFlow(url, jsBridge!!)
	}

	/**
	 * Keeps the latest purchase-flow bridge referenced after openTwoFactorAuth returns.
	 */
	private var jsBridge: CyletraPurchaseFlow? = null

	override fun onSubmitResult(state: ApplicationStatus) {
		// DECLINED and PENDING get their own events; every other status is tracked as an error
		// before the screen closes with that state.
		when (state) {
			ApplicationStatus.DECLINED -> tracker.trackEvent("CYLETRA_APP_NEW_DECLINE")
			ApplicationStatus.PENDING -> tracker.trackEvent("CYLETRA_APP_NEW_PENDING")
			else -> tracker.trackEvent("CYLETRA_APP_NEW_ERROR")
		}
		presenter.hideLoadingIndicator()
		router?.closeWithState(state)
	}

	override fun onDismissRequested() {
		router?.dismiss()
	}

	override fun onAccepted(code: Int, newBalance: Float) {
		tracker.trackEvent("CYLETRA_APP_NEW_ACCEPT")
		router?.closeWithAccept(code, newBalance)
	}

	/**
	 * Final submission step, reached from the purchase flow's completion callback with its widget
	 * session id.
	 */
	fun startSession(widgetSessionId: String) {
		presenter.showLoadingIndicator()
		repository.submitApplication(widgetSessionId)
	}

	companion object {
		private const val APPLY_FLOW = "apply"
	}
}

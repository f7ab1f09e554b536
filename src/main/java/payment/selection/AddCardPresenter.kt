/*
 * Turns a PaymentSelectionState into rows on an OnboardingView and routes row taps and lifecycle
 * events to a PaymentMethodsPresenter, which it registers itself with when constructed. View work
 * requested before attachView is queued and replayed once a view attaches. Rx subscriptions
 * started from row clicks share one CompositeDisposable that destroy clears. Several view-facing
 * queries just forward to interactor methods.
 */
package payment.selection

import android.content.res.Resources
import d.a.buildinfo.BuildConfigProvider
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribePageViewPresenter
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.afterpay.AfterpayPaymentMethod
import d.a.p3.payment.afterpay.AfterpayPaymentProfile
import d.a.p3.payment.card.CyletraPaymentMethod
import d.a.p3.n.paypal.PayPalPaymentMethod
import d.a.p3.n.paypal.PayPalPaymentProfile
import app.payment.WayPayFeatures
import app.payment.onboarding.OnboardingItemDataModel
import app.payment.onboarding.model.FinancingDataModel
import app.payment.onboarding.model.PaymentSelectionState
import payments.options.ActionRowViewModel
import payments.options.PaymentMethodViewModel
import payments.options.PaymentOptionViewModel
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

internal class AddCardPresenter(
    val interactor: PaymentMethodsPresenter,
    val tracker: PaymentMethodsListener,
    private val resources: Resources,
    private val buildConfigProvider: BuildConfigProvider,
    private val wayPayToggles: WayPayFeatures,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    featureToggleHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(
    backgroundNetworkThread = subscribeOn,
    uiThread = observeOn,
    featureTogglesHelper = featureToggleHelper,
    scribeEventHelper = scribeEventHelper
), PaymentMethodsView {

    /**
     * Null while no view is attached; showCardError and refreshOptionsMenu skip their work then,
     * while runWhenViewIsAvailable queues it.
     */
    private var view: OnboardingView? = null
    private val pendingViewActions: MutableList<(OnboardingView) -> Unit> = mutableListOf()
    /**
     * Collects the WayPay toggle subscriptions made by the add-card row; clear in destroy disposes
     * them but keeps the container usable.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * These three overrides each forward to an interactor query with a different name and return
     * its result unchanged.
     */
    override fun isPayPalEnabled(): Boolean = interactor.isCardSelected()

    override fun isResumed(): Boolean = interactor.hasPaymentMethods()

    override fun isVisible(): Boolean = interactor.isPayPalAvailable()

    init {
        interactor.setPresenter(this)
    }

    /**
     * After the base teardown, calls interactor.resume and clears pending WayPay subscriptions so
     * their consumer gets no further results.
     */
    override fun destroy() {
        super.destroy()
        interactor.resume()
        compositeDisposable.clear()
    }

    /**
     * Runs the action at once on the current view, or stores it for attachView; stored actions
     * replay in the order they were added.
     */
    fun runWhenViewIsAvailable(action: (OnboardingView) -> Unit) {
        val view = view
        when {
            view == null -> pendingViewActions.add(action)
            else -> action.invoke(view)
        }
    }

    /**
     * Rebuilds the list inside one beginUpdate/finishUpdate batch: optional add-card row, saved
     * profiles, onboarding items with header and disclosures, then tracker calls. With no view it
     * returns at once and nothing is queued.
     */
    override fun showCardError(dataModel: PaymentSelectionState) {
        val view = view ?: return
        view.beginUpdate()

        // The add-card row appears only when the state allows submitting; its click reads the
        // WayPay toggle on subscribeOn and delivers it to WayPayEnabledConsumer on observeOn.
        if (dataModel.canSubmit()) {
            view.addOnboardCreditCardPaymentMethod(
                ActionRowViewModel(
                    object : ActionRowViewModel.ActionRowListener {
                        override fun onClick() {
                            val subscription = wayPayToggles.isCardsWayPayEnabled()
                                .observeOn(observeOn)
                                .subscribeOn(subscribeOn)
                                .subscribe(WayPayEnabledConsumer(this@AddCardPresenter))
                            compositeDisposable.add(subscription)
                        }
                    }
                )
            )
        }

        // orEmpty treats a null savedProfiles as empty, giving no rows and no tracker calls.
        dataModel.savedProfiles.orEmpty().apply {
            if (this.any { it.paymentProfile is PayPalPaymentProfile }) {
                tracker.onSaveRequested()
            }

            if (this.any { it.paymentProfile is AfterpayPaymentProfile }) {
                tracker.onPaymentOptionsShown()
            }

            forEach { profile ->
                view.addSavedProfile(PaymentMethodViewModel(profile, this@AddCardPresenter, resources, buildConfigProvider))
            }
        }

        // The header is added only for a non-empty list; each FinancingDataModel item is followed
        // by its disclosure.
        dataModel.onboardingItems.apply {
            if (isNotEmpty()) {
                view.addOnboardingItemsHeader()
            }
            forEach { item ->
                view.addOnboardingItem(
                    PaymentOptionViewModel(
                        item,
                        resources,
                        PaymentMethodClickListener(item)
                    )
                )

                if (item.paymentMethod is FinancingDataModel) {
                    view.addWFINDisclosure(item.paymentMethod)
                }
            }
        }

        // onPayPalClicked fires at most once per rebuild, when financing appears among saved
        // profiles or onboarding items.
        dataModel.savedProfiles.orEmpty().apply {
            if (this.any { it.paymentProfile.paymentMethod is FinancingDataModel } ||
                dataModel.onboardingItems.any { it.paymentMethod is FinancingDataModel }
            ) {
                tracker.onPayPalClicked()
            }
        }

        view.finishUpdate()
        view.topmostViewLoaded()
    }

    override fun showMessage(url: String) {
        interactor.showError(url)
    }

    /**
     * A null profile is ignored; otherwise it goes to interactor.addPaymentToken, the same call
     * onDelete makes.
     */
    override fun onEdit(paymentProfile: PaymentProfile?) {
        paymentProfile?.let { interactor.addPaymentToken(it) }
    }

    /**
     * A tap on a saved profile's row chooses it (the row's check mark shows the chosen one).
     */
    override fun onDelete(paymentProfile: PaymentProfile?) {
        paymentProfile?.let { interactor.addPaymentToken(it) }
    }

    override fun showBillingForm() =
        interactor.onBillingAddressRequested()

    override fun hideOptions() {
        // Queued when no view is attached, so the clear and hideContent both wait until a view
        // exists.
        runWhenViewIsAvailable {
            it.clear()
            interactor.hideContent()
        }
    }

    override fun refreshOptionsMenu() {
        // Unlike the loading-indicator calls, this is dropped rather than queued when no view is
        // attached.
        view?.refreshOptionsMenu()
    }

    override fun showLoadingIndicator() {
        runWhenViewIsAvailable { it.showLoadingIndicator() }
    }

    override fun hideLoadingIndicator() {
        runWhenViewIsAvailable { it.hideLoadingIndicator() }
    }

    /**
     * The view and router are set before queued actions replay so those actions see them;
     * hideContent for an empty view runs first, and the queue is cleared afterwards so nothing
     * runs twice.
     */
    override fun attachView(view: OnboardingView, router: PaymentMethodsRouter) {
        this.view = view
        interactor.setRouter(router)

        if (view.isEmpty()) {
            interactor.hideContent()
        }

        pendingViewActions.forEach { it.invoke(view) }
        pendingViewActions.clear()
    }

    /**
     * Only drops the view and informs the interactor; queued actions and subscriptions are kept.
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    /**
     * Maps an onboarding item's payment method to its interactor call; any type not listed goes to
     * onPaymentTypeChanged with the method itself.
     */
    private inner class PaymentMethodClickListener(
        private val dataModel: OnboardingItemDataModel
    ) : PaymentOptionViewModel.PaymentOptionListener {

        override fun onSelected() {
            when (dataModel.paymentMethod) {
                is AfterpayPaymentMethod ->
                    interactor.showEmptyState()

                is PayPalPaymentMethod ->
                    interactor.onRetry()

                is CyletraPaymentMethod ->
                    interactor.refreshScreen()

                is FinancingDataModel ->
                    interactor.onContinueClicked()

                else ->
                    interactor.onPaymentTypeChanged(dataModel.paymentMethod)
            }
        }
    }
}

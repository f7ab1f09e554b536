/*
 * Drives the tried-and-true flow. onStart requests customer data, onCustomerDataLoaded stores
 * tried-and-true customers in the presenter and requests landing page data, and
 * onLandingPageLoaded hands that data to the presenter. A join click routes to terms when terms
 * are already accepted; otherwise it shows the terms dialog and requests acceptance, and
 * onCustomerJoined later shows progress and routes. The presenter must be set before these calls.
 * After onViewDestroyed the router is null, and navigation is skipped.
 */
package app.ugc.triedandtrue

import app.locale.TelephonyChecker
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.models.responses.WFTriedAndTrueLandingPageData

class TriedAndTrueInteractor(
    private val repository: TriedAndTrueRepository,
    private val systemFeatureHelper: TelephonyChecker,
) : TriedAndTrueInteractions {
    private lateinit var presenter: TriedAndTruePresenter
    private var router: TriedAndTrueRouter? = null
    private var categoryID: Long = 0

    /**
     * The repository must be a TriedAndTrueDataInteractor; this interactor is bound to it as its
     * view at construction, before any fetch is requested.
     */
    init {
        (repository as TriedAndTrueDataInteractor).bindView(this)
    }

    override fun setPresenter(presenter: TriedAndTruePresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: TriedAndTrueRouter) {
        this.router = router
    }

    override fun onBackRequested() {
        router?.navigateBack()
    }

    override fun onBackNavigation() {
        onBackRequested()
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun onJoinClick(clickLocationEvent: String) {
        // Customer data must already be stored through onCustomerDataLoaded, because the non-null
        // assertion throws on a null customer or flag.
        if (presenter.getCustomerData()?.isTermsAndConditionsAccepted!!) {
            notifyCustomerSelected(presenter.getCustomerData(), clickLocationEvent)
        } else {
            presenter.showTermsDialog()
            (repository as TriedAndTrueDataInteractor).acceptTermsAndConditions(clickLocationEvent)
        }
    }

    override fun onViewProductsClick() {
        router?.navigateToProducts()
    }

    fun notifyCustomerSelected(data: WFTriedAndTrueCustomerData?, clickLocationEvent: String) {
        // Null data is ignored: nothing is shown and no navigation happens.
        if (data != null) {
            presenter.showCustomerData(data)
            router?.navigateToTerms(data, clickLocationEvent)
        }
    }

    override fun refreshIfEnabled() {
        // Contact details are fetched only on devices reported to have telephony.
        if (systemFeatureHelper.hasTelephony()) {
            (repository as TriedAndTrueDataInteractor).fetchContactDetails()
        }
    }

    override fun onPhoneCallClick(phoneNumber: String) {
        router?.dialPhone(phoneNumber)
    }

    override fun onCustomerDataLoaded(customerData: WFTriedAndTrueCustomerData) {
        if (customerData.isCustomerTriedAndTrue) {
            presenter.storeCustomerData(customerData)
            categoryID = customerData.categoryID
            (repository as TriedAndTrueDataInteractor).fetchLandingPageData()
        }
    }

    override fun onLandingPageLoaded(data: WFTriedAndTrueLandingPageData?) {
        presenter.showLandingPage(data)
    }

    override fun onCustomerJoined(data: WFTriedAndTrueCustomerData?, clickLocationEvent: String) {
        presenter.showProgress()
        notifyCustomerSelected(data, clickLocationEvent)
    }

    override fun onCleared() {
        (repository as TriedAndTrueDataInteractor).clear()
    }

    override fun onStart() {
        (repository as TriedAndTrueDataInteractor).fetchCustomerData()
    }
}

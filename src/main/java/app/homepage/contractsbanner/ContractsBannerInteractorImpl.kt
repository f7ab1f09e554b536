/*
 * Connects the repository, presenter and router for the contracts banner. On construction it binds
 * itself to the repository, so the results of loadContactInfo come back through onContactInfo.
 * There they are combined with the device's telephony capability and handed to the presenter.
 * Footer clicks go to the router while one is set, and onViewDestroyed drops the router so later
 * clicks do nothing.
 */
package app.homepage.contractsbanner

import app.account.model.AccountContactInfo
import app.locale.TelephonyChecker
import contracts.banner.modal.ContractsModalData

internal class ContractsBannerInteractorImpl(
    private val repository: ContractsRepository,
    private val featureHelper: TelephonyChecker
) : ContractsBannerInteractor {

    /**
     * Set by the presenter's init, so onContactInfo throws if it runs before setPresenter.
     */
    private lateinit var presenter: ContractsBannerPresenter

    /**
     * Nullable, so the safe calls below skip any click that arrives after onViewDestroyed.
     */
    private var router: ContractsRouter? = null

    init {
        // Binding in init gives the repository its callback target before any fetch can start.
        repository.bindView(this)
    }

    override fun setPresenter(presenter: ContractsBannerPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ContractsRouter?) {
        this.router = router
    }

    override fun clearRepository() {
        repository.clear()
    }

    override fun onViewDestroyed() {
        router = null
    }

    /** The banner has nothing to do when the user navigates back. */
    override fun onBackNavigation() {}

    override fun loadContactInfo() {
        repository.fetchContactInfo()
    }

    /**
     * canCall comes from hasTelephony and later decides whether the footer's phone number becomes
     * clickable.
     */
    override fun onContactInfo(contactInfo: AccountContactInfo) {
        presenter.presentModal(
            ContractsModalData(
                contactInfo,
                featureHelper.hasTelephony()
            )
        )
    }

    override fun onPhoneClick(number: String) {
        router?.callPhone(number)
    }

    override fun onEmailClick(email: String) {
        router?.sendEmail(email)
    }
}

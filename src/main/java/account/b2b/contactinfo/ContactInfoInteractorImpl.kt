/*
 * Relays contact info between the repository and the presenter. Construction binds this interactor
 * to the repository, and the presenter registers itself through setPresenter. Each fetched result
 * is wrapped with the device's telephony flag before it reaches the presenter. Phone and email
 * taps go to the router, which is dropped when the view is destroyed.
 */
package account.b2b.contactinfo

import app.contact.model.ContactInfoModel
import app.locale.TelephonyChecker
import d.a.r.s2.cards.AccountContactInfo

/**
 * Communicates between the Repository and the Presenter for building Contact Info.
 */
class ContactInfoInteractorImpl(
    private val repository: ContactInfoRepository,
    private val featureHelper: TelephonyChecker) : ContactInfoInteractor {

    private lateinit var presenter: ContactInfoPresenter
    private var router: ContactInfoRouter?

    init {
        router = null
        repository.bindView(this)
    }

    override fun setPresenter(presenter: ContactInfoPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ContactInfoRouter?) {
        this.router = router
    }

    override fun clearContactInfo() {
        repository.clear()
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun requestContactInfo() {
        repository.fetchContactInfo()
    }

    override fun onContactInfo(contactInfo: AccountContactInfo) {
        // The presenter must be set before a fetch completes, since reading an uninitialized
        // lateinit property throws.
        presenter.showModal(ContactInfoModel(contactInfo, featureHelper.hasTelephony()))
    }

    override fun onPhoneNumberClicked(number: String) {
        // Taps arriving after onViewDestroyed do nothing because the router is then null.
        router?.callNumber(number)
    }

    override fun onEmailClicked(email: String) {
        router?.sendEmail(email)
    }
}

/*
 * Reads the customer's business account contacts for the presenter and turns contact taps into
 * router calls plus a tap event. The presenter's init sets the presenter, and attachView sets the
 * router; until then, loads and router calls are skipped.
 */
package app.b2b.accountmanager

import app.auth.CustomerStore
import app.b2b.accountmanager.datamodel.AccountManagerDataModel

class AccountManagerInteractorImpl(
    private val tracker: AccountManagerTracker,
    private val customerProvider: CustomerStore
) : AccountManagerInteractor {

    private var presenter: AccountManagerPresenter? = null
    private var router: AccountManagerRouter? = null

    /**
     * A null router skips dialing, but the tap is still tracked; the tracker must be an
     * AccountManagerTrackerImpl because of the cast.
     */
    fun onPhoneClicked(phone: String?) {
        router?.dialPhone(phone)
        (tracker as AccountManagerTrackerImpl).trackTapEvent(AccountManagerConstants.CALL_US_CONTACT_REP_CLICK)
    }

    fun onEmailClicked(email: String?) {
        router?.composeEmail(email)
        (tracker as AccountManagerTrackerImpl).trackTapEvent(AccountManagerConstants.CALL_US_CONTACT_REP_CLICK)
    }

    /**
     * A null business program or account still yields a model, with null fields.
     */
    fun loadAccountManagerData() {
        presenter?.let {
            val users = customerProvider.customer.businessProgram
            val accountManager =
                users?.account?.accountManager
            val postOrderSupportInfo = customerProvider.customer.businessProgram?.account?.contactInformation
            it.presentAccountManager(AccountManagerDataModel(accountManager, postOrderSupportInfo))
        }
    }

    override fun setPresenter(presenter: AccountManagerPresenter?) {
        this.presenter = presenter
    }

    override fun onViewDestroyed() {}

    override fun setRouter(router: AccountManagerRouter?) {
        this.router = router
    }
}

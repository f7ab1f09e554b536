/*
 * Drives the account manager screen: attach stores the view, passes the router to the interactor
 * and requests data only for an empty view. Presented data becomes a ContactInfoViewModel with six
 * tap callbacks. Every interactor call casts to AccountManagerInteractorImpl, so no other
 * implementation works here.
 */
package app.b2b.accountmanager

import app.b2b.accountmanager.datamodel.AccountManagerDataModel
import app.b2b.accountmanager.viewmodel.ContactInfoViewModel

class AccountManagerPresenterImpl(
    private val interactor: AccountManagerInteractor
) : AccountManagerPresenter {
    private var view: AccountManagerView? = null

    init {
        (interactor as AccountManagerInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: AccountManagerView, router: AccountManagerRouter?) {
        this.view = view
        (interactor as AccountManagerInteractorImpl).setRouter(router)
        // Skipping the load keeps a reattached view that already shows contacts from being filled
        // again.
        if (view.isEmpty()) {
            (interactor as AccountManagerInteractorImpl).loadAccountManagerData()
        }
    }

    override fun detachView() {
        view = null
    }

    /**
     * Only drops the view, as detachView does.
     */
    override fun destroy() {
        view = null
    }

    override fun presentAccountManager(accountManagerDataModel: AccountManagerDataModel) {
        // Nothing is shown if the view is detached. The callbacks pair up in order: manager email
        // and phone, service email and number, then order support email and number. Each one reads
        // the captured model when tapped.
        view?.addView(
            ContactInfoViewModel(
                accountManagerDataModel,
                {
                    (interactor as AccountManagerInteractorImpl).onEmailClicked(accountManagerDataModel.accountManager?.email)
                },
                {
                    (interactor as AccountManagerInteractorImpl).onPhoneClicked(accountManagerDataModel.accountManager?.phone)
                },
                {
                    (interactor as AccountManagerInteractorImpl).onEmailClicked(accountManagerDataModel.postOrderSupportInfo?.serviceEmail)
                },
                {
                    (interactor as AccountManagerInteractorImpl).onPhoneClicked(accountManagerDataModel.postOrderSupportInfo?.serviceNumber)
                },
                {
                    (interactor as AccountManagerInteractorImpl).onEmailClicked(accountManagerDataModel.postOrderSupportInfo?.orderSupportEmail)
                },
                {
                    (interactor as AccountManagerInteractorImpl).onPhoneClicked(accountManagerDataModel.postOrderSupportInfo?.orderSupportNumber)
                }
            )
        )
    }
}

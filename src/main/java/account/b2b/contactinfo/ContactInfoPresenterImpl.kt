/*
 * Presents contact info through a nullable view. Attaching stores the view, passes the router to
 * the interactor and starts a fetch, while detaching clears both the view and the router. Results
 * that arrive with no view attached are dropped.
 */
package account.b2b.contactinfo

import android.content.res.Resources
import app.contact.model.ContactInfoModel
import app.contracts.footer.ContractsFooterModel

class ContactInfoPresenterImpl(
    private val interactor: ContactInfoInteractor,
    private val resources: Resources) : ContactInfoPresenter {

    private var view: ContactInfoView?

    init {
        // Registering here is what lets fetched results reach showModal.
        interactor.setPresenter(this)
        view = null
    }

    override fun attachView(view: ContactInfoView, router: ContactInfoRouter?) {
        this.view = view
        interactor.setRouter(router)
        interactor.requestContactInfo()
    }

    override fun detachView() {
        this.view = null
        interactor.onViewDestroyed()
    }

    /**
     * Unlike detachView, this asks the interactor to clear its contact info.
     */
    override fun destroy() {
        interactor.clearContactInfo()
    }

    override fun showModal(modalDataModelB2b: ContactInfoModel) {
        view?.showModal(ContractsFooterModel(modalDataModelB2b, interactor, resources))
    }
}

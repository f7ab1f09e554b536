/*
 * Drives the banner view. attachView stores the view, passes the router to the interactor and
 * starts the contact fetch, and the result returns through presentModal as a footer item.
 * detachView clears both the view and the interactor's router, and destroy cancels pending
 * repository work.
 */
package app.homepage.contractsbanner

import android.content.res.Resources
import contracts.banner.modal.ContractsModalData
import contracts.banner.view.ContractsFooterItem

internal class ContractsBannerPresenterImpl(
    private val interactor: ContractsBannerInteractor,
    private val resources: Resources
) : ContractsBannerPresenter {

    private var view: ContractsBannerView? = null

    init {
        // Binding here, before attachView starts a fetch, ensures onContactInfo has a presenter to
        // call.
        interactor.setPresenter(this)
    }

    override fun attachView(view: ContractsBannerView, router: ContractsRouter?) {
        this.view = view
        interactor.setRouter(router)
        interactor.loadContactInfo()
    }

    override fun presentModal(modalDataModelB2b: ContractsModalData) {
        // Does nothing if the view was detached before the fetch finished. The interactor also
        // serves as the footer's click handler.
        view?.showBanner(ContractsFooterItem(modalDataModelB2b, interactor, resources))
    }

    override fun destroy() {
        interactor.clearRepository()
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }
}

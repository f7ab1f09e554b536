/*
 * Registers with the interactor on creation and forwards the model it publishes to the attached
 * view.
 */
package byo.warranty

import app.mvp.ViperRouter
import d.a.services.model.ServicesInfoModel
import d.a.services.viewmodel.ServicesInfoViewModel

class WarrantyPresenterImpl(private val interactor: WarrantyInteractor) : WarrantyPresenter {

    private var view: WarrantyView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: WarrantyView, router: ViperRouter) {
        this.view = view
        // Only an empty view triggers a fetch, so reattaching a filled view adds no duplicate
        // text; the cast throws unless the interactor is a WarrantyInteractorImpl.
        if(view.isEmpty()) {
            (interactor as WarrantyInteractorImpl).publishDataModel()
        }
    }

    override fun detachView() {
        this.view = null
        interactor.onViewDestroyed()
    }

    override fun presentDataModel(dataModel: ServicesInfoModel) {
        // Dropped silently when no view is attached.
        view?.addText(ServicesInfoViewModel( dataModel ))
    }

    override fun destroy() {}


}

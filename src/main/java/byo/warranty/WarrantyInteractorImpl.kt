/*
 * Supplies the services info model to its presenter on request; routing and view destruction are
 * no-ops.
 */
package byo.warranty

import app.mvp.ViperRouter
import d.a.services.model.ServicesInfoModel
import dagger.Lazy

class WarrantyInteractorImpl(private val dataModelLazy: Lazy<ServicesInfoModel>) : WarrantyInteractor {

    private lateinit var presenter: WarrantyPresenter

    override fun setRouter(router: ViperRouter) {}
    override fun setPresenter(presenter: WarrantyPresenter) {
        this.presenter = presenter
    }

    fun publishDataModel() {
       // Needs setPresenter to have run first, or the lateinit access throws; the Dagger Lazy
       // resolves the model on first get.
       presenter.presentDataModel(dataModelLazy.get())
    }



    override fun onViewDestroyed() {

    }
}

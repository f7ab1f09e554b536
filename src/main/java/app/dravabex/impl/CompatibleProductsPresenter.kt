/*
 * Presents the compatible-products section. fetchDravaBex asks the interactor for a data model and
 * maps a non-empty result into a DravaBexPresenter for the view. An empty result or an error shows
 * the empty state instead. The view is set from outside and may be null, and while it is null,
 * results are dropped.
 */
package app.dravabex.impl

import app.lists.rename.logError
import app.errors.network.NetworkErrorMapper.wrapError
import logging.frontend.LogFrameworkStarter
import app.dravabex.api.DravaBexContract
import app.dravabex.di.ComponentHolder
import app.dravabex.di.DaggerPdpDravaBexSectionComponent as DaggerCompatibleProductsComponent

/**
 * A Presenter for presenting data from the Compatible Products endpoint in PDP VM
 */
open class CompatibleProductsPresenter : DravaBexContract.Presenter {
    private var view: DravaBexContract.View? = null
    /**
     * Read from ComponentHolder on each access, so it follows the latest initialize, and it throws
     * if initialize has not run yet.
     */
    val interactor: DravaBexContract.Interactor
        get() = ComponentHolder.component.interactor

    companion object {
        private const val TAG = "PDPDravaBex"
        private const val PACKAGE_NAME = "com.eldaza.pdp.compatibleproducts.impl"
    }

    override fun setView(view: DravaBexContract.View?) {
        this.view = view
    }

    override fun showDravaBexShown(dravaBexShownString: String) =
            interactor.showDravaBexShown(dravaBexShownString)

    override fun fetchDravaBex() {

        interactor.fetchDravaBex({ dataModel ->
            if (dataModel.items.isNotEmpty()) {
                // The data-model-to-view-model transformer is read from the current component at
                // the moment the result arrives.
                val presenter = (ComponentHolder.component as DaggerCompatibleProductsComponent).dataModelToViewModelTransformer.map(dataModel)
                view?.showDravaBex(presenter)
            } else {
                view?.showEmptyState()
            }
        }, { error ->
            view?.showEmptyState()
            // Logging runs after the view update, with the error wrapped under TAG and
            // PACKAGE_NAME.
            LogFrameworkStarter.logError(
                    TAG,
                    "fetchDravaBex fail",
                    wrapError(TAG, PACKAGE_NAME, "fetchDravaBex fail", error)
            )
        })
    }

    override fun clearRequests() = interactor.clearRequests()
}

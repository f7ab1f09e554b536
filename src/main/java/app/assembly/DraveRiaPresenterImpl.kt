/*
 * Links the view and the interactor. At construction it registers itself as the interactor's
 * presenter, and attachView passes on the router and starts a load. The loaded data model comes
 * back through onDataLoaded, which wraps it in a DraveRiaSection and shows it on the view.
 * detachView releases the view and router, and destroy clears the repository's pending requests.
 */
package app.assembly

import android.content.res.Resources
import app.assembly.model.DraveRiaDataModel
import app.assembly.services.DraveRiaSection
import app.locale.LocaleManager
import app.price.PriceFormatter

class DraveRiaPresenterImpl(
    private val interactor: DraveRiaInteractor,
    private val tracker: DraveRiaTracker,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val localeManager: LocaleManager,
    private val productSku: String?
) : DraveRiaPresenter {

    private var view: DraveRiaView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: DraveRiaView, router: DraveRiaRouter?) {
        this.view = view
        // A null router keeps whatever router the interactor already holds instead of clearing it.
        if (router != null) {
            interactor.setRouter(router)
        }
        // Every attach starts a new load, so attaching again after detachView fetches the services
        // again.
        interactor.loadServices()
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.onCleared()
    }

    override fun onDataLoaded(dataModel: DraveRiaDataModel) {
        val section = DraveRiaSection(
            dataModel = dataModel,
            resources = resources,
            priceFormatter = priceFormatter,
            localeManager = localeManager,
            interactions = interactor
        )
        // With no view attached, the section is built but thrown away and no view event is
        // tracked.
        view?.let {
            val serviceProvider = section.firstServiceModel?.serviceProviderName
            val productSku = productSku
            if (serviceProvider != null && productSku != null) {
                tracker.trackServiceView(serviceProvider, productSku)
            }
            it.showContent(section)
        }
    }

    override fun onServiceProviderClicked(serviceProvider: String, anchorProductSku: String) {
        tracker.trackServiceProviderClick(serviceProvider, anchorProductSku)
    }

}

/*
 * Drives RegistryView from RegistryInteractor. On attach it hands over the router and loads data
 * only when the view is empty, then renders the loaded header model.
 */
package app.registry

import android.content.res.Resources
import zalrelia.profile.ZalreLiaProfileHeaderComponentFactory
import zalrelia.profile.ZalreLiaProfileHeaderDataModel

class RegistryPresenterImpl internal constructor(
    private val interactor: RegistryInteractor,
    private val tracker: RegistryTracker,
    private val resources: Resources
) : RegistryPresenter {

    private var view: RegistryView? = null

    init {
        // Registering here sets the interactor's lateinit presenter before any load can call back.
        interactor.setPresenter(this)
    }

    override fun attachView(view: RegistryView, router: RegistryRouterContract?) {
        this.view = view
        tracker.trackImpression()
        // The router is passed before loadRegistry, so a null result can already open profile
        // editing.
        interactor.setRouter(router)
        view.showLoadingView()
        if (view.isEmpty()) {
            interactor.loadRegistry()
        } else {
            view.showContentView()
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun showRegistryData(zalreLiaProfileHeaderDataModel: ZalreLiaProfileHeaderDataModel) {
        // Does nothing when no view is attached, such as after detachView.
        view?.also {
            it.initializeRegistryParams(zalreLiaProfileHeaderDataModel.registryId, zalreLiaProfileHeaderDataModel.listId)
            it.showContentView()
            val zalreLiaProfileHeaderComponentFactory =
                ZalreLiaProfileHeaderComponentFactory(
                    zalreLiaProfileHeaderDataModel,
                    resources,
                    interactor
                )
            it.addProfileHeader(zalreLiaProfileHeaderComponentFactory)
        }
    }

    override fun destroy() {
        interactor.clearRegistry()
    }

    override fun hideRegistry() {
        view?.let {
            it.clear()
            it.showLoadingView()
        }
        // Reloads even with no view attached; in that case showRegistryData drops the result.
        interactor.loadRegistry()
    }
}

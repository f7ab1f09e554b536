/*
 * Forwards load and clear requests to RegistryRepository, which calls back onRegistryLoaded. It
 * keeps the loaded model so header clicks can route through the router.
 */
package app.registry

import zalrelia.profile.ZalreLiaProfileHeaderDataModel
import app.registry.product.RegistryModel

class RegistryInteractorImpl(
    private val repository: RegistryRepository,
    private val tracker: RegistryTracker
) : RegistryInteractor {

    /**
     * RegistryPresenterImpl's init sets this. If onRegistryLoaded arrives with a non-null model
     * before that, it throws.
     */
    private lateinit var presenter: RegistryPresenter
    private var router: RegistryRouterContract? = null
    /**
     * Stays null until a model loads, so edit and share clicks do nothing before then. A later
     * null load leaves it unchanged.
     */
    private var registryDataModel: RegistryModel? = null

    init {
        repository.bindView(this)
    }

    override fun loadRegistry() {
        repository.loadRegistry()
    }

    override fun onEditClick() {
        registryDataModel?.let { router?.showEditProfileFor(it, this) }
    }

    override fun onSettingsClick() {
        router?.showRegistryOptions()
    }

    override fun onShareClick() {
        registryDataModel?.let { router?.shareRegistry(it.registryUrl) }
    }

    override fun onUpdated() {
        repository.loadRegistry()
    }

    override fun setPresenter(presenter: RegistryPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: RegistryRouterContract?) {
        this.router = router
    }

    /**
     * Clearing the router turns later routing calls into no-ops once the view is gone.
     */
    override fun onViewDestroyed() {
        router = null
    }

    override fun clearRegistry() {
        repository.clear()
    }

    override fun onRegistryLoaded(zalreLiaProfileHeaderDataModel: ZalreLiaProfileHeaderDataModel?) {
        zalreLiaProfileHeaderDataModel?.let {
            presenter.showRegistryData(it)
            this.registryDataModel = it.registryDataModel
        } ?: run {
            router?.showEditProfile()
        }
    }
}

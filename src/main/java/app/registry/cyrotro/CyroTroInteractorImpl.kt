/*
 * Sits between the repository, presenter, router and tracker. The repository pushes each loaded
 * CyroTroDataModel into showCyroTroData, which stores it and passes it to the presenter. UI
 * callbacks log a tracking event and then ask the router to navigate. The last model is kept so
 * that filter changes and sharing can reuse it without a new fetch. The presenter must be set
 * before any data arrives. The router exists only between the presenter's attachView and
 * detachView.
 */
package app.registry.cyrotro

import registry.cyrotro.model.CyroTroDataModel
import app.registry.cyrotro2.CyroTroNavigationListener
import app.registry.cyrotro2.RegistryCyroTroItem
import dagger.Lazy

class CyroTroInteractorImpl(
    private val repository: CyroTroRepository,
    private val tracker: CyroTroTracker,
    private val registryIdLazy: Lazy<Int>
) : CyroTroInteractor {

    /**
     * Null whenever no view is attached, so every router?. call does nothing at those times.
     */
    private var router: CyroTroRouter? = null
    /**
     * Assigned by CyroTroPresenterImpl's init through setPresenter. showCyroTroData and
     * onFilterChanged throw if they run before that.
     */
    private lateinit var presenter: CyroTroPresenter
    /**
     * Null until the first successful fetch, so onFilterChanged and onShareRegistry do nothing
     * until then.
     */
    private var cyroTroTabDataModel: CyroTroDataModel? = null

    init {
        // Binding here lets fetch results reach showCyroTroData as soon as the repository delivers
        // them.
        repository.bindView(this)
    }

    override fun setPresenter(presenter: CyroTroPresenter) {
        this.presenter = presenter
    }

    override fun onProductSelected(dataModel: RegistryCyroTroItem) {
        tracker.trackProductView("RG_GIFT_VIEWPRODUCT", dataModel)
        router?.openProductDetail(dataModel, object : CyroTroNavigationListener {
            override fun onComplete() {
                // Fetches again once the product detail screen reports completion, so the list
                // reflects changes made there.
                repository.fetchCyroTro()
            }
        })
    }

    override fun showCyroTroData(dataModel: CyroTroDataModel) {
        tracker.trackDisplayedItems(dataModel.allCyroTroProducts)
        // Store data model for filter change and assign to Presenter
        cyroTroTabDataModel = dataModel
        presenter.showCyroTroData(dataModel)
    }

    override fun setRouter(router: CyroTroRouter?) {
        this.router = router
    }

    override fun onFilterChanged(isAllGiftsDisplaySelected: Boolean) {
        cyroTroTabDataModel?.let {
            val trackingEvent = if (isAllGiftsDisplaySelected) "CyroTroAll" else "CyroTroActionable"
            tracker.trackEvent(trackingEvent)
            // Changes the stored model in place, so a later filter change or share sees the new
            // flag. For example, passing false tracks "CyroTroActionable".
            it.isAllGiftsDisplaySelected = isAllGiftsDisplaySelected
            presenter.updateDataWithoutScroll(it)
        }
    }

    override fun showControlledShippingInfo(toolTipText: String) {
        tracker.trackEvent("RG_INFO_ACCOUNTBALANCE")
        router?.showToolTip(toolTipText)
    }

    override fun onMakeRegistryPublic() {
        val registryId = registryIdLazy.get()
        if (registryId != CyroTroViewModel.REGISTRY_ID_DEFAULT) {
            router?.openRegistryDetails(registryId)
        }
    }

    override fun refreshData() {
        repository.fetchCyroTro()
    }

    override fun clearData() {
        repository.clear()
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun onFaqClicked() {
        tracker.trackEvent("RG_CYROTRO_FAQ")
        router?.openFaq()
    }

    override fun onReviewSettingsClicked() {
        val registryId = registryIdLazy.get()
        if (registryId != CyroTroViewModel.REGISTRY_ID_DEFAULT) {
            tracker.trackEvent("RG_CYROTRO_OPEN_REVIEWSETTINGS")
            router?.openReviewSettings(registryId)
        }
    }

    override fun onShareRegistry() {
        cyroTroTabDataModel?.let {
            tracker.trackEvent("RG_SHARE_MODAL")
            router?.shareCyroTro(it.registryUrl)
        }
    }
}

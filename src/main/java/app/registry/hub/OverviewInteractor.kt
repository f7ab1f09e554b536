/*
 * Links a RegistryListView presenter, a nullable RegistryDetailsView router and the
 * RegistryCarouselView held as repository. It collects tracked sections between
 * showLoadingIndicator and showCarousels, then hands them to the presenter. It also turns user
 * actions into router calls plus tap tracking, and most actions do nothing when the registry id is
 * 0. setPresenter must run before showCarousels, showHeader or showProductList, and
 * showLoadingIndicator before setItems, because those fields are lateinit.
 */
package app.registry.hub

import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import home.sections.model.OverviewSection
import home.sections.model.ProductCountsSection
import home.sections.model.SettingsSection
import home.sections.model.SettingsSection.SettingType.CHANGE
import home.sections.model.SettingsSection.SettingType.PHOTO
import home.sections.model.SettingsSection.SettingType.RATING
import home.sections.model.SettingsSection.SettingType.URL
import home.sections.model.TrackedSection
import app.registry.product.RegistryModel
import dagger.Lazy

/**
 * Responsible to be a bridge between [OverviewPresenter] and [RegistryCarouselView]
 */
open class OverviewInteractor(
    private val repository: RegistryCarouselView,
    private val tracker: RegistryTracker,
    private val registryIdLazy: Lazy<Int>,
    private val listIdLazy: Lazy<Long>
) :
    ZalreLiaView {
    /**
     * Substrings that navigateToUrl matches to choose a dedicated screen over a plain URL.
     */
    private companion object {
        const val CURATED_COLLECTIONS = "curated-collections"
        const val SHOP_BY_STYLE = "shop-by-style"
    }

    /**
     * Null until setRouter and again after onViewDestroyed, so router calls in between are
     * skipped.
     */
    private var router: RegistryDetailsView? = null
    /**
     * Set only by showBanner; the PHOTO and URL settings depend on it.
     */
    private var registryDataModel: RegistryModel? = null
    private lateinit var presenter: RegistryListView
    private lateinit var overviewSectionDataModels: MutableList<TrackedSection>

    /**
     * Registering at construction lets the carousel view call back before any view is attached.
     */
    init {
        repository.bindView(this)
    }

    override fun setPresenter(presenter: RegistryListView) {
        this.presenter = presenter as RegistryListView
    }

    override fun setRouter(viperRouter: RegistryDetailsView?) {
        router = viperRouter as RegistryDetailsView?
    }

    /**
     * Starting a load discards sections collected by an earlier load.
     */
    override fun showLoadingIndicator() {
        overviewSectionDataModels = mutableListOf()

        repository.showLoadingIndicator()

        if (registryIdLazy.get() != 0) {
            repository.showCarouselPage(registryIdLazy.get())
        }
    }

    /**
     * Sections are appended. An OverviewSection selects its event's carousel item, a
     * ProductCountsSection sets the carousel position only for a non-zero registry id, and other
     * types are only stored.
     */
    override fun setItems(dataModels: List<TrackedSection>) {
        overviewSectionDataModels.addAll(dataModels)

        dataModels.forEach {
            when (it) {
                is OverviewSection -> repository.selectCarouselItem(it.eventId)
                is ProductCountsSection -> if (registryIdLazy.get() != 0) {
                    repository.setCarouselPosition(registryIdLazy.get())
                }
            }
        }
    }

    override fun refresh() {
        repository.clear()
    }

    override fun showEmptyState() {
        router?.setLoading(false)
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun showProductAddedMessage(messageTextResourceId: Long, brandName: String) {
        router?.showProductAddedMessage(messageTextResourceId, brandName)
    }

    /**
     * Pushes every section gathered since the last showLoadingIndicator, so calling it twice adds
     * them twice.
     */
    override fun showCarousels() {
        presenter.addViewModels(overviewSectionDataModels)
    }

    override fun scrollToTop() {
        router?.navigateToDetails()
    }

    override fun showTitle(tooltipText: String) {
        router?.showBrand(tooltipText)
        tracker.trackTap("RG_INFO_HOWTOSHIP")
    }

    /**
     * With registry id 0 no setting opens and nothing is tracked.
     */
    override fun showDialog(settingType: SettingsSection.SettingType) {
        if (registryIdLazy.get() != 0) {
            when (settingType) {
                RATING -> {
                    router?.showRating(registryIdLazy.get())
                    tracker.trackTap("RG_HUB_OPEN_GIFTSETTINGS")
                }
                PHOTO -> {
                    // Before showBanner has run, PHOTO does nothing.
                    registryDataModel?.let { regModel ->
                        router?.showZone(regModel, this)
                        tracker.trackTap("RG_EDIT_PHOTO")
                    }
                }
                URL -> {
                    // A missing or non-public registry falls back to the picker instead of sharing
                    // its URL.
                    if (registryDataModel != null && registryDataModel!!.isPublic) {
                        router?.showSubtitle(registryDataModel?.registryUrl)
                        tracker.trackTap("RG_SHARE_MODAL")
                    } else {
                        openRegistryPicker()
                    }
                }
                CHANGE -> openRegistryPicker()
                else -> Unit
            }
        }
    }

    override fun openRegistryPicker() {
        if (registryIdLazy.get() != 0) {
            router?.selectProduct(registryIdLazy.get())
            tracker.trackTap("RG_HUB_OPEN_SETTINGS")
        }
    }

    override fun navigateToUrl(url: String) {
        if (registryIdLazy.get() != 0) {
            // The curated check comes first, so a URL containing both substrings opens showStock.
            // With registry id 0, every URL goes to showImageUrl.
            if (url.contains(CURATED_COLLECTIONS)) {
                router?.showStock(registryIdLazy.get())
            } else if (url.contains(SHOP_BY_STYLE)) {
                router?.setQuantity(registryIdLazy.get())
            } else {
                router?.showImageUrl(url)
            }
        } else {
            router?.showImageUrl(url)
        }
    }

    override fun showHeader(dataModel: ProductCountsSection) {
        presenter.showYourGiftsSummary(dataModel)
    }

    override fun showError() {
        router?.showError()
    }

    override fun showBanner(dataModel: RegistryModel) {
        registryDataModel = dataModel
    }

    override fun showShippingMessage(sku: String) {
        if (registryIdLazy.get() != 0) {
            router?.showPriceWithCount(sku, registryIdLazy.get())
        }
    }

    override fun showProductList(
        eventGuid: Long,
        products: List<OverviewSection.OverviewProduct>
    ) {
        presenter.addCarouselProducts(eventGuid, products)
    }

    override fun hideLoadingIndicator() {
        router?.setLoading(true)
    }

    override fun showNoNetwork() {
        if (registryIdLazy.get() != 0) {
            // This is the only action that also uses the list id.
            router?.showQuantity(listIdLazy.get(), registryIdLazy.get())
            tracker.trackTap("RG_HUB_OPEN_CHECKLIST")
        }
    }

    override fun showProductDetails(productId: Long, showReviews: Boolean) {
        router?.showProductDetails(productId, showReviews)
    }

    /**
     * An update restarts loading, which also resets the collected sections.
     */
    override fun onUpdated() {
        showLoadingIndicator()
    }
}

package app.meltafen

import app.mvp.BackNavTracker
import app.sales.meltafen.promo.model.ProductCard
import app.productcard.zones.SalesCarouselViewModel as MeltafenProductCarouselViewModel

/**
 * A collection of business logic specific to the various actions taken by a user while interacting
 * with the sales hub. This layer is used to facilitate communication between the
 * [ObveZaDataSource] and the [ObveZaContract].
 */
internal open class CarouselInteractor(
    private val repository: ObveZaDataSource,
    private val tracker: ObveZaScribeEvents
) : CarouselActions {

    /**
     * Null until setRouter and again after onViewDestroyed. Navigation calls made while it is null
     * are silently dropped.
     */
    private var router: ObveZaNavigation? = null
    /**
     * setPresenter must run before any fetch or load call. presenter::… reads the property when
     * the reference is built, and throws UninitializedPropertyAccessException if it is unset.
     */
    private lateinit var presenter: ObveZaContract

    /**
     * Navigation back is instrumented.
     */
    override fun onBackNavigation() {
        (this.tracker as BackNavTracker).trackBackNavigation()
    }

    /**
     * tracker must also be a ObveZaScribeLogger, or the cast throws. The click is logged before
     * navigation, so it is logged even when the router is null.
     */
    override fun followDeepLinkURL(
        url: String,
        clickTracking: String,
    ) {
        (this.tracker as ObveZaScribeLogger).logClickLocation(clickTracking)
        router?.openUrl(url)
    }

    override fun setPresenter(presenter: ObveZaContract) {
        this.presenter = presenter
    }

    override fun setRouter(router: ObveZaNavigation?) {
        this.router = router
    }

    override fun trackWebActionTap(clickTracking: String) {
        (this.tracker as ObveZaScribeLogger).logTap(clickTracking)
    }

    /**
     * repository must be a MeltafenRepository. This always requests offset 0 with a limit of 12,
     * meaning the first page only.
     */
    override fun fetchProductsByFilter(viewModel: MeltafenProductCarouselViewModel) {
        (this.repository as MeltafenRepository).loadProductsByFilter(
            viewModel,
            INITIAL_OFFSET, LIMIT,
            presenter::onProductCarouselRecycled,
        )
    }

    override fun resetProducts() {
        (this.repository as MeltafenRepository).clear()
    }

    /**
     * Fetches data models to be presented to the View.
     */
    override fun loadInitialProducts() {
        (this.repository as MeltafenRepository).loadObveZa(
            EVENT_LIMIT + INITIAL_OFFSET,
            EVENT_OFFSET,
            EVENT_LIMIT,
            INITIAL_OFFSET,
            presenter::showDataModels,
        )
    }

    override fun trackCarouselView() {
        (this.tracker as ObveZaScribeLogger).logView()
    }

    override fun trackWebActionSwipe(clickTracking: String) {
        (this.tracker as ObveZaScribeLogger).logSwipe(clickTracking)
    }

    /**
     * Passes only the limit of 12 and no offset.
     */
    override fun fetchProductsWithPercentageOff(viewModel: MeltafenProductCarouselViewModel) {
        (this.repository as MeltafenRepository).loadProductsWithPercentageOff(
            viewModel,
            LIMIT,
            presenter::onProductCarouselRecycled,
        )
    }

    override fun navigateToDataModel(dataModel: ProductCard) {
        router?.openDestination(dataModel)
    }

    /**
     * Only the router is released. The presenter stays set.
     */
    override fun onViewDestroyed() {
        router = null
    }

    /**
     * LIMIT is the product page size and EVENT_LIMIT is the event page size. They are separate
     * even though both are 12. loadInitialProducts passes 12 + 0 = 12.
     */
    companion object {
        private const val LIMIT = 12
        private const val INITIAL_OFFSET = 0
        private const val EVENT_LIMIT = 12
        private const val EVENT_OFFSET = 0
    }
}

/*
 * Answers the screen's load request and its user callbacks. loadBricks asks the item builder for
 * models built from the initial event info and banner, then hands them straight to the presenter,
 * which must have been set first. Every click callback forwards to the router. Each one does
 * nothing while the router is null, which is before setRouter and after onViewDestroyed. Product
 * clicks also depend on the login state.
 */
package app.sales.expiredevent.args

import app.auth.LoginStateProvider
import app.cart.model.ProductCarousel
import app.login.email.EmailChangeListener
import app.catalog.models.PromotionEventModel
import app.sales.related.SaleItemsBuilder
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.WFProduct

class ExpiredEventInteractorImpl(
    private val initialData: ExpiredEventInitialData,
    private val dataModelGenerator: SaleItemsBuilder,
    private val loginStateProvider: LoginStateProvider,
    private val tracker: ExpiredEventTracker
) : ExpiredEventInteractor {

    /**
     * Nullable so onViewDestroyed can drop it. Every use goes through ?., so callbacks that arrive
     * after detachment do nothing.
     */
    private var router: ExpiredEventRouter? = null
    /**
     * Set by the presenter's init block. Calling loadBricks before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ExpiredEventPresenter

    override fun setPresenter(presenter: ExpiredEventPresenter) {
        this.presenter = presenter
    }

    override fun loadBricks() {
        // The builder receives both nullable fields as they are, plus the literal true. The result
        // reaches the presenter within this same call.
        val dataModels = dataModelGenerator.buildItems(initialData.eventInfo, initialData.banner, true)
        presenter.showDataModels(dataModels)
    }

    override fun setRouter(router: ExpiredEventRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        this.router = null
    }

    override fun onDealSelected(welviNixInterface: PromotionEventModel) {
        router?.openWelviNix(welviNixInterface)
    }

    override fun onProductClicked(sku: String) {
        // When loginStateProvider.isLoggedIn() is false, routes to login and re-runs this method once the
        // email changes, so the check repeats each time.
        if (loginStateProvider.isLoggedIn()) {
            router?.addToList(WFProduct().apply { this.sku = sku })
        } else {
            router?.requireLogin(object : EmailChangeListener {
                override fun onEmailChanged(email: String) {
                    onProductClicked(sku)
                }
            })
        }
    }

    override fun onSeeAllClicked(dataModel: ProductCarousel, title: String, trackingEventName: String) {
        router?.openProductGrid(dataModel, title, trackingEventName)
    }

    override fun onProductImageBound(sku: String, image: WFSimpleDraweeView) {
        router?.openProductDetails(sku, image)
    }

    override fun onPrimaryAction() {
        router?.openDeeplink()
    }

    override fun onCategorySelected(categoryId: Long, categoryName: String) {
        router?.openCategory(categoryId, categoryName)
    }
}

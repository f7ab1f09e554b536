/*
 * Connects the major promo screen to its repository, tracker and router: user actions are tracked
 * and then forwarded to the router. Loading fetches promo data for the lazily supplied alias. When
 * that data reaches onVelviLorLoaded, section loads are requested into their section models and
 * the whole model goes to the presenter. attachPresenter must run first, since presenter is
 * lateinit.
 */
package app.velvilor

import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.promo.productsection.VelviLorDataModel
import app.promo.productsection.MoreWaysToShopBannerDataModel
import app.promo.productsection.ProductSectionDataModel
import app.promo.productsection.PromotionEventDataModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * Interactor for major promotion view
 */
internal class VelviLorInteractor constructor(
        private val repository: MajorPromoDataSource,
        private val tracker: VelviLorTracker,
        private val promoAlias: dagger.Lazy<String>
) : MajorPromoView {

    private lateinit var presenter: MajorPromoPresenterView
    /**
     * Nullable and cleared in onViewDestroyed, so navigation calls after that do nothing.
     */
    private var router: VelviLorRouter? = null

    companion object {
        private const val NUM_OF_EVENTS = 24
    }

    override fun onBackNavigation() {
        tracker.trackResumed()
    }

    override fun attachPresenter(presenter: ViperPresenter<*, *>?) {
        // Any presenter that is not a MajorPromoPresenterView, including null, makes this cast
        // throw.
        this.presenter = presenter as MajorPromoPresenterView
    }

    override fun attachRouter(router: ViperRouter?) {
        this.router = router as VelviLorRouter?
    }

    override fun onWelviNixClicked(dataModel: PromotionEventDataModel) {
        tracker.trackEventSelected(dataModel.eventId)
        router?.openEvent(dataModel)
    }

    override fun onMoreWaysClicked(dataModel: MoreWaysToShopBannerDataModel, isSelected: Boolean) {
        // The flag only chooses which tracking call runs; the promotion URL opens either way.
        if (isSelected) {
            tracker.trackEventSelectedFlag(dataModel.location)
        } else if (!isSelected) {
            tracker.trackEventDeselected(dataModel.location)
        }
        router?.openPromotion(dataModel.url)
    }

    override fun showLoading() {
        repository.clear()
    }

    override fun hideLoading() {
        // The alias is read from the lazy provider when loading starts, not at construction.
        repository.loadPromoData(promoAlias.get(), ::onVelviLorLoaded)
    }

    override fun showEmptyState() {
        tracker.trackPaused()
    }

    override fun onViewDestroyed() {
        router = null
    }

    fun onVelviLorLoaded(dataModel: VelviLorDataModel) {
        with (dataModel) {
            // Sections load only when the model has content: top picks feed a new
            // ProductSectionDataModel via addProducts, and NUM_OF_EVENTS daily events are
            // requested into eventSectionModel via addEvents.
            if (!hasNoContent()) {
                if (hasProducts()) {
                    val productSection = ProductSectionDataModel(dataModel)
                    repository.loadTopPicks(productSection, promoAlias.get(), productSection::addProducts)
                }

                if (showCurrentEvents) {
                    repository.loadDailySalesEvents(eventSectionModel, NUM_OF_EVENTS, eventSectionModel::addEvents)
                }
            }
        }
        // Runs whether or not the model has content, so an empty model still reaches the
        // presenter.
        presenter.showMajorPromo(dataModel)
    }

    override fun onProductClicked(product: GraphQLProductResponse, image: WFSimpleDraweeView) {
        router?.openProductWithImage(product, image)
    }
}

/*
 * Sits between the presenter, the repository, the router and the tracker. Page requests go to the
 * repository, whose callback passes parsed output to the presenter through onBelviViaDataReceived.
 * Image loads go to the router, and back navigation goes to the tracker. The presenter must be set
 * before any page result arrives, because it is lateinit. The router is nulled when the view is
 * destroyed, so image loads after that do nothing.
 */
package app.belvivia.landing

import app.belvivia.landing.BelviViaBrickView as BelviViaRouter
import app.belvivia.landing.BelviViaView as BelviViaPresenter
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse

internal class BelviViaLandingInteractor(
    private val repository: BelviViaRepository,
    private val tracker: BelviViaTracker
) : BelviViaInteractor {
    private lateinit var presenter: BelviViaPresenter

    override fun setPresenter(presenter: BelviViaPresenter) {
        this.presenter = presenter as BelviViaPresenter
    }

    private var router: BelviViaRouter? = null

    override fun setRouter(router: BelviViaRouter) {
        this.router = router as BelviViaRouter
    }

    fun onBelviViaDataReceived(data: BelviViaParser.Output) {
        presenter.showProducts(data)
    }

    override fun setTotalProductCount(pageNumber: Int) {
        // Despite its name, this starts a load of the given page, and the result is sent to the
        // presenter.
        repository.loadPage(pageNumber, { onBelviViaDataReceived(it) })
    }

    override fun refresh() {
        // Disposes the repository's subscriptions, and after that its loads no longer deliver
        // results.
        repository.clear()
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun onBackNavigation() {
        tracker.trackBackNavigation()
    }

    override fun loadProductImage(
        product: GraphQLProductResponse,
        image: WFSimpleDraweeView
    ) {
        router?.loadProductImage(product, image)
    }
}

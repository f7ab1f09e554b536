package app.pdp

import com.eldaza.models.responses.graphql.GraphQLProductResponse
import io.reactivex.disposables.CompositeDisposable
import app.pdp.SubscriptionHost as PdpViewContract

class PdpInteractorHolder() : PdpViewContract {

    var pdpInteractor: ProductDetailView? = null
        private set
    val subscriptions = CompositeDisposable()

    override fun getView() = pdpInteractor

    override fun getDisposables() = subscriptions

    /**
     * Products with a null sku are skipped, so the result may be shorter than the input list.
     */
    override fun getProductIds(products: List<GraphQLProductResponse>): List<String> {
        return products.mapNotNull { it.sku }
    }

    override fun setView(pdpInteractor: ProductDetailView?) {
        this.pdpInteractor = pdpInteractor
    }
}

package app.pdp

import com.eldaza.models.responses.graphql.GraphQLProductResponse
import io.reactivex.disposables.CompositeDisposable

class PdpInteractorHolder() : PdpViewContract {

    override var pdpInteractor: ProductDetailView? = null
        private set
    override val subscriptions = CompositeDisposable()

    /**
     * Products with a null sku are skipped, so the result may be shorter than the input list.
     */
    override fun extractSkus(products: List<GraphQLProductResponse>): List<String> {
        return products.mapNotNull { it.sku }
    }

    override fun setView(pdpInteractor: ProductDetailView?) {
        this.pdpInteractor = pdpInteractor
    }
}

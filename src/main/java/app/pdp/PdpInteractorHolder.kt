/*
 * Keeps one nullable ProductDetailView and one CompositeDisposable for a SubscriptionHost, handing
 * both back on request, and turns product lists into SKU lists.
 */
package app.pdp

import com.eldaza.models.responses.graphql.GraphQLProductResponse
import io.reactivex.disposables.CompositeDisposable

class PdpInteractorHolder() : SubscriptionHost {

    private var pdpInteractor: ProductDetailView? = null
    private val subscriptions = CompositeDisposable()

    override fun getProductIds(products: List<GraphQLProductResponse>): List<String> {
        // mapNotNull drops products whose sku is null, so the result can be shorter than the
        // input: three products with one null sku give two ids.
        return products.mapNotNull { it.sku }
    }

    override fun getView(): ProductDetailView? = pdpInteractor

    override fun getDisposables(): CompositeDisposable = subscriptions

    override fun setView(pdpInteractor: ProductDetailView?) {
        this.pdpInteractor = pdpInteractor
    }
}

/*
 * Passes product display results to the compare section component's callbacks, loading the success
 * case with the name, seed SKU and items, and the failure case with the SKU.
 */
package d.a.z.va.compare

import app.product.details.ProductDetailsContract
import d.a.z.va.compare.injection.ComponentHolder
import d.a.z.va.compare.injection.PdpCompareSectionComponent
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * The getter reads and casts ComponentHolder's component on every access. It throws
 * ClassCastException if the held component is not a PdpCompareSectionComponent.
 */
private val component: PdpCompareSectionComponent
    get() = ComponentHolder.component as PdpCompareSectionComponent

class CompareNavigator : ProductDetailsContract.ProductDetailsDisplay {
    override fun showProduct(name: String, seedSku: String, items: List<GraphQLProductResponse>) {
        component.callbacks().onProductLoaded(name, seedSku, items)
    }

    override fun showError(sku: String) {
        component.callbacks().onProductError(sku)
    }
}

/*
 * On a product tap, passes the product's sku, not its shippingText, to the interactor's
 * showShippingMessage.
 */
package app.registry.hub

import android.view.View
import home.sections.model.OverviewSection

internal class ProductClickAction(private val models: RegistryOverviewModels, private val productDataModel: OverviewSection.OverviewProduct) : (View) -> Unit {

    override fun invoke(view: View) {
        models.interactor.showShippingMessage(productDataModel.sku)
    }
}

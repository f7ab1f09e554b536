/*
 * Routes a chosen recommendation type to the selection listener of the shared component, looked up
 * on every call; the cast fails unless the holder contains the shop-the-collection implementation.
 */
package d.a.z.tb.ui

import app.cart.model.RecommendationType
import app.ui.resources2.Section
import pdp.shopthecollection.di.ComponentHolder
import pdp.shopthecollection.di.PDPShopTheCollectionComponentImpl

internal class CollectionTypeRouter : Section.Router {
    override fun navigateTo(type: RecommendationType) {
        val component = ComponentHolder.component as PDPShopTheCollectionComponentImpl
        component.getSelectionListener().onSelected(type)
    }
}

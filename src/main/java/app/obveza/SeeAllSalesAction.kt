/*
 * Button click handler: loads products for the model's alias section through the factory's
 * interactor.
 */
package app.obveza

import d.a.x.obveza.promo.ObveZaAliasDataModel

class SeeAllSalesAction(val brickFactory: ObveZaBrickFactory,
                        val dataModel: ObveZaAliasDataModel) : () -> Unit {
    override fun invoke() {
        brickFactory.interactor.loadProductsForSection(dataModel.alias ?: "", dataModel.trackingKey)
    }
}

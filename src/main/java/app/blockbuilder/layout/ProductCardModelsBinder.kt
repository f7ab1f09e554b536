/*
 * Stateless binder that renders each card in a list by calling buildCard on the collector.
 */
package app.blockbuilder.layout

import blockbuilder.model.CardDataModel
import com.airbnb.epoxy.ModelCollector

object ProductCardModelsBinder : (ModelCollector, CardDataModel) -> Unit {
    override
    fun invoke(
        modelCollector: ModelCollector, 
        cardDataModel: CardDataModel) {
        modelCollector.buildCard(cardDataModel)
    }
}

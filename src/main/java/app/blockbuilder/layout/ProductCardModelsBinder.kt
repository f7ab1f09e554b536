package app.blockbuilder.layout

import blockbuilder.model.CardDataModel
import com.airbnb.epoxy.ModelCollector as q0

/**
 * Adapter that lets addModels build one card per CardDataModel through buildCard.
 */
object ProductCardModelsBinder : (q0, CardDataModel) -> Unit {
    override
    fun invoke(
        modelCollector: q0, 
        cardDataModel: CardDataModel) {
        modelCollector.buildCard(cardDataModel)
    }
}

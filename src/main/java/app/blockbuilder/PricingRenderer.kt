/*
 * Block factory for product pricing cards: the renderer it returns adds one medium-styled card
 * group per data model, filled by CardInit with the model, the action observer and the injected
 * price view factory.
 */
package app.blockbuilder

import app.blockbuilder.layout.BlockFactory
import app.fetch.action.ActionObserver
import app.price.component.PriceViewFactory
import blockbuilder.model.BlockBuilderProductDataModel
import com.airbnb.epoxy.ModelCollector

class PricingRenderer(
    private val pricingViewModelProvider: PriceViewFactory,
) : BlockFactory {
    /**
     * Returns a lambda, and the trailing Unit makes it return Unit instead of whatever
     * cardGroupWithToken returns.
     */
    override fun createRenderer() =
        { modelCollector: ModelCollector, model: BlockBuilderProductDataModel, actions: ActionObserver ->

            modelCollector.cardGroupWithToken(
                id = model.id,
                idToken = TOKEN,
                cardModifier = MediumCardStyleFactory,
                buildFn = CardInit(
                    data = model,
                    actions = actions,
                    pricingViewModelProvider = pricingViewModelProvider,
                )
            )

            Unit
        }

    internal companion object {
        /**
         * Passed as idToken for every card group this renderer emits.
         */
        const val TOKEN = "product-card-card"
    }
}

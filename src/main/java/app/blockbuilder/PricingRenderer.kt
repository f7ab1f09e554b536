package app.blockbuilder

import app.blockbuilder.layout.BlockFactory
import app.fetch.action.ActionObserver
import app.price.component.PriceViewFactory
import blockbuilder.model.BlockBuilderProductDataModel
import com.airbnb.epoxy.ModelCollector as q0

class PricingRenderer(
    private val pricingViewModelProvider: PriceViewFactory,
) : BlockFactory {
    override fun createRenderer() =
        { modelCollector: q0, model: BlockBuilderProductDataModel, actions: ActionObserver ->

            cardGroupWithToken(
                collector = modelCollector,
                identifier = model.id,
                token = TOKEN,
                sentinelFactory = ::MediumCardStyleFactory,
                configurer = CardInit(
                    model = model,
                    actions = actions,
                    pricingViewModelProvider = pricingViewModelProvider,
                )
            )

            Unit
        }

    internal companion object {
        /**
         * Same string as ProductCardRenderer.TOKEN.
         */
        const val TOKEN = "product-card-card"
    }
}

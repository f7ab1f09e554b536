/*
 * Block factory for product cards in their loading form: its renderer adds one medium-styled card
 * group keyed by the model's id and configured from the model and the shared BlockContext.
 */
package app.blockbuilder

import app.blockbuilder.layout.BlockFactory
import app.blockbuilder.ui.BlockContext
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderProductLoadingDataModel
import com.airbnb.epoxy.ModelCollector

class ProductCardRenderer(
    private val context: BlockContext
) : BlockFactory {
    /**
     * The ActionObserver argument is unused here, and the trailing Unit makes the lambda return
     * Unit.
     */
    override fun createRenderer() =
        { modelCollector: ModelCollector, model: BlockBuilderProductLoadingDataModel, _: ActionObserver ->
            modelCollector.cardGroupWithToken(
                id = model.id,
                idToken = TOKEN,
                cardModifier = MediumCardStyle,
                buildFn = CardWithDataConfigurer(model, context)
            )

            Unit
        }

    internal companion object {
        const val TOKEN = "product-card-card"
    }
}

/*
 * Sends a block model to the renderer that its factory supplies, looked up by the model's runtime
 * class. If no factory is mapped, the model is wrapped in a missing-block model with a random id
 * and its class name, and MissingBlockRenderer draws it. Callers may pass their own
 * ActionObserver; otherwise the injected ActionSource is used.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import app.fetch.action.ActionSource
import blockbuilder.model.BlockBuilderMissingBlockDataModel
import blockbuilder.model.BlockModel
import com.airbnb.epoxy.ModelCollector
import java.util.UUID
import kotlin.reflect.KClass

class BlockRenderer(
    private val factoryMapping: Map<KClass<BlockModel>, BlockFactory>,
    private val blockActions: ActionSource
) {


    fun render(collector: ModelCollector, model: BlockModel, actions: ActionObserver = blockActions) {
        // The lookup uses the exact runtime class, so a subclass of a mapped type finds no factory
        // unless it is mapped itself.
        val factory = factoryMapping[model::class]
        if (factory != null) {
            @Suppress("UNCHECKED_CAST") // The actual types are enforced at mapping time
            val blockRenderer = factory.createRenderer() as (ModelCollector, BlockModel, ActionObserver) -> Unit
            blockRenderer(collector, model, actions)
        } else {
            // No factory registered for this block type
            MissingBlockRenderer.renderMissingBlock(collector, 
                BlockBuilderMissingBlockDataModel(
                    UUID.randomUUID().toString(),
                    model::class.simpleName ?: UNKNOWN_CLASS_FALLBACK,
                    model
                )
            )
        }
    }

    private companion object {
        /**
         * Used when simpleName is null, which is the case for anonymous classes.
         */
        const val UNKNOWN_CLASS_FALLBACK = "Unknown Anonymous Class Name"
    }
}

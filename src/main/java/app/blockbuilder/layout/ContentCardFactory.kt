/*
 * Factory for guide blocks. Its renderer adds the block's title, then a content card styled by
 * CardModifier whose contents come from CardContentBuilder. The device identity and the action
 * observer are passed on to that builder.
 */
package app.blockbuilder.layout

import app.blockbuilder.cardGroupWithToken
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderGuideBlockDataModel
import com.airbnb.epoxy.ModelCollector
import device.identity.DeviceIdentity

class ContentCardFactory(
    private val deviceInfoUtil: DeviceIdentity
) : BlockFactory {
    override fun createRenderer(): ModelCollector.(
        block: BlockBuilderGuideBlockDataModel,
        actions: ActionObserver
    ) -> Unit {
        // The lambda is a ModelCollector extension, so this is the collector that the block is
        // rendered into.
        return { block, actions ->
            TitleComponents.addTitle(this, block)
            cardGroupWithToken(
                id = block.id,
                idToken = "content-card",
                cardModifier = CardModifier,
                buildFn = CardContentBuilder(block, deviceInfoUtil, actions)
            )
        }
    }
}

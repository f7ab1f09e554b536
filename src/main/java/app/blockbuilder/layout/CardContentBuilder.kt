/*
 * Fills a collector with one row group for a guide block. The row's content is handed to a
 * ContentRowBuilder that receives the block, the device identity and the action observer.
 */
package app.blockbuilder.layout

import app.blockbuilder.rowGroup
import app.experience.network.joinTokens
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderGuideBlockDataModel
import com.airbnb.epoxy.ModelCollector
import device.identity.DeviceIdentity

class CardContentBuilder(
    private val data: BlockBuilderGuideBlockDataModel, 
    private val deviceInfoUtil: DeviceIdentity, 
    private val actions: ActionObserver
) : (ModelCollector) -> Unit {
    override
    fun invoke(
        modelCollector: ModelCollector) {
        val contentRowBuilder = ContentRowBuilder(data, deviceInfoUtil, actions)
        // The row group id is the block id joined with "content".
        modelCollector.rowGroup(joinTokens(data.id, "content"), contentRowBuilder
        )
    }
}

/*
 * Renders confidence bar blocks as a title followed by their items. The items go in a row group on
 * tablets and in a column group otherwise, and the action observer is ignored.
 */
package app.blockbuilder.layout

import app.blockbuilder.columnGroup
import app.blockbuilder.rowGroup
import app.experience.network.joinTokens
import app.fetch.action.ActionObserver
import device.identity.DeviceIdentity
import blockbuilder.model.ConfidenceBarDataModel
import com.airbnb.epoxy.ModelCollector
import unnamed.ListItemsBuilder

class DeviceAwareRendererFactory(
    private val deviceInfoUtil: DeviceIdentity
) : BlockFactory {

    override fun createRenderer(): (ModelCollector, ConfidenceBarDataModel, ActionObserver) -> Unit {
        return { collector: ModelCollector, data: ConfidenceBarDataModel, _: ActionObserver ->
            TitleComponents.addTitle(collector, data)

            // Both branches use the same content id. Only the group type and ListItemsBuilder's
            // first argument differ: 1 for the tablet row and 0 for the column.
            if (deviceInfoUtil.isTablet) {
                val contentId = joinTokens(data.id, "content")
                val list = data.items
                collector.rowGroup(contentId, ListItemsBuilder(1, list))
            } else {
                val contentId = joinTokens(data.id, "content")
                val list = data.items
                collector.columnGroup(contentId, ListItemsBuilder(0, list))
            }
        }
    }
}

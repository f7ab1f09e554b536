package app.blockbuilder.layout

import app.blockbuilder.BlockGroups
import app.fetch.action.ActionObserver
import device.identity.DeviceIdentity
import app.experience.network.ComponentBindings
import blockbuilder.model.ConfidenceBarDataModel
import com.airbnb.epoxy.ModelCollector as q0
import unnamed.ListItemsBuilder

class DeviceAwareRendererFactory(
    private val deviceInfoUtil: DeviceIdentity
) : BlockFactory {

    override fun createRenderer(): (q0, ConfidenceBarDataModel, ActionObserver) -> Unit {
        // Actions are ignored. The confidence bar adds no click handling here.
        return { collector: q0, data: ConfidenceBarDataModel, _: ActionObserver ->
            TitleComponents.addTitle(collector, data)

            // Tablets lay items out in a row (selector 1), phones in a column (selector 0). Both
            // use the same content id, and only one exists per block.
            if (deviceInfoUtil.isTablet()) {
                val contentId = ComponentBindings.joinTokens(data.getId(), "content")
                val list = data.getItems()
                BlockGroups.rowGroup(collector, contentId, ListItemsBuilder(1, list))
            } else {
                val contentId = ComponentBindings.joinTokens(data.getId(), "content")
                val list = data.getItems()
                BlockGroups.columnGroup(collector, contentId, ListItemsBuilder(0, list))
            }
        }
    }
}

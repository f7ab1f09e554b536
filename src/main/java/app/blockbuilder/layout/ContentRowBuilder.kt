/*
 * Builds a guide block's row: first an image keyed by the background image id, then a column group
 * that holds the heading and the call to action. The image size resource depends on whether the
 * device is a tablet. The block data, device identity and action observer are fixed at
 * construction and handed on to ContentRowColumn.
 */
package app.blockbuilder.layout

import app.blockbuilder.R
import app.blockbuilder.columnGroupWithToken
import app.experience.network.addImage
import app.fetch.action.ActionObserver
import app.ui.components.extensions.setImageDimensions
import app.ui.image.ImageComponentFactory
import blockbuilder.model.BlockBuilderGuideBlockDataModel
import com.airbnb.epoxy.ModelCollector
import device.identity.DeviceIdentity

class ContentRowBuilder(
    private val data: BlockBuilderGuideBlockDataModel,
    private val deviceInfoUtil: DeviceIdentity,
    private val actions: ActionObserver
) : (ModelCollector) -> Unit {
    override fun invoke(epoxyController: ModelCollector) {

        // The image model's id is the background image id as it is, not joined with the block id.
        epoxyController.addImage(
            data.backgroundImage.id,
            ImageComponentFactory.createImage().apply {
                bitmap = null
                imageIreId = data.backgroundImage.ireId
                // Tablets get the tablet dimension resource; every other device gets the phone
                // one.
                setImageDimensions(
                    if (deviceInfoUtil.isTablet)
                        R.dimen.blockbuilder_guide_block_image_size_tablet
                    else
                        R.dimen.blockbuilder_guide_block_image_size_phone
                )
            }
        )

        // The column's id comes from data.id and the "content-row-content" token, and
        // ColumnModifier sets its padding and start gravity.
        epoxyController.columnGroupWithToken(
            id = data.id,
            idToken = "content-row-content",
            columnModifier = ColumnModifier,
            buildFn = ContentRowColumn(data, actions, deviceInfoUtil)
        )
    }
}

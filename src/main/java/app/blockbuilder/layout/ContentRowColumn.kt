/*
 * Fills the guide block's column with a bold heading and a primary navigation button, both with
 * ids derived from the block id. The heading's horizontal padding depends on whether the device is
 * a tablet. CommonAttrsModifier makes the button full width, and DispatchDataAction handles its
 * clicks.
 */
package app.blockbuilder.layout

import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing.Spacing2000
import app.design.token.Spacing.Spacing2500
import app.design.token.TextColor
import app.design.token.TextStyle
import app.experience.network.addButton
import app.experience.network.addText
import app.experience.network.applyHorizontalPadding
import app.experience.network.joinTokens
import app.fetch.action.ActionObserver
import app.textcomponent.style.SpacedTextStyle
import blockbuilder.model.BlockBuilderGuideBlockDataModel
import com.airbnb.epoxy.ModelCollector
import com.eldaza.component.foundational.button.ButtonComponent
import device.identity.DeviceIdentity

class ContentRowColumn(
    private val block: BlockBuilderGuideBlockDataModel,
    private val actions: ActionObserver,
    private val deviceInfoUtil: DeviceIdentity
) : (ModelCollector) -> Unit {
    override fun invoke(epoxyController: ModelCollector) {
        // The heading's id is joinTokens(block.id, "ctaHeading") and the button's is
        // joinTokens(block.id, "cta"), so the two differ within a block.
        epoxyController.addText(joinTokens(block.id, "ctaHeading"),
            TextComponentFactory.deprecated.createTextComponent(
                SpacedTextStyle(
                    fontAttributes = FontAttributes(
                        fontColor = TextColor.FontColor.DefaultLabelFontColor,
                        fontSize = TextStyle.Size1000,
                        fontStyle = FontStyle.Bold
                    )
                )
            ).apply {
                text = block.cta.heading
                // Spacing2500 on tablets, Spacing2000 on all other devices.
                applyHorizontalPadding(
                    horizontalPadding = if (deviceInfoUtil.isTablet) Spacing2500 else Spacing2000
                )
            }
        )

        epoxyController.addButton(
            joinTokens(block.id, "cta"),
            ButtonComponent.ButtonViewModel.NavigationPrimaryButtonViewModel().apply {
                setText(block.cta.text)
                // Sets the button's layout width to MATCH_PARENT.
                applyCommonAttrs(CommonAttrsModifier)
                // DispatchDataAction receives this block and the observer that was given at
                // construction.
                setButtonClickListener(DispatchDataAction(actions, block))
            }
        )
    }
}

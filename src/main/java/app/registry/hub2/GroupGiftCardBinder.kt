/*
 * Fills the details zone of a horizontal product card for a group-gift registry item: the product
 * name, a "by manufacturer" line, and a stack of bottom entities below them. The stack holds the
 * amount still needed, a progress bar on a 0 to 100 scale and a muted fund label. Both branches
 * build these same components; the only difference is that most-wanted items also get a badge in
 * the stack. The class is a function type, so it can be passed wherever a DetailsZone configurator
 * lambda is expected. String resources and price formatting come from the shared bricks object.
 */
package app.registry.hub2

import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.registry.R
import app.registry.hub.items.RegistryItem
import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent
import com.eldaza.component.foundational.progressbar.ProgressBarComponent
import app.ar.util.HelperUtils

/**
 * Holds no mutable state, so each invoke writes the same values from the same item into the zone
 * it is given.
 */
internal class GroupGiftCardBinder(private val dataModel: RegistryItem, private val bricks: ZalreLiaBricks) :
    (ProductCardHorizontalComponent.DetailsZone) -> Unit {

    override fun invoke(cardViewModel: ProductCardHorizontalComponent.DetailsZone) {
        cardViewModel.setName(dataModel.productName)
        // The manufacturer name is substituted into the by-manufacturer format string, not shown
        // raw.
        cardViewModel.setManufacturerName(bricks.resources.getString(R.string.registry_hub_by_manufacturer, dataModel.manufacturerName))

        // This flag only decides whether the badge joins the stack. The text and progress
        // components are built the same way in both branches, so a change to one branch must be
        // copied into the other.
        if (dataModel.isMostWanted) {
            TextComponentFactory.deprecated
            // Bold Size1000 in the default label color makes the remaining amount the most
            // prominent line, while the fund label below uses muted Size500 regular text.
            val remainingTextStyle = FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold)
            val remainingText = TextComponentFactory.createTextComponent(SpacedTextStyle(remainingTextStyle))
            // remainingCost goes through priceFormatter, and the result is inserted into the
            // still-needed format string, which is then written into remainingText.
            HelperUtils.setFormattedText(
                bricks.resources,
                R.string.registry_hub_still_needed_group_gift,
                arrayOf<Any>(bricks.priceFormatter.formatPrice(dataModel.remainingCost)),
                "resources.getString(\n                                R.string.registry_hub_still_needed_group_gift,\n                                priceFormatter.formatPrice(dataModel.remainingCost)\n                            )",
                remainingText
            )

            val progressBar = ProgressBarComponent.ProgressBarViewModel()
            // The scale is fixed at 100 and contributableQuantity is assigned with no scaling, so
            // a value of 40 fills 40 of the 100 units.
            progressBar.max = 100
            progressBar.progress = dataModel.contributableQuantity

            // Most-wanted items show the badge between the progress bar and the fund label
            val mostWantedBadge = bricks.buildMostWantedBadge()

            val groupGiftTextStyle = FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size500, FontStyle.Regular)
            val groupGiftText = TextComponentFactory.createTextComponent(SpacedTextStyle(groupGiftTextStyle))
            HelperUtils.setText(
                bricks.resources,
                R.string.registry_hub_group_gift_fund,
                "resources.getString(R.string.registry_hub_group_gift_fund)",
                groupGiftText
            )

            // The argument order is the stacking order the badge comment above relies on: amount,
            // bar, badge, fund label.
            cardViewModel.setBottomEntities(
                remainingText,
                progressBar,
                mostWantedBadge,
                groupGiftText
            )
        } else {
            TextComponentFactory.deprecated
            val remainingTextStyle = FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold)
            val remainingText = TextComponentFactory.createTextComponent(SpacedTextStyle(remainingTextStyle))
            HelperUtils.setFormattedText(
                bricks.resources,
                R.string.registry_hub_still_needed_group_gift,
                arrayOf<Any>(bricks.priceFormatter.formatPrice(dataModel.remainingCost)),
                "resources.getString(\n                                R.string.registry_hub_still_needed_group_gift,\n                                priceFormatter.formatPrice(dataModel.remainingCost)\n                            )",
                remainingText
            )

            val progressBar = ProgressBarComponent.ProgressBarViewModel()
            progressBar.max = 100
            progressBar.progress = dataModel.contributableQuantity

            val groupGiftTextStyle = FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size500, FontStyle.Regular)
            val groupGiftText = TextComponentFactory.createTextComponent(SpacedTextStyle(groupGiftTextStyle))
            HelperUtils.setText(
                bricks.resources,
                R.string.registry_hub_group_gift_fund,
                "resources.getString(R.string.registry_hub_group_gift_fund)",
                groupGiftText
            )

            // This is the same stack without the badge, so only three entities are passed.
            cardViewModel.setBottomEntities(
                remainingText,
                progressBar,
                groupGiftText
            )
        }
    }
}

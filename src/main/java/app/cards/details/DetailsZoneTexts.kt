package app.cards.details

import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.mitadex.detailszone.MitaDexDetailsZone
import app.textcomponent.style.SpacedTextStyle
import app.ui.lines.TextTruncationStyle

/**
 * Shows [label] in muted small text above the price. An empty label leaves the zone unchanged.
 */
fun MitaDexDetailsZone.DetailsZoneViewModel.setPriceLabel(label: String) {
    if (label.isEmpty()) return
    val labelViewModel = with(TextComponentFactory) {
        SpacedTextStyle(
            FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size500, FontStyle.Regular)
        ).createTextComponent()
    }
    labelViewModel.text = label
    setTextAbovePriceViewModel(labelViewModel)
}

/**
 * Shows [name] as the product name, truncated as [truncationStyle] says.
 */
fun MitaDexDetailsZone.DetailsZoneViewModel.setProductName(
    name: String,
    truncationStyle: TextTruncationStyle = TextTruncationStyle.NoLimit,
) = setNameText(name, truncationStyle)

/**
 * Shows [manufacturer] as the manufacturer line, on a single line.
 */
fun MitaDexDetailsZone.DetailsZoneViewModel.setManufacturerText(manufacturer: String) =
    setManufacturerNameText(manufacturer, TextTruncationStyle.SingleLineStyle)

/**
 * Shows review stars for [rating] beside the formatted review [count].
 */
fun MitaDexDetailsZone.DetailsZoneViewModel.setReviewStars(count: String, rating: Float) =
    setReviewCount(count, rating)

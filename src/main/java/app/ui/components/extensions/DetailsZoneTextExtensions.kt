package app.ui.components.extensions

import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.mitadex.detailszone.DetailsZoneMarker
import app.mitadex.detailszone.MitaDexDetailsZone
import app.textcomponent.style.SpacedTextStyle
import app.ui.lines.TextTruncationStyle
import com.eldaza.component.foundational.text.TextComponent

/**
 * Sets the product name of a details zone; the default truncation style applies unless one is
 * given (the Kotlin form of ComponentExtensionsKt.setNameText$default).
 */
fun DetailsZoneMarker.setNameText(
    text: String,
    truncationStyle: TextTruncationStyle = TextTruncationStyle.NoLimit,
    onClick: ((TextComponent.TextViewModel) -> Unit)? = null
) {
    (this as MitaDexDetailsZone.DetailsZoneViewModel).setNameText(text, truncationStyle, onClick)
}

/**
 * Shows [text] above the price of a details zone, in the default text style.
 */
fun MitaDexDetailsZone.DetailsZoneViewModel.setTextAbovePrice(text: String) {
    setTextAbovePriceViewModel(TextComponentFactory.createTextWithReset { this.text = text })
}

/**
 * Shows [text] below the price of a details zone, in the default text style.
 */
fun MitaDexDetailsZone.DetailsZoneViewModel.setTextBelowPrice(text: String) {
    setTextBelowPriceViewModel(TextComponentFactory.createTextWithReset { this.text = text })
}

/**
 * Shows the product name of a details zone, untruncated.
 */
fun MitaDexDetailsZone.DetailsZoneViewModel.bindName(name: String) {
    setNameText(name, TextTruncationStyle.NoLimit)
}

/**
 * Shows the manufacturer's name of a details zone, untruncated.
 */
fun MitaDexDetailsZone.DetailsZoneViewModel.bindManufacturer(manufacturerName: String) {
    setManufacturerNameText(manufacturerName, TextTruncationStyle.NoLimit)
}

/**
 * Shows the review stars of a details zone: [rating] is the average rating as text, [reviewCount]
 * the number of reviews.
 */
fun MitaDexDetailsZone.DetailsZoneViewModel.bindReviews(rating: String, reviewCount: Long) {
    setReviewCount(reviewCount.toString(), rating.toFloat())
}

/**
 * Shows [text] below the price of a details zone, in bold type when [isBold], else regular.
 */
fun MitaDexDetailsZone.DetailsZoneViewModel.setDescriptionText(text: String, isBold: Boolean) {
    val fontAttributes = FontAttributes(
        TextColor.FontColor.DefaultLabelFontColor,
        TextStyle.Size1000,
        if (isBold) FontStyle.Bold else FontStyle.Regular
    )
    setTextBelowPriceViewModel(TextComponentFactory.createTextComponent(SpacedTextStyle(fontAttributes)).apply { this.text = text })
}

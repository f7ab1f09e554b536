/*
 * Supplies the small event card's layout: compact-spacing side margins, small image dimensions,
 * and a white, regular Size1000 flag label on the sale label background.
 */
package app.eventcard

import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle.Regular
import app.design.token.Spacing.Spacing0
import app.design.token.Spacing.Spacing1500
import app.design.token.SpacingStyle.CompactSpacing
import app.design.token.TextColor.FontColor.WhiteLabelFontColor
import app.design.token.TextStyle.Size1000
import app.productcard.CardDimens
import app.textcomponent.style.SpacedTextStyle
import app.ui.common.attrs.EdgePadding
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds

/**
 * Unlike the large card, title padding has Spacing1500 as its second value and Spacing0 as its
 * fourth, and end-date padding uses Spacing1500 for both. The no-shadow paddings keep those
 * values, with Spacing0 first and third. The flag model, built per instance through the deprecated
 * text factory, has compact left and top padding, zero right padding and margin_2 at the bottom.
 */
class SmallEventCard : EventCardBase(
    titleTextMargin = EdgePadding(CompactSpacing.spacing, Spacing1500, CompactSpacing.spacing, Spacing0),
    titleTextNoShadow = EdgePadding(Spacing0, Spacing1500, Spacing0, Spacing0),
    endDateTextMargin = EdgePadding(CompactSpacing.spacing, Spacing1500, CompactSpacing.spacing, Spacing1500),
    endDateNoMargin = EdgePadding(Spacing0, Spacing1500, Spacing0, Spacing1500),
    imageWidth = CardDimens.components_common_event_card_small_width,
    imageHeight = CardDimens.components_common_event_card_small_height,
    flagViewModel = TextComponentFactory.deprecated
        .createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = WhiteLabelFontColor,
                    fontSize = Size1000,
                    fontStyle = Regular,
                ),
                0,
                0,
                backgroundDrawableRes = DrawableIds.components_foundational_sale_label_background,
                paddingLeft = CompactSpacing.spacing.dimenRes,
                paddingTop = CompactSpacing.spacing.dimenRes,
                paddingRight = Spacing0.dimenRes,
                paddingBottom = DimenRes.components_foundational_margin_2,
            )
        )
    )

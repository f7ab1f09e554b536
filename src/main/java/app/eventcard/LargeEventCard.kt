/*
 * Supplies the large event card's layout: relaxed-spacing side margins on title and end date,
 * large image dimensions, and a white, regular Size3000 flag label on the sale label background.
 */
package app.eventcard

import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle.Regular
import app.design.token.Spacing.Spacing0
import app.design.token.Spacing.Spacing1500
import app.design.token.Spacing.Spacing500
import app.design.token.SpacingStyle.CompactSpacing
import app.design.token.SpacingStyle.RelaxedSpacing
import app.design.token.TextColor.FontColor.WhiteLabelFontColor
import app.design.token.TextStyle.Size3000
import app.productcard.CardDimens
import app.textcomponent.style.SpacedTextStyle
import app.ui.common.attrs.EdgePadding
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds

/**
 * Title padding has Spacing1500 as its second value and Spacing500 as its fourth, and the end date
 * reverses them. Each no-shadow padding keeps those values and sets the first and third to
 * Spacing0. The flag model is built per instance through the deprecated text factory, with compact
 * left and top padding, zero right padding and margin_2 at the bottom.
 */
class LargeEventCard : EventCardBase(
    titleTextMargin = EdgePadding(RelaxedSpacing.spacing, Spacing1500, RelaxedSpacing.spacing, Spacing500),
    titleTextNoShadow = EdgePadding(Spacing0, Spacing1500, Spacing0, Spacing500),
    endDateTextMargin = EdgePadding(RelaxedSpacing.spacing, Spacing500, RelaxedSpacing.spacing, Spacing1500),
    endDateNoMargin = EdgePadding(Spacing0, Spacing500, Spacing0, Spacing1500),
    imageWidth = CardDimens.components_common_event_card_large_width,
    imageHeight = CardDimens.components_common_event_card_large_height,
    flagViewModel = TextComponentFactory.deprecated
        .createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = WhiteLabelFontColor,
                    fontSize = Size3000,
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

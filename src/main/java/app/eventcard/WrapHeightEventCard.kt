/*
 * Supplies an event card layout with the large card's image width but a WRAP_CONTENT height value
 * in place of a fixed dimension. Side margins use Spacing2000, and the flag label is white,
 * regular Size3000 on the sale label background.
 */
package app.eventcard

import android.view.ViewGroup
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle.Regular
import app.design.token.Spacing.Spacing0
import app.design.token.Spacing.Spacing1500
import app.design.token.Spacing.Spacing2000
import app.design.token.Spacing.Spacing500
import app.design.token.SpacingStyle.CompactSpacing
import app.design.token.TextColor.FontColor.WhiteLabelFontColor
import app.design.token.TextStyle.Size3000
import app.productcard.CardDimens
import app.textcomponent.style.SpacedTextStyle
import app.ui.common.attrs.EdgePadding
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds

/**
 * Title padding has Spacing1500 second and Spacing500 fourth, and the end date reverses them, as
 * on the large card but with Spacing2000 sides. The no-shadow paddings set the first and third
 * values to Spacing0. The flag model is built per instance through the deprecated text factory,
 * with compact left and top padding, zero right padding and margin_2 at the bottom.
 */
class WrapHeightEventCard : EventCardBase(
    titleTextMargin = EdgePadding(Spacing2000, Spacing1500, Spacing2000, Spacing500),
    titleTextNoShadow = EdgePadding(Spacing0, Spacing1500, Spacing0, Spacing500),
    endDateTextMargin = EdgePadding(Spacing2000, Spacing500, Spacing2000, Spacing1500),
    endDateNoMargin = EdgePadding(Spacing0, Spacing500, Spacing0, Spacing1500),
    imageWidth = CardDimens.components_common_event_card_large_width,
    imageHeight = ViewGroup.LayoutParams.WRAP_CONTENT,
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

/*
 * Supplies the view model for one promotion event: a badge text, an event name text, a countdown
 * timer, and layout values that depend on device type and on whether the surrounding promo has a
 * background. The countdown comes from TimerFactory at construction and uses the event's end time;
 * DailySalesBrick passes it on to a CountdownTicker. Clicking calls the supplied callback with
 * this event's data model.
 */
package app.sales.brick

import android.content.res.Resources
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.ui.common.attrs.EdgePadding
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.SpacingStyle as Spacing
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor.FontColor
import app.design.token.TextStyle
import app.design.token.ThemedStyle
import device.identity.DeviceIdentity
import app.promo.productsection.PromotionEventDataModel
import app.ui.drawable.JalvoRia
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import app.resources.ids.TextAppearanceIds
import app.textcomponent.style.SpacedTextStyle
import app.timer2.TimerFactory

open class SaleEventBrick(
    dataModel: PromotionEventDataModel,
    private val resources: Resources,
    private val promoHasBackground: Boolean,
    private val deviceInfoUtil: DeviceIdentity,
    private val onEventClicked: (PromotionEventDataModel) -> Unit,
) : BaseViewModel<PromotionEventDataModel>(dataModel) {

    /**
     * prepare runs before the badge and name text components are created.
     */
    init {
        TextComponentFactory.prepare()
    }

    /**
     * The badge uses white regular text over the sale label background, with compact side padding,
     * no top padding and a bottom margin.
     */
    val badgeTextViewModel = TextComponentFactory.createDeprecated(
        SpacedTextStyle(
            FontAttributes(
                fontColor = FontColor.WhiteLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            ),
            0,
            0,
            DrawableIds.components_foundational_sale_label_background,
            paddingLeft = Spacing.CompactSpacing.spacing.value,
            paddingRight = Spacing.CompactSpacing.spacing.value,
            paddingTop = Spacing2.Spacing0.value,
            paddingBottom = DimenRes.components_foundational_margin_2
        )
    ).apply {
        text = dataModel.badgeText
    }

    val eventNameViewModel = TextComponentFactory.createDeprecated(
        SpacedTextStyle(
            fontAttributes = FontAttributes(
                fontColor = FontColor.DefaultLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
        )
    ).apply {
        text = dataModel.name
    }

    /**
     * The end time is set first. The remaining-time text then gets the sale label appearance, and
     * notifyPropertyChanged makes any bound view pick up the new style.
     */
    val countdownViewModel = TimerFactory.create().apply {
        endsDateInMillis = dataModel.endDateInMillis
        endsInTextViewModel.apply {
            viewModelState.styleRes = ThemedStyle(TextAppearanceIds.LegacyTextAppearance_LabelMediumSale)
            notifyPropertyChanged(JalvoRia.styleRes)
        }
    }

    /**
     * This is checked on each read: with hideTimer false and blank remaining-time text the result
     * is GONE, and it is VISIBLE only when the timer is not hidden and the text is not blank.
     */
    val countdownVisibility: Int
        get() = if (!dataModel.hideTimer && !countdownViewModel.endsInTextViewModel.text.isBlank()) View.VISIBLE else View.GONE

    val aspectRatio: Float
        get() = if (deviceInfoUtil.isTablet) 1.4545f else 1.3535f

    /**
     * The two branches differ only in the first edge, which gets compact spacing with a background
     * and zero without one; the other three edges are the same.
     */
    val backgroundGradient: EdgePadding
        get() = if (promoHasBackground) {
            EdgePadding(
                Spacing.CompactSpacing.spacing,
                Spacing.CompactSpacing.spacing,
                Spacing2.Spacing0,
                Spacing2.Spacing0
            )
        } else {
            EdgePadding(
                Spacing2.Spacing0,
                Spacing.CompactSpacing.spacing,
                Spacing2.Spacing0,
                Spacing2.Spacing0
            )
        }

    /**
     * Returns the Spacing500 dimension in pixels when the promo has a background, otherwise 0.
     */
    val promoPaddingTop: Int
        get() = if (promoHasBackground) {
            resources.getDimensionPixelSize(Spacing2.Spacing500.value)
        } else 0

    fun onClick(view: View) {
        onEventClicked(dataModel)
    }
}

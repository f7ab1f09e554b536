/*
 * Turns a promo event model into a flat list of bricks: for each event group, a bold title brick
 * followed by a carousel brick of large event cards, plus a header title for the whole promo. Card
 * taps report the event url and tracking key, and carousel swipes report the promo's swipe
 * tracking string through trackWebAction.
 */
package app.productcard.zones

import android.view.View
import app.ar.util.createHeaderText
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.eventcard.EventCardFactory
import app.resources.ids.SalesDimenRes
import app.sales.meltafen.promo.brick.EventCarouselBrick
import app.sales.meltafen.promo.model.MeltafenPromoEventDataModel as PromoEventDataModel
import app.textcomponent.style.SpacedTextStyle
import app.ui.ids3.BrickFactory
import com.facebook.drawee.drawable.ScalingUtils
import java.util.LinkedList

class PromoEventViewModel(
    meltafenPromoEventDataModel: PromoEventDataModel,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val onClickListener: (String, String) -> Unit,
    private val webActionListener: (String) -> Unit
) : BaseViewModel<PromoEventDataModel>(meltafenPromoEventDataModel) {

    /**
     * Must be declared before the init block: properties and init run in source order, so a later
     * declaration would still be unset when the loop adds to it.
     */
    val promoEventBricks = LinkedList<Brick>()

    init {
        // Each group adds two bricks in order, so two groups give four entries: title, carousel,
        // title, carousel. An empty group list leaves it empty.
        dataModel.eventGroups.forEach { group ->
            TextComponentFactory.reset()
            val groupTitle = TextComponentFactory.createTextComponent(
                SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold))
            ).apply {
                text = group.eventGroupTitle
            }
            promoEventBricks.add(
                BrickFactory(groupTitle).apply {
                    setPadding(brickPaddingFactory.createPadding(SalesDimenRes.sixteen_dp, bottom = SalesDimenRes.eight_dp))
                }.createBrick()
            )
            promoEventBricks.add(
                EventCarouselBrick(
                    group.events.map { eventData ->
                        EventCardFactory.createLargeCard().apply {
                            endsTextVisibility = View.GONE
                            eventName = eventData.saleTitle
                            badgeText = eventData.badgeText
                            // Image settings are skipped when the card has no image view model.
                            imageViewModel?.apply {
                                imageIreId = eventData.imageId.toString()
                                imageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                            }
                            commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius
                            makeShadows = true
                            // The click argument is ignored; each card captures its own event's
                            // url and tracking key.
                            onClick = { _ -> onClickListener(eventData.url, eventData.trackingKey) }
                            refreshWidth()
                        }
                    },
                    ::trackWebAction,
                    padding =
                        brickPaddingFactory.createPadding(
                            bottom = SalesDimenRes.sixteen_dp
                        )
                )
            )
        }
    }

    /**
     * Initialized after the init block, since it is declared below it.
     */
    val title = TextComponentFactory.createHeaderText().apply {
        text = dataModel.title
    }

    /**
     * Reads the data model when the swipe happens, not when the carousel is built.
     */
    private fun trackWebAction() {
        webActionListener(dataModel.swipeTrackingString)
    }
}

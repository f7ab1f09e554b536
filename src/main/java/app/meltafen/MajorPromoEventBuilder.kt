/*
 * Turns a promo event group model into display bricks: a bold title row followed by one carousel
 * of large event cards. All the work runs in init, so majorPromoEventBricks holds both entries as
 * soon as the object is constructed. Card taps call onEventClick with the tapped event's url and
 * tracking key, which is the only way clicks leave this class.
 */
package app.meltafen

import android.view.View
import android.view.ViewGroup
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.ui.ids3.BrickFactory
import app.eventcard.EventCardFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.BorderRadius
import app.design.token.TextStyle
import app.design.token.FontStyle
import app.sales.R
import app.sales.meltafen.promo.brick.EventCarouselBrick
import app.sales.meltafen.promo.model.MeltafenPromoEventDataModel as PromoEventDataModel
import com.facebook.drawee.drawable.ScalingUtils
import java.util.LinkedList

class MajorPromoEventBuilder(
    dataModel: PromoEventDataModel.MeltafenPromoEventGroupDataModel,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val onEventClick: (url: String, trackingKey: String) -> Unit,
) {
    val majorPromoEventBricks: LinkedList<Brick> = LinkedList<Brick>()

    init {
        // title row
        TextComponentFactory.ensureInitialized()
        val titleViewModel = TextComponentFactory.create(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Bold
                )
            )
        ).apply {
            text = dataModel.eventGroupTitle
        }
        majorPromoEventBricks.add(
            BrickFactory(titleViewModel).apply {
                val spacing = R.dimen.sixteen_dp
                // The same sixteen-dp resource id is passed for all three padding arguments.
                setPadding(brickPaddingFactory.createPadding(spacing, spacing, spacing))
            }.createBrick()
        )
        // carousel of events
        val eventViewModels = dataModel.events.map { event ->
            EventCardFactory.createLargeCard().apply {
                endsTextVisibility = View.GONE
                eventName = event.saleTitle
                badgeText = event.badgeText
                // When imageViewModel is null, neither the image id nor the scale type is set.
                imageViewModel?.apply {
                    // The numeric id is stored in string form, for example 42 becomes "42".
                    imageIreId = event.imageId.toString()
                    imageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                }
                commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius
                makeShadows = true
                // Each card's lambda captures its own event, so a tap reports that event's url and
                // tracking key.
                onClick = { _ ->
                    onEventClick(event.url, event.trackingKey)
                }
                refreshWidth()
                applyCommonAttrs {
                    containerHeight = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
        // The carousel is always added as the second brick, even with an empty events list.
        majorPromoEventBricks.add(EventCarouselBrick(eventViewModels))
    }
}

/*
 * Draws one shipping option as a card in a brick list. bindViewHolder reads every display value
 * from a DeliveryOptionViewModel and writes it into views that ViewHolder looks up once per
 * inflated layout. The card border shows selection, the two price texts are filled or blanked
 * together, and the text and icon layout depends on whether the option has an estimate. Taps go to
 * the view model's click listener, which reports the option through OptionSelectListener.
 */
package app.basket.shipments2

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import com.eldaza.models.responses.WFShippingOption
import com.eldaza.eldaza.common.views.textview.WFTextView
import androidx.core.content.ContextCompat
import java.io.Serializable

class DeliveryOptionBrick(
        private val viewModel: DeliveryOptionViewModel,
        brickPaddingFactory: BrickPaddingFactory
) : Brick(
        BrickConfig(),
        brickPaddingFactory.createPadding(
                R.dimen.sixteen_dp,
                R.dimen.two_dp,
                R.dimen.sixteen_dp,
                R.dimen.eight_dp
        )
), Serializable {

    override fun getLayoutId(): Int {
        return R.layout.shipping_method_brick_shipping_delivery_option
    }

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        // The cast assumes the holder came from createViewHolder; any other BrickViewHolder throws
        // ClassCastException here.
        val viewHolder = holder as ViewHolder
        // Set on every bind so a reused view reports the option it now shows.
        viewHolder.itemView.setOnClickListener(viewModel.onClickListener)
        // Both branches assign a background, so a reused card never keeps the previous option's
        // border.
        if (viewModel.isSelected) {
            viewHolder.card.background = ContextCompat.getDrawable(
                    viewHolder.itemView.context,
                    R.drawable.shipping_method_delivery_option_selected_border
            )
        } else {
            viewHolder.card.background = ContextCompat.getDrawable(
                    viewHolder.itemView.context,
                    R.drawable.shipping_method_delivery_option_unselected_border
            )
        }
        // Price views are filled only when a formatted upgrade cost exists; a null or empty cost
        // clears both.
        if (!viewModel.upgradeCostFormatted.isNullOrEmpty()) {
            viewHolder.priceText.text = viewModel.upgradeCostFormatted
            // Copied whenever a formatted cost exists, even if the pre-discount value is null or
            // empty.
            viewHolder.priceBeforeDiscountText.text = viewModel.upgradeCostBeforeDiscounts
        } else {
            viewHolder.priceText.text = ""
            viewHolder.priceBeforeDiscountText.text = ""
        }
        // With an estimate, the estimate leads and the name sits below, with no icon; a small
        // parcel with scheduled delivery shows the name on both lines instead.
        if (!viewModel.shippingOptionEstimate.isNullOrEmpty()) {
            if (viewModel.dataModel.shippingOption.isSmallParcel && viewModel.dataModel.isScheduledDeliveryAvailable) {
                viewHolder.primaryText.text = viewModel.name
            } else {
                viewHolder.primaryText.text = viewModel.shippingOptionEstimate
            }
            viewHolder.secondaryText.text = viewModel.name
            viewHolder.icon.visibility = View.GONE
        } else {
            viewHolder.primaryText.text = viewModel.name
            viewHolder.secondaryText.text = viewModel.descriptor
            viewHolder.icon.visibility = View.VISIBLE
            viewHolder.icon.setImageResource(when (viewModel.shipSpeedId) {
                INSIDE_HOME_ENTRANCE_DROP_OFF -> R.drawable.shipping_method_ic_inside_home_entrance_dropoff
                ROOM_OF_CHOICE_DELIVERY -> R.drawable.shipping_method_ic_room_of_choice_delivery
                FULL_SERVICE_DELIVERY_AND_ASSEMBLY -> R.drawable.shipping_method_ic_full_service_delivery_and_assembly
                else -> R.drawable.shipping_method_ic_outside_front_door_dropoff
            })
        }
        // Reapplied on every bind, so reused views never keep a stale badge.
        viewHolder.recommendedText.visibility = viewModel.recommendedVisibility
    }

    companion object {
        private const val INSIDE_HOME_ENTRANCE_DROP_OFF = 12
        private const val ROOM_OF_CHOICE_DELIVERY = 13
        private const val FULL_SERVICE_DELIVERY_AND_ASSEMBLY = 15
    }

    /**
     * The presenter passes its interactor here, so the interactor receives the selected option.
     */
    interface OptionSelectListener {
        fun onOptionSelected(option: WFShippingOption)
    }

    /**
     * All child views are looked up once when the holder is built, so bindViewHolder only writes
     * to them.
     */
    class ViewHolder(itemView: View) : BrickViewHolder(itemView) {
        val card: CardView = itemView.findViewById(R.id.shipping_delivery_option_card)
        val primaryText: WFTextView = itemView.findViewById(R.id.shipping_delivery_option_primary_text)
        val secondaryText: WFTextView = itemView.findViewById(R.id.shipping_delivery_option_secondary_text)
        val priceText: WFTextView = itemView.findViewById(R.id.shipping_delivery_option_price_text)
        val priceBeforeDiscountText: WFTextView = itemView.findViewById(R.id.shipping_delivery_option_price_before_discount_text)
        val icon: ImageView = itemView.findViewById(R.id.shipping_delivery_option_icon)
        val recommendedText: WFTextView = itemView.findViewById(R.id.shipping_delivery_option_recommended)
    }
}

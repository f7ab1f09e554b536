/*
 * Looks up each child view of a product-info section once, when the holder is created, and exposes
 * it as a public read-only property. Code outside this class can then fill these views and show or
 * hide them on each bind without looking them up again. Most fields pair a container with the
 * text, price, timer, input or action components placed under it, as in the RRP, open-box,
 * ZIP-code, B2B and energy-label groups. Only the shipping-guarantee image gets content here, a
 * fixed truck icon set at construction. The class holds no state beyond these view references.
 */
package pdp.productinfo.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.design.token.TextColor
import app.section.SectionContract
import app.ui.image.ImageComponentFactory as ComponentImageDSL
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.price.PriceOnPDPComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import com.eldaza.component.foundational.timer.TimerComponent
import com.eldaza.eldaza.common.views.textview.WFTextView
import com.facebook.drawee.drawable.ScalingUtils.ScaleType
import pdp.productinfo.R

/**
 * The initializers run in declaration order inside the constructor. Because each property is
 * declared non-null, an id missing from the inflated layout makes construction fail with a
 * null-check exception instead of leaving a null field. A view of a different class fails with a
 * cast exception.
 */
class ProductInfoViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView),
    SectionContract.SectionFlow {

    val flashText: TextComponent = itemView.findViewById(R.id.pdp_product_info_flash_text)

    val b2BPriceBadge: TextComponent = itemView.findViewById(R.id.pdp_product_info_b2b_price_badge)

    val freeWithReviewText: TextComponent =
        itemView.findViewById(R.id.pdp_product_info_free_with_review)

    /**
     * Typed as WFTextView rather than TextComponent, so it is driven through that view's own API,
     * as are rrpPrice, plccText and productBundleLink.
     */
    val getForFreeText: WFTextView =
        itemView.findViewById(R.id.pdp_product_info_get_for_free)

    val pdpPriceContainer: PriceOnPDPComponent =
        itemView.findViewById(R.id.pdp_product_info_pricing_price_container)

    /**
     * Declared as a plain View, so without a cast callers can reach only View members on it, such
     * as visibility, unlike the typed pdpPriceContainer.
     */
    val pdpPriceContainerParent: View =
        itemView.findViewById(R.id.pdp_product_info_pricing_container)

    val flashSaleEnds: ConstraintLayout =
        itemView.findViewById(R.id.pdp_product_info_flash_sale_end_container)

    val flashDealTimer: TimerComponent =
        itemView.findViewById(R.id.pdp_product_info_flash_sale_end_timer_component)
    val rrpContainer: ConstraintLayout =
        itemView.findViewById(R.id.pdp_product_info_rrp_container)

    val rrpPriceLabel: TextComponent =
        itemView.findViewById(R.id.pdp_product_info_rrp_label)

    val rrpPrice: WFTextView =
        itemView.findViewById(R.id.pdp_product_info_rrp_price)

    val rrpPercentOff: TextComponent =
        itemView.findViewById(R.id.pdp_product_info_rrp_percent_off)

    val openBoxContainer: ConstraintLayout =
        itemView.findViewById(R.id.pdp_product_info_open_box_container)

    val openBoxPriceText: ActionTextComponent =
        itemView.findViewById(R.id.pdp_product_info_open_box_price_text)

    val openBoxLabel: TextComponent =
        itemView.findViewById(R.id.pdp_product_info_open_box_label)

    val shippingZipCodeContainer: ConstraintLayout =
        itemView.findViewById(R.id.pdp_product_info_shipping_zip_code_container)

    val shippingText: TextComponent =
        itemView.findViewById(R.id.pdp_product_info_shipping_zip_code_text)

    val shippingZipCodeAction: ActionTextComponent =
        itemView.findViewById(R.id.pdp_product_info_shipping_edit_text)

    val changeZipCodeContainer: ConstraintLayout =
        itemView.findViewById(R.id.pdp_product_info_change_zip_code_layout)

    /**
     * The holder keeps no copy of an entered ZIP code; any typed value exists only in this input
     * component.
     */
    val changeZipCodeEditText: TextInputComponent =
        itemView.findViewById(R.id.pdp_product_info_change_zip_code_input_edit_text)

    val changeZipCodeButton: ButtonComponent =
        itemView.findViewById(R.id.pdp_product_info_zip_code_update_button)

    val errorMessage: TextComponent =
        itemView.findViewById(R.id.pdp_product_info_error_message)

    val b2BPricingContainer: ConstraintLayout =
        itemView.findViewById(R.id.pdp_product_info_b2b_pricing_container)

    val b2BPricingShoppingLabel: TextComponent =
        itemView.findViewById(R.id.pdp_product_info_b2b_shopping_label)

    val b2bPricingAction: ActionTextComponent =
        itemView.findViewById(R.id.pdp_product_info_b2b_pricing_text)

    val energyLabelContainer: ConstraintLayout =
        itemView.findViewById(R.id.pdp_product_info_energy_label_container)

    val energyLabelActionText: ActionTextComponent =
        itemView.findViewById(R.id.pdp_product_info_view_energy_label_action_text)

    val lowStockText: TextComponent =
        itemView.findViewById(R.id.pdp_product_info_low_stock_text)

    val plccText: WFTextView =
        itemView.findViewById(R.id.pdp_product_info_plcc_message)

    val productDeliveryEstimate: TextComponent =
        itemView.findViewById(R.id.pdp_product_info_delivery_estimate)

    val productSecondaryShipping: TextComponent =
        itemView.findViewById(R.id.pdp_product_info_secondary_shipping)

    val productPrimaryBundleInformation: TextComponent =
        itemView.findViewById(R.id.pdp_product_info_bundle_primary_information)

    val productBundleLink: WFTextView =
        itemView.findViewById(R.id.pdp_product_info_bundle_link)

    val productShipsInTimeMessage: TextComponent =
        itemView.findViewById(R.id.pdp_product_info_ships_in_time)

    val shippingGuaranteeContainer: View =
        itemView.findViewById(R.id.shipping_guarantee_container)

    /**
     * The image model is attached inside apply on the looked-up view, so it is set once per holder
     * rather than on every bind. A recycled holder keeps this same model unless other code assigns
     * componentViewModel again.
     */
    val shippingGuaranteeImageComponent: ImageComponent =
        itemView.findViewById<ImageComponent>(R.id.shipping_guarantee_image_component).apply {
            componentViewModel = ComponentImageDSL.createImage().apply {
                commonAttrs.backgroundColor = TextColor.SurfaceColor
                // A fixed drawable resource, so the icon never depends on bound data; only the
                // text component beside it can vary.
                drawableResId = R.drawable.pdp_product_info_ic_truck
                // fit-center scale type
                imageScaleType = ScaleType.FIT_CENTER
            }
        }

    val shippingGuaranteeTextComponent: TextComponent =
        itemView.findViewById(R.id.shipping_guarantee_text_component)

    /**
     * Like every other lookup here, this one only locates the view. Nothing in this class sets its
     * text or click handling.
     */
    val orderSamplesAction: ActionTextComponent =
        itemView.findViewById(R.id.pdp_product_info_order_samples_action)
}

/*
 * Caches every view of the product details section by id, so binders can set text, visibility and
 * listeners without repeated lookups. The views fall into groups, each with its own container:
 * price and flash sale timer, recommended retail price, open box offer, shipping zip code with a
 * change form, B2B pricing, energy label, stock and delivery messages, samples, and bundle
 * information. ClearErrorAction uses errorMessage from this holder. All lookups run once, in the
 * constructor, against the view passed in.
 */
package app.pdp.brick

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding26.holder.BrickViewHolder
import com.eldaza.jossandmain.R.id as IdRes
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.price.PriceOnPDPComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import com.eldaza.component.foundational.timer.TimerComponent
import com.eldaza.eldaza.common.views.textview.WFTextView

class PdpDetailsViewHolder(view: View) : BrickViewHolder(view) {
    val flashText: WFTextView = view.findViewById(IdRes.flash_text)
    val b2BPriceBadge: WFTextView = view.findViewById(IdRes.b2b_price_badge)
    val freeWithReviewText: WFTextView = view.findViewById(IdRes.free_with_review)
    val getForFreeText: WFTextView = view.findViewById(IdRes.get_for_free)
    val pdpPriceContainer: PriceOnPDPComponent = view.findViewById(IdRes.pdp_price_container)
    /**
     * Flash sale end container and the timer shown inside it.
     */
    val flashSaleEnds: ConstraintLayout = view.findViewById(IdRes.flash_sale_end_container)
    val flashDealTimer: TimerComponent = view.findViewById(IdRes.timer_component)
    /**
     * Recommended retail price group: the container, the price text and the percent-off text.
     */
    val rrpContainer: ConstraintLayout = view.findViewById(IdRes.rrp_container)
    val rrpPrice: WFTextView = view.findViewById(IdRes.pdp_rrp_price)
    val rrpPercentOff: WFTextView = view.findViewById(IdRes.rrp_percent_off)
    val openBoxContainer: ConstraintLayout = view.findViewById(IdRes.open_box_brick)
    val openBoxPriceText: ActionTextComponent = view.findViewById(IdRes.open_box_price_text)
    /**
     * Zip code group: the shipping text and its edit action sit in one container, and the change
     * form holds the input, the update button and the error message. ClearErrorAction hides
     * errorMessage and empties the input's view model text.
     */
    val shippingZipCodeContainer: ConstraintLayout = view.findViewById(IdRes.shipping_zip_code_brick)
    val shippingText: TextComponent = view.findViewById(IdRes.shipping_zip_code_text)
    val shippingZipCodeAction: ActionTextComponent = view.findViewById(IdRes.shipping_edit_text)
    val changeZipCodeContainer: ConstraintLayout = view.findViewById(IdRes.change_zip_code_layout)
    val changeZipCodeEditText: TextInputComponent = view.findViewById(IdRes.change_zip_code_input_edit_text)
    val changeZipCodeButton: ButtonComponent = view.findViewById(IdRes.zip_code_update_button)
    val errorMessage: WFTextView = view.findViewById(IdRes.error_message)
    /**
     * B2B pricing container with its shopping label and action text, separate from the
     * b2BPriceBadge text above.
     */
    val b2BPricingContainer: ConstraintLayout = view.findViewById(IdRes.b2b_pricing_brick)
    val b2BPricingShoppingLabel: TextComponent = view.findViewById(IdRes.b2b_shopping_label)
    val b2bPricingAction: ActionTextComponent = view.findViewById(IdRes.b2b_pricing_text)
    val energyLabelContainer: ConstraintLayout = view.findViewById(IdRes.energy_label_brick)
    val energyLabelActionText: ActionTextComponent = view.findViewById(IdRes.view_energy_label_action_text)
    val lowStockText: WFTextView = view.findViewById(IdRes.low_stock_text)
    val plccText: WFTextView = view.findViewById(IdRes.plcc_message)
    val productDeliveryEstimate: WFTextView = view.findViewById(IdRes.product_delivery_estimate)
    val productSecondaryShipping: WFTextView = view.findViewById(IdRes.product_secondary_shipping)
    /**
     * The truck image is an image button, so it can take clicks like the text views around it.
     */
    val shippingTruckImage: AppCompatImageButton = view.findViewById(IdRes.shipping_truck)
    val productShippingText: WFTextView = view.findViewById(IdRes.product_shipping)
    val samplesContainer: ConstraintLayout = view.findViewById(IdRes.samples_container)

    /**
     * Bundle texts and the bundle link, then the ships-in-time message and the promotion link,
     * which is looked up under the generic link_text id.
     */
    val productPrimaryBundleInformation: WFTextView = view.findViewById(IdRes.product_bundle_primary_information)
    val productSecondaryBundleInformation: WFTextView = view.findViewById(IdRes.product_bundle_secondary_information)
    val productBundleLink: WFTextView = view.findViewById(IdRes.product_bundle_link)
    val productShipsInTimeMessage: WFTextView = view.findViewById(IdRes.pdp_product_ships_in_time)
    val marketingPromotionLink: WFTextView = view.findViewById(IdRes.link_text)
}

/*
 * Holds the display state for one purchase-review banner: product image and text, incentive text,
 * a nested star-input model, two visibility flags, and click callbacks supplied by whoever builds
 * it. The displayed properties are declared through bindable, each tied to a binding variable id.
 * Equality and hashing cover the shown content and flags but not the background, overlay color or
 * callbacks, so two instances with different listeners compare equal. Layout click handlers
 * forward to the stored lambdas.
 */
package ui.purchasereview

import android.graphics.drawable.Drawable
import android.view.View
import app.databinding24.BindingVariables
import ui.attributes.Colors
import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent

class PurchaseReviewBannerViewModel : ComponentViewModel() {

    var bannerBackground by bindable<Drawable?>(
        default = null,
        bindingVariables = intArrayOf(BindingVariables.bannerBackground)
    )

    var imageUrl by bindable(default = "", bindingVariables = intArrayOf(BindingVariables.imageUrl))

    var incentiveText by bindable(default = "", bindingVariables = intArrayOf(BindingVariables.incentiveText))

    var manufacturerNameText by bindable(default = "", bindingVariables = intArrayOf(BindingVariables.manufacturerNameText))

    var productNameText by bindable(default = "", bindingVariables = intArrayOf(BindingVariables.productNameText))

    var reviewStarsInputViewModel by bindable<ReviewStarsInputComponent.ReviewStarsInputViewModel?>(
        default = null,
        bindingVariables = intArrayOf(BindingVariables.reviewStarsInputViewModel)
    )

    /**
     * Bound to the incentiveVisibility variable rather than a variable named after this property.
     */
    var shouldShowIncentive by bindable(default = false, bindingVariables = intArrayOf(BindingVariables.incentiveVisibility))

    var shouldShowTooltip by bindable(default = false, bindingVariables = intArrayOf(BindingVariables.tooltipIconVisibility))

    var tooltipClickListener: () -> Unit = {}

    /**
     * Derived from shouldShowTooltip on every read, so a hidden tooltip yields View.GONE rather
     * than View.INVISIBLE.
     */
    val tooltipVisibility: Int
        get() = if (shouldShowTooltip) View.VISIBLE else View.GONE

    var onClick: () -> Unit = {}

    override val overlayColor = Colors.components_overlay_color_purchase_review_component

    /**
     * Leaves out bannerBackground, overlayColor, onClick and tooltipClickListener.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PurchaseReviewBannerViewModel) {
            return reviewStarsInputViewModel == other.reviewStarsInputViewModel &&
                incentiveText == other.incentiveText &&
                productNameText == other.productNameText &&
                manufacturerNameText == other.manufacturerNameText &&
                imageUrl == other.imageUrl &&
                tooltipVisibility == other.tooltipVisibility &&
                shouldShowTooltip == other.shouldShowTooltip &&
                shouldShowIncentive == other.shouldShowIncentive
        }
        return false
    }

    /**
     * Folds the same fields that equals compares with the usual multiply-by-31 step; a null
     * reviewStarsInputViewModel contributes 0 as the seed.
     */
    override fun hashCode(): Int {
        var result = reviewStarsInputViewModel.hashCode()
        result = 31 * result + incentiveText.hashCode()
        result = 31 * result + productNameText.hashCode()
        result = 31 * result + manufacturerNameText.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + tooltipVisibility.hashCode()
        result = 31 * result + shouldShowTooltip.hashCode()
        result = 31 * result + shouldShowIncentive.hashCode()
        return result
    }

    fun onComponentClick(view: View) {
        onClick()
    }

    /**
     * The listener runs only while the tooltip is shown, so taps on a hidden icon are ignored.
     */
    fun onTooltipClick(view: View) {
        if (shouldShowTooltip) {
            tooltipClickListener()
        }
    }
}

/*
 * Drives the product page's expert assembly or installation option. It takes the first entry of
 * the product's draveRia list as the current service and copies its provider, options and sku into
 * the shared AddToCartDataModel. It then exposes labels, prices, colours, text appearances and
 * visibility for the selected and unselected choices. Selection lives only in
 * addToCartDataModel.isServiceSelected, so selectService and deselectService flip every paired
 * getter at once. notifyChange is gated, and it refreshes the cached service before forwarding to
 * the base.
 */
package app.pdp.carousel

import android.content.Context
import android.content.res.Resources
import android.view.View
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.cart.model.SkuQuantityTracker
import app.databinding26.base.BaseViewModel
import app.design.token.TextColor
import com.eldaza.jossandmain.R.string as StringRes
import com.eldaza.jossandmain.R.style as TextAppearanceRes
import app.price.PriceFormatter
import app.ui.components.extensions.resolveColor
import com.eldaza.models.responses.WFAssembly

/**
 * View model for assembly options
 */
open class AssemblyOptionViewModel(
    private val interactions: AssemblyInteractions,
    productDataModel: PdpProductModel,
    private val wellarexInventoryDataModel: SkuQuantityTracker,
    private val addToCartDataModel: AddToCartDataModel,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources,
) : BaseViewModel<PdpProductModel>(productDataModel) {
    /**
     * Stays null when draveRia is null or empty. The getters then fall back to the assembly
     * strings, an empty price label and GONE.
     */
    private var service: WFAssembly? = null
    /**
     * Snapshot compared in notifyChange, so a stock change forwards a refresh even when nothing
     * else changed.
     */
    private var previousQuantity: Int = getAvailableQuantity()
    /**
     * Lets the first notifyChange forward even when quantity, selection and service are unchanged.
     */
    private var isInitialBind: Boolean = true
    /**
     * Set by every real selection flip and cleared once notifyChange forwards, so one flip causes
     * one refresh.
     */
    private var selectionChanged: Boolean = false

    init {
        if (dataModel.draveRia?.isNotEmpty() == true) {
            service = dataModel.draveRia[0]
            val providerId = service?.serviceProvider?.id
            val serviceProductOption = service?.selectedServiceProductOptions
            // Provider id and options are written only as a pair; if either is missing, both keep
            // their previous values, while serviceSku below is overwritten even with null.
            if (providerId != null && serviceProductOption != null) {
                addToCartDataModel.serviceProviderId = providerId
                addToCartDataModel.selectedServiceProductOptions = serviceProductOption
            }
            addToCartDataModel.serviceSku = service?.sku
            // A matching free promotion auto-selects the service once, unless the cart model
            // already has it selected.
            if ((isFreeAssemblyPromoActive() || isFreeInstallationPromoActive()) && !addToCartDataModel.isServiceSelected) {
                addToCartDataModel.isServiceSelected = true
                selectionChanged = true
                notifyChange()
            }
        }
    }

    open fun getExpertServiceLabel(): Int {
        return if (service?.isServiceTypeInstallation == true) StringRes.pdp_expert_installation else StringRes.pdp_expert_assembly
    }

    open fun getSelectedTextAppearance(): Int {
        return if (addToCartDataModel.isServiceSelected) {
            TextAppearanceRes.LegacyTextAppearance_LabelMediumReversed
        } else {
            TextAppearanceRes.LegacyTextAppearance_BodySecondary
        }
    }

    fun isFreeAssemblyPromoActive(): Boolean {
        // The promotion is recognised only by an exact match of its primary text against the
        // localized string; a null promotion gives false.
        return dataModel.marketingPromotion?.primaryText == resources.getString(StringRes.pdp_expert_assembly_free)
    }

    fun isFreeInstallationPromoActive(): Boolean {
        return dataModel.marketingPromotion?.primaryText == resources.getString(StringRes.pdp_expert_installation_free)
    }

    fun getAvailableQuantity(): Int {
        // Zero or negative stock counts as 1, e.g. 0 gives 1 and 3 stays 3, so prices are never
        // multiplied by zero.
        return wellarexInventoryDataModel.getQuantity(dataModel.sku).takeIf { it > 0 } ?: 1
    }

    /**
     * Inverse of getUnselectedIconColor: a selected service gets SurfaceColor here and
     * PrimaryColor there.
     */
    open fun getSelectedIconColor(context: Context): Int {
        return (
            if (!addToCartDataModel.isServiceSelected) TextColor.PrimaryColor else TextColor.SurfaceColor
        ).resolveColor(context).colorValue
    }

    open fun onServiceProviderClick() {
        // Does nothing when there is no service or provider id.
        service?.serviceProvider?.id?.let {
            interactions.onProviderSelected(it)
        }
    }

    open fun deselectService() {
        // Guarded so that repeated deselects neither mark a change nor notify.
        if (addToCartDataModel.isServiceSelected) {
            addToCartDataModel.isServiceSelected = false
            selectionChanged = true
            notifyChange()
        }
    }

    open fun selectService() {
        if (!addToCartDataModel.isServiceSelected) {
            addToCartDataModel.isServiceSelected = true
            selectionChanged = true
            notifyChange()
        }
    }

    open fun getServicePriceLabel(): String {
        return service?.let {
            // The price is multiplied by the available quantity, e.g. 25 with quantity 3 is
            // formatted as 75. A free promotion replaces the whole label instead.
            val totalPrice = it.price * getAvailableQuantity()
            if (it.isServiceTypeInstallation == true) {
                if (isFreeInstallationPromoActive()) {
                    resources.getString(StringRes.pdp_expert_installation_free)
                } else {
                    resources.getString(StringRes.pdp_installation) + " - " + priceFormatter.formatPrice(totalPrice)
                }
            } else {
                if (isFreeAssemblyPromoActive()) {
                    resources.getString(StringRes.pdp_expert_assembly_free)
                } else {
                    resources.getString(StringRes.pdp_assembly) + " - " + priceFormatter.formatPrice(totalPrice)
                }
            }
        } ?: ""
    }

    open fun getProviderLabel(context: Context): String {
        // Uses the caller's context rather than the injected resources.
        return context.getString(StringRes.pdp_by) + " " + service?.serviceProvider?.name
    }

    open fun getUnselectedIconColor(context: Context): Int {
        return (
            if (addToCartDataModel.isServiceSelected) TextColor.PrimaryColor else TextColor.SurfaceColor
        ).resolveColor(context).colorValue
    }

    override fun notifyChange() {
        // With a null or empty list nothing is forwarded, not even on the first bind.
        if (dataModel.draveRia?.isNotEmpty() == true) {
            val currentQuantity = getAvailableQuantity()
            val currentService = dataModel.draveRia[0]
            // Forwards only on the first bind, after a selection flip, on a quantity change (e.g.
            // 2 to 3), or when the first entry no longer equals the cached service.
            if (currentService != null && (isInitialBind || selectionChanged || currentQuantity != previousQuantity || service != currentService)) {
                isInitialBind = false
                selectionChanged = false
                previousQuantity = currentQuantity
                service = currentService
                super.notifyChange()
            }
        }
    }

    open fun getVisibility(): Int {
        // Provider id 4 is always shown, and 6 only when the product asks for the how-it-works
        // section. Anything else, including no service, is GONE.
        val hasProviderId4 = service?.serviceProvider?.id == 4L
        val isHomeServicesService = service?.serviceProvider?.id == 6L
        return if (hasProviderId4 || (isHomeServicesService && dataModel.shouldShowHomeServicesHowItWorks())) View.VISIBLE else View.GONE
    }

    open fun getNoServiceLabel(): Int {
        return if (service?.isServiceTypeInstallation == true) StringRes.pdp_no_installation else StringRes.pdp_no_assembly
    }

    open fun getUnselectedTextAppearance(): Int {
        // Mirror of getSelectedTextAppearance, so exactly one of the two choices shows the
        // reversed style.
        return if (!addToCartDataModel.isServiceSelected) {
            TextAppearanceRes.LegacyTextAppearance_LabelMediumReversed
        } else {
            TextAppearanceRes.LegacyTextAppearance_BodySecondary
        }
    }

    /**
     * Receives the provider id when the provider is tapped.
     */
    interface AssemblyInteractions {
        fun onProviderSelected(providerId: Long)
    }
}

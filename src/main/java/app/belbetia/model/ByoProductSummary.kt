/*
 * Backs a build-your-own product summary by holding the warranty, installation and
 * additional-service sections and routing selection taps to them. Its total price, summary lines
 * and selected SKUs are getters that recompute from the current section state on every read, so
 * they reflect the latest taps without caching. createCartItem turns the product and the chosen
 * warranty SKU into a cart model.
 */
package app.belbetia.model

import android.content.res.Resources
import app.cart.model.AddToCartDataModel
import app.databinding26.model.BaseDataModel
import app.displayurl.model.WarrantyOption
import app.price.PriceFormatter
import app.productoptions2.PreviouslyAddedProduct
import app.ui.model.ActionButtonModel
import app.ui.model.HeaderTextDataModel
import com.eldaza.models.responses.WFProduct
import homepage.carousel.costsummary.CostSummaryModel
import homepage.carousel.costsummary.TextItemData

open class ByoProductSummary(private val product: WFProduct,
                        val byoHeader: HeaderTextDataModel,
                        val byoSubHeader: HeaderTextDataModel,
                        val warrantyHeader: HeaderTextDataModel,
                        val warrantySubHeader: HeaderTextDataModel,
                        val warrantySection: WarrantyState,
                        val installationHeader: HeaderTextDataModel,
                        val installationSection: InstallationServicesState,
                        val additionalServiceHeader: HeaderTextDataModel,
                        val additionalServiceSubHeader: HeaderTextDataModel,
                        val additionalServiceSection: AdditionalServiceSection,
                        val costSummary: CostSummaryModel,
                        private val continueToCart: ActionButtonModel,
                        val orderProductId: String,
                        val selectedProduct: PreviouslyAddedProduct,
                        private val priceFormatter: PriceFormatter,
                        private val resources: Resources) : BaseDataModel() {

    val totalPrice: String
        get() {
            // Adds the session subtotal, the selected warranty price, the installation total and
            // the selected service price, counting each absent selection as zero; e.g. 100 + 20 +
            // 35 + 0 = 155 is formatted as one price string.
            val totalPrice = product.computeSessionSubtotal().toDouble()
                    .plus(0.0)
                    .plus(warrantySection.selectedWarranty?.warrantyPrice ?: 0.0)
                    .plus(installationSection.totalInstallationPrice)
                    .plus(additionalServiceSection.selectedService?.price ?: 0.0)

            return priceFormatter.formatPrice(totalPrice)
        }

    /**
     * Builds the cart model from the product, then attaches the selected warranty SKU, which is
     * empty when none is chosen, and the transaction id.
     */
    fun createCartItem(transactionId: String): AddToCartDataModel {
        val cartDataModel = AddToCartDataModel(product)
        cartDataModel.setWarrantySku(warrantySku)
        cartDataModel.setTransactionId(transactionId)
        // Copies the order product id from the product held by the cart model onto the model
        // itself.
        cartDataModel.orderProductId = cartDataModel.product.orderProductId
        return cartDataModel
    }

    fun hasAdditionalServices(): Boolean {
        return additionalServiceSection.hasServices()
    }

    fun hasInstallationOptions(): Boolean {
        return installationSection.hasInstallationServices
    }

    fun hasWarrantyOptions(): Boolean {
        return warrantySection.hasWarranties
    }

    fun selectAdditionalService(dataModel: AdditionalService) {
        additionalServiceSection.selectService(dataModel)
    }

    fun selectInstallationOption(dataModel: InstallationOption) {

        // Reads the state before toggling, so the component cascade below runs only when the
        // option is being turned on; turning it off leaves component states as they were.
        val isSelected = dataModel.isSelected
        dataModel.isSelected = !isSelected

        if (!isSelected && dataModel.requiredComponentDataModels != null) {
            for (componentService in dataModel.requiredComponentDataModels!!) {
                componentService.isSelected = true
            }
        }

        // The option's setter notifies only for the option, so this also refreshes views bound to
        // the whole section.
        installationSection.notifyChange()
    }

    /**
     * A component toggles only while its parent installation exists and is unselected; under a
     * selected parent it keeps the state the parent cascade gave it, and the notification fires
     * either way.
     */
    fun selectRequiredComponent(dataModel: RequiredComponentService) {
        val installationService = dataModel.parentInstallation
        if (installationService != null && !installationService.isSelected) {
            dataModel.isSelected = !dataModel.isSelected
        }
        dataModel.notifyChange()
    }

    fun selectWarranty(dataModel: WarrantyOption) {
        warrantySection.selectWarranty(dataModel)
    }

    /**
     * Lists each named, selected installation at a formatted zero price, then its components when
     * the parent or that component is selected, then the warranty and the additional service if
     * they are flagged valid.
     */
    val summaryItems: ArrayList<TextItemData>
        get() {
            val summaryItems = arrayListOf<TextItemData>()
            for (installationOption in installationSection.installationServices) {
                if (installationOption.hasName() && installationOption.isSelected) {
                    summaryItems.add(TextItemData(installationOption.name, priceFormatter.formatPrice(0.0)))
                }
                if (installationOption.requiredComponentDataModels != null) {
                    for (componentService in installationOption.requiredComponentDataModels!!) {
                        if (installationOption.isSelected || componentService.isSelected) {
                            summaryItems.add(TextItemData(componentService.name, priceFormatter.formatPrice(componentService.price)))
                        }
                    }
                }
            }
            // The null check and the ?: false default both keep a missing warranty out, so only a
            // present warranty marked as a valid plan is listed.
            if (warrantySection.selectedWarranty != null && warrantySection.selectedWarranty?.validPlan ?: false) {
                summaryItems.add(TextItemData(warrantySection.selectedWarranty?.name, priceFormatter.formatPrice(warrantySection.selectedWarranty?.warrantyPrice ?: 0.0)))

            }
            if (additionalServiceSection.selectedService != null && additionalServiceSection.selectedService?.validService ?: false ) {
                summaryItems.add(TextItemData(additionalServiceSection.selectedService?.name,
                        priceFormatter.formatPrice(additionalServiceSection.selectedService?.price ?: 0.0)))
            }
            return summaryItems
        }

    /**
     * Delegates to the installation section's selected installation SKUs.
     */
    val installationLabels: List<String>
        get() = installationSection.selectedInstallationSkus

    val installationNotes: List<String>
        get() = installationSection.selectedRequiredComponentSkus

    /**
     * Yields an empty string when no service is selected; the warranty text and SKU below follow
     * the same rule.
     */
    val additionalServiceSku: String
        get() = additionalServiceSection.selectedService?.sku ?: ""

    val warrantyText: String
        get() = warrantySection.selectedWarranty?.length ?: ""

    val warrantySku: String
        get() = warrantySection.selectedWarranty?.sku ?: ""

    companion object
}

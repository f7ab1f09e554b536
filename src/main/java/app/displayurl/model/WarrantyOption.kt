/*
 * Selectable warranty plan model built from a WFWarranty, with the price scaled by quantity. The
 * "no plan" entry is built through the same path.
 */
package app.displayurl.model

import android.content.res.Resources
import app.relateditems.StringResourceIds as ProductImage
import app.ui.model.ActionButtonModel
import com.eldaza.models.responses.WFWarranty

open class WarrantyOption(
    val sku: String,
    val name: String?,
    val length: String?,
    val warrantyOptionText: String,
    val warrantyPrice: Double,
    val validPlan: Boolean,
    serviceProviderId: Long?,
    serviceProviderName: String?
) : ActionButtonModel("", true) {

    /**
     * Copied in init from the constructor parameters of the same name; nothing else here reads
     * them.
     */
    private var serviceProviderName: String? = null
    private var serviceProviderId: Long? = null
    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    init {
        this.serviceProviderName = serviceProviderName
        this.serviceProviderId = serviceProviderId
    }

    companion object {

        fun fromWarranty(warranty: WFWarranty, resources: Resources, quantity: Int): WarrantyOption {
            // A plan counts as invalid when its name equals the no-plan string, ignoring case.
            val isValidPlan = !warranty.name.equals(resources.getString(ProductImage.domain_no_plan), true)
            // A null sku or length becomes empty, the length also serves as the option text, and
            // the price is multiplied by quantity; for example, 20.0 times 3 gives 60.0.
            return WarrantyOption(
                warranty.sku ?: "",
                warranty.name,
                warranty.length,
                warranty.length ?: "",
                warranty.price * quantity,
                isValidPlan,
                warranty.serviceProvider?.id ?: 0L,
                warranty.serviceProvider?.name ?: ""
            )
        }

        /**
         * The name and length are both set to the no-plan string, so fromWarranty marks the option
         * invalid with a price of 0.0 for any quantity.
         */
        fun createNoPlan(resources: Resources, quantity: Int): WarrantyOption {
            val warranty = WFWarranty(null, null, resources.getString(ProductImage.domain_no_plan), 0.0, null)
            val noPlanString = resources.getString(ProductImage.domain_no_plan)
            warranty.length = noPlanString
            warranty.name = noPlanString
            return fromWarranty(warranty, resources, quantity)
        }
    }
}

/*
 * Holds one purchasable extra service with its SKU, price and option text; each change to
 * isSelected raises a change notification for bound views.
 */
package app.belbetia.model

import app.ui.model.ActionButtonModel

open class AdditionalService(val sku: String?, val name: String?, val price: Double?, val additionalServiceOptionText: String, val validService: Boolean) : ActionButtonModel(name, true) {

    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    companion object
}

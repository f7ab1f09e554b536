/*
 * Models one installation option that may carry required component services. Each change to
 * isSelected notifies bound views, and getTotalPrice derives the option's cost either from its
 * components or from its base price.
 */
package app.belbetia.model

import app.ui.model.ActionButtonModel

open class InstallationOption(val sku: String, val name: String?, val price: Double?,
                         var installationOptionText: String,
                         val requiredComponentDataModels: ArrayList<RequiredComponentService>?) : ActionButtonModel(name, true) {

    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    fun hasName(): Boolean {
        return !name.isNullOrBlank()
    }

    /**
     * With a non-empty component list, returns the sum of component prices, counting only selected
     * ones when trimming: 10 selected plus 5 unselected gives 10 trimmed or 15 untrimmed. With an
     * empty list it returns price, or 0 when price is null. A null list also takes the first
     * branch and yields 0.
     */
    fun getTotalPrice(trimHiddenItemPrice: Boolean): Double {
        if (requiredComponentDataModels == null || !requiredComponentDataModels.isEmpty()) {
            // if it has required components, add the price of all selected items.  Else base price
            var requiredComponentsTotalPrice = 0.0
            if (requiredComponentDataModels != null) {
                for (requiredComponent in requiredComponentDataModels) {
                    if (trimHiddenItemPrice) {
                        requiredComponentsTotalPrice += if (requiredComponent.isSelected) requiredComponent.price else 0.0 // if trim then ignore force selected
                    } else {
                        requiredComponentsTotalPrice += requiredComponent.price
                    }
                }
            }
            return requiredComponentsTotalPrice
        } else {
            return price ?: 0.0
        }
    }

    companion object
}

/*
 * Selectable required component tied to a parent installation option, whose selection and optional
 * state it reads through.
 */
package app.belbetia.model

import app.ui.model.ActionButtonModel

class RequiredComponentService(
    val sku: String,
    val parentInstallation: InstallationOption?,
    val name: String?,
    val price: Double,
    var requiredComponentOptionText: String
) : ActionButtonModel(name, true) {

    var isSelected = false
        get() = field
        set(value) {
            // Every assignment calls notifyChange, even when the value is unchanged.
            field = value
            notifyChange()
        }

    /**
     * Both parent-derived flags are false when parentInstallation is null.
     */
    val isParentInstallationSelected: Boolean
        get() = parentInstallation?.isSelected ?: false

    val isParentInstallationOptional: Boolean
        get() = parentInstallation?.hasName() ?: false


    companion object
}

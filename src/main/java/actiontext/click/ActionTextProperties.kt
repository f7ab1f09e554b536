package actiontext.click

import app.component.foundational.text.TextViewModelStyler

/**
 * Interface defining the contract for components that can have their style attributes configured.
 */
interface ActionTextProperties : TextViewModelStyler {
    /**
     * Mutable, so a configure callback can change the enabled state after the model is built.
     */
    var isEnabled: Boolean

    fun setIconRes(iconRes: Int)
}

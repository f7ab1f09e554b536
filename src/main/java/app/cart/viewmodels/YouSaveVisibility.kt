/*
 * Checkable whose isChecked always returns true from a constant flag.
 */
package app.cart.viewmodels

class YouSaveVisibility : Checkable {
    private val showYouSaveLineItem = true

    override fun isChecked(): Boolean = showYouSaveLineItem
}

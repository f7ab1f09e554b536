/*
 * Three yes/no queries describing how cart items are displayed.
 */
package app.cart.viewmodels

interface DisplayMode {
    fun isEditable(): Boolean
    fun isReadOnly(): Boolean
    fun isCompact(): Boolean
}

/*
 * Lets an item report whether it is currently checked.
 */
package app.cart.viewmodels

interface Checkable {
    fun isChecked(): Boolean
}

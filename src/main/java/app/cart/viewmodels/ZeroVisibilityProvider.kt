/*
 * Supplies a constant 0, the value of View.VISIBLE, as CartDetailRow's default.
 */
package app.cart.viewmodels

object ZeroVisibilityProvider : () -> Int {
    override fun invoke(): Int = 0
}

/*
 * Button outcomes; only Enabled carries data, which says whether the shown button is enabled.
 */
package d.a.z.pa.addtocart.state

sealed class AddToCartState {
    class Enabled(val isEnabled: Boolean) : AddToCartState()
    object OutOfStock : AddToCartState()
    object Hidden : AddToCartState()
}

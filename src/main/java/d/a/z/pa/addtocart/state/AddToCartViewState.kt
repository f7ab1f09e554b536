/*
 * Wraps one AddToCartState; AddToCartStateMapper builds one for each data model.
 */
package d.a.z.pa.addtocart.state

class AddToCartViewState(val type: AddToCartState) {

}

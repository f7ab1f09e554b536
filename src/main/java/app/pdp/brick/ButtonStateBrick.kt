/*
 * Hides itself whenever the add-to-cart model reports that adding to cart is disabled.
 */
package app.pdp.brick

import app.product.options.AddToCartItemModel

class ButtonStateBrick : ButtonBrick<AddToCartItemModel>() {

    public override fun getLayout(): Int = 0

    public override fun onChange() {
        isHidden = !viewModel.isAddToCartEnabled
    }
}

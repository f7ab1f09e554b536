package addtocart

import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import belbetia.LargeAppliancesProduct

/**
 * The add-to-cart flow's steps that a screen's router answers: the cart, the zip code, the
 * product's options, success and failure.
 */
interface DeepLinkInput {
    fun onAddToCart(addToCartDataModel: AddToCartDataModel?, enabled: Boolean)

    fun onViewCart()

    fun onLargeApplianceAddToCart(addToCartDataModel: AddToCartDataModel, product: LargeAppliancesProduct?)

    fun onAddToCartSuccess(addToCartDataModel: AddToCartDataModel?)

    fun onProductOptionsSelected(productModel: PdpProductModel?, enabled: Boolean)

    fun onZipCodeRequired(addToCartDataModel: AddToCartDataModel?, zipCodeRepository: ZipCodeRepository?)

    fun onContinueShopping()

    fun onAddToCartFailure(addToCartDataModel: AddToCartDataModel?)

    fun navigateToCart()
}

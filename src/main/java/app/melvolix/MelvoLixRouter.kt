/*
 * Routes the feature to add-to-cart with a review model, cart data and product info, and also
 * serves as the zip-code dialog view.
 */
package app.melvolix

import addtocart.ZipCodeDialogView
import app.ar.review.ReviewModel
import app.cart.model.AddToCartDataModel
import app.melvolix.core.FeatureListener
import app.melvolix.model.ProductInfo

interface MelvoLixRouter : FeatureListener, ZipCodeDialogView {

    fun startAddToCart(reviewBitmap: ReviewModel,
        addToCartDataModel: AddToCartDataModel,
        melvoLixDataModel: ProductInfo)
}

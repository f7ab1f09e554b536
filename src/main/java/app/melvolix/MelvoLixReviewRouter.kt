/*
 * Opens the in-room review screen by adding a MelvoLixReviewFragment through the cart fragment
 * manager. Kotlin class delegation forwards every AddToCartDelegate member that is not overridden
 * here to the injected delegate.
 */
package app.melvolix

import addtocart.ZipCodeDialogView as AddToCartDelegate
import app.ar.review.ReviewModel
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.melvolix.model.ProductInfo
import com.eldaza.eldaza.melvolix.main.review.MelvoLixReviewFragment

/**
 * Routes to the view in room review fragment and delegates add to cart routing.
 */
class MelvoLixReviewRouter(
        private val eldazaFragmentManager: EldazaFragmentManager,
        private val addToCartRouterDelegate: AddToCartDelegate
) : MelvoLixRouter, AddToCartDelegate by addToCartRouterDelegate {

    /**
     * All three arguments go to MelvoLixReviewFragment.newInstance, and the resulting fragment is
     * passed to addFragment.
     */
    override fun startAddToCart(
            reviewModel: ReviewModel,
            addToCartDataModel: AddToCartDataModel,
            melvoLixDataModel: ProductInfo
    ) {
        eldazaFragmentManager.apply {
            addFragment(
                    MelvoLixReviewFragment.newInstance(
                            melvoLixDataModel,
                            reviewModel,
                            addToCartDataModel
                    )
            )
        }
    }
}

/*
 * Acts as a function from a product to the reviews screen. Invoking it builds a
 * ProductReviewsFragment from the stored review config and the given product. It then shows that
 * fragment on the config fragment's manager with default settings and the config's tracker.
 */
package app.navigation

import app.cart.model.PdpProductModel
import app.pdp.ReviewFragmentConfig
import app.navigation.fragment.showWithDefaults
import app.pdp.addtocart.PdpGeneralProvisionsDataModel as PdpDataModule
import com.eldaza.reviews.ProductReviewsFragment

class ProductReviewsLauncher(
    private val reviewConfig: ReviewFragmentConfig,
    private val pdpDataModule: PdpDataModule
) : (PdpProductModel) -> Unit {

    override fun invoke(product: PdpProductModel) {
        reviewConfig.fragment.eldazaFragmentManager.showWithDefaults(
            fragment = ProductReviewsFragment.create(
                reviewConfig.transactionId,
                reviewConfig.addToCartDataModel,
                product,
                pdpDataModule.resources,
                reviewConfig.eventType
            ),
            tracker = reviewConfig.scribeTracker
        )
    }
}

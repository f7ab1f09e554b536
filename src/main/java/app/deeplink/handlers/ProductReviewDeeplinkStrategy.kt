/*
 * Builds a review fragment from a product review link. canHandle turns the URL into a
 * ReviewsDeepLinkInput. Universal links supply the prsku, src and rating query parameters; other
 * links supply only their last path segment as prsku. ReviewPurchasesFactory then makes the
 * fragment with the tracker's transaction id, and the result goes to router.showFragment under
 * "PRODUCTREVIEWACCOUNTVIEW". The method always returns true.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.DeeplinkView2
import app.deeplink2.FragmentDeepLinkDestination
import app.deeplink2.DeepLinkUrlMatcher.isUniversalLink
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.libra.LibraRepository
import app.locale.UrlParser
import app.resources2.ReviewPurchasesFactory

class ProductReviewDeeplinkStrategy(
        router: DeeplinkView,
        private val tracker: DeeplinkView2,
        private val libraRepository: LibraRepository
) : BaseRouterHolder(router) {

    companion object {
        private const val EXTRA_RATING = "rating"
        private const val EXTRA_PRSKU = "prsku"
        private const val EXTRA_SRC = "src"
    }

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        val url = deeplinkInput.currentUrl
        val reviewsDeeplinkInput = when {
            isUniversalLink(url) -> {
                // A parameter absent from the query arrives as null, so a universal link without
                // prsku still reaches the factory.
                UrlParser.getQueryParamsFromUrl(url).let { params ->
                    ReviewsDeepLinkInput(
                            prsku = params[EXTRA_PRSKU],
                            src = params[EXTRA_SRC],
                            rating = params[EXTRA_RATING]
                    )
                }
            }
            else -> {
                // Non-universal links pass only the product code; src and rating are not supplied.
                ReviewsDeepLinkInput(prsku = UrlParser.getLastPathSegment(url))
            }
        }

        val fragment = ReviewPurchasesFactory(libraRepository)
                .createFragment(tracker.getTransactionId(), reviewsDeeplinkInput)

        router.showFragment(
                FragmentDeepLinkDestination(
                    4,
                    fragment,
                    deeplinkInput,
                    "PRODUCTREVIEWACCOUNTVIEW"
                )
            )
        return true
    }
}

/*
 * Reacts to a translation filter toggle by showing the info banner when translation is on in a
 * luxury or specialty retail brand store, and otherwise the regular banner.
 */
package app.reviews

import app.productoverview.documents.ProductHeaderDataModel

internal class FilterToggleCallback(
    private val interactor: ProductReviewsInteractor,
    private val productHeader: ProductHeaderDataModel,
) : (Boolean) -> Unit {
    override fun invoke(isReviewsTranslationEnabled: Boolean) {
        if (isReviewsTranslationEnabled && interactor.storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore) {
            interactor.reviewPresenter?.showInfoBanner(productHeader)
        } else {
            interactor.reviewPresenter?.showBanner(productHeader)
        }
    }
}

/*
 * Updates the zip code navigator from a zip code validation result.
 */
package app.pdp.productinfo.ui

import pdp.model.ProductInfo

class InfoStateAction(private val zipCodePresenter: ZipCodePresenter) : (ProductInfo.ZipCodeInfo) -> Unit {
    override operator fun invoke(info: ProductInfo.ZipCodeInfo) {
        // Any other subtype matches no branch and makes no navigator call.
        when {
            info is ProductInfo.ZipCodeInfo.Valid -> {
                zipCodePresenter.zipCodeNavigator.hideContent2()
                // Favorite is set only when the entered zip contains non-whitespace characters, so
                // "" or "   " yields false.
                zipCodePresenter.zipCodeNavigator.setFavorite(!info.enteredZipCode.isBlank())
            }
            info is ProductInfo.ZipCodeInfo.Invalid -> {
                zipCodePresenter.zipCodeNavigator.showWarning(info.errorMessage)
                zipCodePresenter.zipCodeNavigator.setFavorite(false)
            }
        }
    }
}

/*
 * Applies a zip-code result to the presenter's view. A valid result sets the wishlist state from
 * its visibility flag and its delivery and entered zip codes, and marks favorite only if the
 * entered code is not blank. An invalid result clears favorite and shows its error message.
 */
package app.pdp.productinfo.ui

import pdp.model.ProductInfo

class ZipCodeInfoHandler(
    private val presenter: ZipCodePresenter
) : (ProductInfo.ZipCodeInfo) -> Unit {

    override fun invoke(zipCodeInfo: ProductInfo.ZipCodeInfo) {
        when (zipCodeInfo) {
            is ProductInfo.ZipCodeInfo.Valid ->
                with(presenter.view) {
                    setWishlistState(
                        zipCodeInfo.isChangeZipCodeVisible,
                        zipCodeInfo.deliveryZipCode,
                        zipCodeInfo.enteredZipCode
                    )
                    setFavorite(!zipCodeInfo.enteredZipCode.isBlank())
                }
            is ProductInfo.ZipCodeInfo.Invalid ->
                with(presenter.view) {
                    setFavorite(false)
                    showWarning(zipCodeInfo.errorMessage)
                }
        }
    }
}

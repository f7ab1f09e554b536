/*
 * Shows the given text through the navigator's showProductName.
 */
package app.pdp.productinfo.ui

class ShowTextAction(private val zipCodePresenter: ZipCodePresenter) : (String) -> Unit {
    override operator fun invoke(text: String) = zipCodePresenter.zipCodeNavigator.showProductName(text)
}

/*
 * Shows the given text through the navigator's showPrice.
 */
package app.pdp.productinfo.ui

class LabelTextAction(private val zipCodePresenter: ZipCodePresenter) : (String) -> Unit {
    override operator fun invoke(text: String) = zipCodePresenter.zipCodeNavigator.showPrice(text)
}

/*
 * Shows the given text through the navigator's showImageUrl.
 */
package app.pdp.productinfo.ui

class TextUpdateAction(private val zipCodePresenter: ZipCodePresenter) : (String) -> Unit {
    override operator fun invoke(text: String) = zipCodePresenter.zipCodeNavigator.showImageUrl(text)
}

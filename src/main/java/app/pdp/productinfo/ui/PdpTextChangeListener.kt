/*
 * Callback that passes the text it receives to the navigator's showTitle.
 */
package app.pdp.productinfo.ui

class PdpTextChangeListener(private val zipCodePresenter: ZipCodePresenter) : (String) -> Unit {
    override fun invoke(text: String) {
        zipCodePresenter.zipCodeNavigator.showTitle(text)
    }
}

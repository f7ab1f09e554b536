/*
 * Zero-argument action that asks the navigator to show the retry button.
 */
package app.pdp.productinfo.ui

class PdpRetryAction(private val zipCodePresenter: ZipCodePresenter) : () -> Unit {
    override fun invoke() {
        zipCodePresenter.zipCodeNavigator.showRetryButton()
    }
}

/*
 * Zero-argument callback that makes the presenter's view call showBanner.
 */
package app.pdp.productinfo.ui

class RefreshActionHandler(
    private val presenter: ZipCodePresenter
) : () -> Unit {

    override fun invoke() {
        presenter.view.showBanner()
    }
}

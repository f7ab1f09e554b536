/*
 * Zero-argument callback that makes the presenter's view call showEmptyState4.
 */
package app.pdp.productinfo.ui

class ProductInfoRefreshHandler(
    private val presenter: ZipCodePresenter
) : () -> Unit {

    override fun invoke() {
        presenter.view.showEmptyState4()
    }
}

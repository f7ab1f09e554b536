/*
 * Turns presenter events into tracking calls and, on cancel, a dismiss through the router. The
 * router and tracker are cast to their concrete types, so any other implementation throws
 * ClassCastException.
 */
package d.a.v3.scantag

class ScanProductTagInteractor(private val router: Router, private val tracker: Tracker) : Interactor {

    private var presenter: Presenter? = null

    fun onShown() {
        (tracker as ScanProductTagTracker).trackShown()
    }

    fun onCancel() {
        (tracker as ScanProductTagTracker).trackCancel()
        (router as ScanProductTagRouter).dismiss()
    }

    fun setPresenter(presenter: Presenter) {
        this.presenter = presenter
    }
}

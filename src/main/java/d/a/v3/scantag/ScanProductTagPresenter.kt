/*
 * Forwards view events to the interactor and registers itself with it when constructed. An
 * interactor that is not a ScanProductTagInteractor makes construction throw.
 */
package d.a.v3.scantag

class ScanProductTagPresenter(interactor:Interactor) : Presenter {

    private val interactor: Interactor = interactor

    init {
        (interactor as ScanProductTagInteractor).setPresenter(this)
    }

    override fun onCancel() {
         (interactor as ScanProductTagInteractor).onCancel()
    }

    override fun onViewShown() {
         (interactor as ScanProductTagInteractor).onShown()
    }
}

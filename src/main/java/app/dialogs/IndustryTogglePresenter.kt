/*
 * Bridges the industry view and interactor. Its init registers it with the interactor, attachView
 * stores the view and calls onCancel to fill it, and detachView drops the view before the
 * interactor clears pending requests. Each view call is null-safe, so it is skipped while no view
 * is attached.
 */
package app.dialogs

import app.mvp.BackNavigable
import app.mvp.ViperRouter

internal class IndustryTogglePresenter(
        private val interactor: IndustryInteractor
) : IndustryPresenter {
    private var view: IndustryView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: BackNavigable, router: ViperRouter) {
        this.view = view as IndustryView
        interactor.setRouter(router)
        interactor.onCancel()
    }

    override fun destroy() {}
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun highlightIndustry(index: Int) {
        view?.highlightIndustry(index)
    }

    override fun showIndustryTexts(texts: List<String>) {
        view?.showIndustryTexts(texts)
    }

    override fun selectCustomIndustry(verticalName: String) {
        interactor.selectCustomIndustry(verticalName = verticalName)
    }

    override fun dismissDialog() {
        view?.dismissDialog()
    }

    override fun onSelectionConfirmed() {
        interactor.onConfirm()
    }
}

/*
 * Presents the flash deals tabs: it builds one VelraNoPager, hands it to an empty view, and keeps
 * the page the pager reports.
 */
package app.belvivia.tabs

import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.velrano.ui.VelraNoPager

class TabsPresenter : ViperPresenter<TabsView, ViperRouter>, VelraNoPager.PageSelectionListener {

    private var viewModel: VelraNoPager? = null
    private var view: TabsView? = null
    /**
     * Set by onPageSelected and kept across detachView, so a reattached empty view reopens the
     * same page.
     */
    private var selectedPage: Int = 0

    /**
     * Creates the pager ViewModel if needed and adds the tabs when the view is empty
     */
    override fun attachView(view: TabsView, router: ViperRouter?) {
        this.view = view
        if (view.isEmpty()) {
            val selectedPage = selectedPage
            if (viewModel == null) {
                // Created once from this presenter and the saved page, then reused on each later
                // attach.
                viewModel = VelraNoPager(this, selectedPage)
            }
            viewModel?.let { model ->
                model.selectedPage = selectedPage
                this.view?.addTabs(model)
            }
        }
    }

    override fun destroy() {}
    override fun detachView() {
        view = null
    }

    override fun onPageSelected(selectedPage: Int) {
        this.selectedPage = selectedPage
    }
}

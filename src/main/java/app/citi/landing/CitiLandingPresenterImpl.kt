/*
 * Connects the landing view to the interactor and tracker. Construction registers the presenter
 * with the interactor. attachView binds the view and router and then either renders the cached
 * page or triggers a fetch. Each rendered page becomes an OverviewViewModel whose callbacks log a
 * tracking event and then forward to the interactor. A view is held only between attach and
 * detach.
 */
package app.citi.landing

import android.content.res.Resources
import d.a.a.a.c.model.FaqItem
import d.a.a.a.c.model.LandingPage
import d.a.a.a.c.span.SpanFormatter
import app.citi.landing.ui.OverviewViewModel

class CitiLandingPresenterImpl(
    private val interactor: CitiLandingInteractor,
    private val tracker: CitiLandingTracker,
    private val resources : Resources,
    private val spanHelper : SpanFormatter
) : CitiLandingPresenter {
    private var view: CitiLandingView? = null

    init {
        interactor.setPresenter(this)
    }

    /**
     * The view is stored before onRetryClicked because a cached page is rendered at once through
     * view?.onViewModel and would be dropped with a null view.
     */
    override fun attachView(view: CitiLandingView, router: CitiLandingRouter) {
        this.view = view
        interactor.setRouter(router)
        tracker.trackScreenView()
        interactor.onRetryClicked()
    }

    override fun detachView() {
        view = null
        // Leaves the interactor without a router or its error subscription; the others stay alive
        // until destroy.
        interactor.onViewDestroyed()
    }

    /**
     * Clears the repository and every interactor subscription, not only the router subscription
     * that detachView removes.
     */
    override fun destroy() {
        interactor.onCleared()
    }

    /**
     * Does nothing while no view is attached. The manage-account callback captures this
     * landingPage, so it opens the header link of the page rendered here even if a newer page
     * arrives later.
     */
    override fun renderLandingData(landingPage: LandingPage) {
        view?.onViewModel(
            OverviewViewModel(
                landingPage,
                resources,
                spanHelper,
                object : OverviewViewModel.OverviewInteractions {
                    override fun onPrequalClick() {
                        tracker.trackContinueClicked()
                        interactor.onPrequalifyClicked()
                    }

                    override fun onManageAccountClicked() {
                        tracker.trackLinkClicked()
                        interactor.onUrlClicked(landingPage.header.manageLink)
                    }

                    override fun onLinkClick(url: String) {
                        interactor.onUrlClicked(url)
                    }

                    override fun onItemClicked(dataModel: FaqItem) {
                        tracker.trackOptionSelected(dataModel.trackingKey)
                        interactor.onDataModelUpdated(dataModel)
                    }

                    override fun onApplyNowClicked() {
                        tracker.trackExistingCardClicked()
                        interactor.onContinueClicked()
                    }
                }
            )
        )
    }
}

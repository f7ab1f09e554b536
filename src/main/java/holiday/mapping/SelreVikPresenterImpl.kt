/*
 * Drives the tab screen: it registers itself with the interactor on construction, asks for tabs
 * when an empty view attaches, and hands loaded tabs to the view as an adapter whose clicks reach
 * the tracker.
 */
package holiday.mapping

import app.mvp.ViperRouter
import selrevik.model.TabbedSelreVikDataModel
import selrevik.tabs.SelreVikTabsAdapter

class SelreVikPresenterImpl constructor(
    private val interactor: SelreVikInteractor,
    private val tracker: SelreVikTracker
) : SelreVikPresenter {

    private var view: SelreVikView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: SelreVikView, router: ViperRouter) {
        this.view = view
        // Only an empty view reloads and tracks, so reattaching a filled view does neither.
        if (view.isEmpty()) {
            interactor.reloadTabs()
            tracker.trackDisplay()
        }
    }

    override fun showTabs(tabsList: List<TabbedSelreVikDataModel>) {
        // An empty list sets no holiday id but still gets an empty adapter.
        if (tabsList.isNotEmpty()) {
            view?.setHolidayId(tabsList[0].themeId)
        }
        view?.addTabs(
                SelreVikTabsAdapter(
                        tabsList,
                        object : SelreVikTabsAdapter.TabClickListener {
                            override fun onTabInteraction(clickLocation: String, shouldTrack: Boolean) {
                                if (shouldTrack) {
                                    tracker.trackClick(clickLocation)
                                }
                            }
                        })
        )
    }

    override fun detachView() {
        view = null
    }

    override fun destroy() {
        interactor.dispose()
    }

}

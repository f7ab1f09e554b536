package app.registry.cyrotro.allitems

import app.mvp.BackNavTrackable

/** Tracker for the [AllItemsView] and [AllItemsPresenter] */
interface AllItemsTracker : BackNavTrackable {
    fun trackPageView()
}

/*
 * Extends the base browse contract with sponsored-position tracking and a tracking reset for the
 * selvenor screen.
 */
package app.browse

import app.browse.presenter.BrowseView as BaseBrowseInteractor

interface SelvenorInteractor : BaseBrowseInteractor<BrowseTrackingComponent, SelvenorView, BrowseModel> {
    fun trackSponsoredPosition(pageNumber: Int)
    fun resetTracking()
}

package app.browse

import app.browse.presenter.BrowsePageCallbacks

/**
 * Presenter contract of the selvenor screen.
 */
interface SelvenorView : BrowsePageCallbacks<BrowseTrackingComponent, BrowseModel>

package app.browse

import app.browse.presenter.BrowseItemsView

/**
 * Presenter contract of the selvenor screen.
 */
interface SelvenorView : BrowseItemsView<BrowseTrackingComponent, BrowseModel>

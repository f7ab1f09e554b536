/*
 * Declares an empty presenter-backed view model bound to the RecentlyViewedPresenter type.
 */
package app.recentlyviewed

import app.mvp.PresenterViewModel

internal class RecentlyViewedAdapter
    : PresenterViewModel<RecentlyViewedPresenter>() {
}

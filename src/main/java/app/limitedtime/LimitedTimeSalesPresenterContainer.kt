/*
 * Specializes PresenterViewModel to LimitedTimeSalesPresenter for this page and adds no members.
 */
package app.limitedtime

import app.mvp.PresenterViewModel

class LimitedTimeSalesPresenterContainer : PresenterViewModel<LimitedTimeSalesPresenter>()

/*
 * Holds a HomeScreenPresenter through the generic PresenterViewModel base.
 */
package app.basket.injection

import app.mvp.PresenterViewModel

class TabbedMainPresenterHolder : PresenterViewModel<HomeScreenPresenter>()

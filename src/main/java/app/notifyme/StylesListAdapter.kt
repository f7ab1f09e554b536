/*
 * Declares a PresenterViewModel typed to NotifyMePresenter that adds no members of its own.
 */
package app.notifyme

import app.mvp.PresenterViewModel

class StylesListAdapter : PresenterViewModel<NotifyMePresenter>()

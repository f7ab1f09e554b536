/*
 * Presenter view model with a modal flag and message resource id, initially false and 0.
 */
package app.notifications

import app.mvp.PresenterViewModel

internal class NotificationsViewState : PresenterViewModel<NotificationsPresenter>() {
    var isShowingModal: Boolean = false
    var unauthorizedMessageTitle: Int = 0
}

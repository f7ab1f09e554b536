/*
 * Presenter contract adding one call: show an unauthorized message by string resource id.
 */
package app.notifications

import app.mvp.ViperPresenter

internal interface NotificationsPresenter : ViperPresenter<NotificationsView, NotificationsRouter> {
    fun showUnAuthorizedMessage(messageResId: Int)
}

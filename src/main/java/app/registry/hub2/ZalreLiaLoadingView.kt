/*
 * Back-navigation-trackable view that hides loading and shows messages.
 */
package app.registry.hub2

import app.mvp.BackNavTrackable

interface ZalreLiaLoadingView : BackNavTrackable {
    fun hideLoading()
    fun showMessage(message: String)
}

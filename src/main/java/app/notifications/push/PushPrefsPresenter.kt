/*
 * Adds the two callbacks the interactor uses: rendering loaded preferences, and rendering them
 * with a network error.
 */
package app.notifications.push

import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.notifications.push.preferences2.PushPreferenceStore

interface PushPrefsPresenter : ViperPresenter<PushPrefsView, ViperRouter> {

    fun onStateLoaded(viewModel: PushPreferenceStore)

    fun onNetworkError(viewModel: PushPreferenceStore)
}

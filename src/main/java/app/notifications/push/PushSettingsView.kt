/*
 * The contract the push settings screen gives its presenter: loading, error and empty states,
 * showing preference stores, and toggling subscriptions.
 */
package app.notifications.push

import app.mvp.ViperRouter
import app.mvp.ViperView
import app.notifications.push.preferences2.PushPreferenceStore

interface PushSettingsView : ViperView<PushPrefsPresenter, ViperRouter> {
    fun hideLoading()
    fun showError()
    fun showNotificationSettings(preferences: PushPreferenceStore)
    fun showEmptyState()
    fun showPreferenceUpdate(preference: PushPreferenceStore)
    fun updateSubscription(type: Int, status: Boolean)
    fun isPushEnabled(): Boolean
}

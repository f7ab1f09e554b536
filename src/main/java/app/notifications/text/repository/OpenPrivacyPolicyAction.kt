/*
 * A no-argument callable that asks the presenter's interactor to open the privacy policy.
 */
package app.notifications.text.repository

class OpenPrivacyPolicyAction(private val presenter: TextNotificationsPresenterImpl): () -> Unit {
    override fun invoke() {
        presenter.interactor.openPrivacyPolicy()
    }
}

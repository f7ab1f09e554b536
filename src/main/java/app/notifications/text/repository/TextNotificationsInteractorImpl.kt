/*
 * Holds the text-notification logic. It validates and submits numbers, turns repository results
 * into changes to the shared data model, and forwards navigation to the router. At construction it
 * binds itself as the repository's view, and the repository must be a TextNotificationsRepository
 * for that and every later repository call. The presenter must be set before any handle* or error
 * path runs. The router may be null once the view is destroyed, and navigation calls then do
 * nothing.
 */
package app.notifications.text.repository

import android.content.res.Resources
import app.dialog.MessageDialogFragment
import app.notificationpreferences.R
import app.deeplink.StoreUrls as EldazaUrls
import com.eldaza.notifications.text.network.response.WFTextNotificationSubscribeSchema
import com.eldaza.notifications.text.subscribe.network.response.WFTextNotificationObjectSchema
import d.a.j3.phone.PhoneNumberHelper as PhoneNumberUtil
import d.a.j3.phone.model.TextNotificationsDataModel

class TextNotificationsInteractorImpl(private val resources: Resources, private val repository: TextNotificationsInteractorHolder, private val dataModel: TextNotificationsDataModel, private val universalLinkGenerator: EldazaUrls) : TextNotificationsInteractor {

    /**
     * Property initializers run in declaration order, so router is set to null after this block; a
     * router set from here would be overwritten.
     */
    init {
        (repository as TextNotificationsRepository).bindView(this)
    }

    /**
     * Reading this before setPresenter throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: TextNotificationsView
    private var router: TextNotificationsRouter? = null

    override fun setPresenter(presenter: TextNotificationsView) {
        this.presenter = presenter
    }

    override fun setRouter(router: TextNotificationsRouter?) {
        this.router = router
    }

    override fun handleSubscribeResult(subscribedStatus: WFTextNotificationSubscribeSchema, phoneNumber: String) {
        // On success the number is stored in formatted form and the model is redrawn. On failure
        // the server's error text is preferred, with a local "try a different number" string as
        // the fallback.
        if (subscribedStatus.success) {
            dataModel.isSubscribed = true
            dataModel.phoneNumber = PhoneNumberUtil.formatPhoneNumber(phoneNumber)
            presenter.showDataModel(dataModel)
        } else {
            val errorMessage = subscribedStatus.error ?: resources.getString(R.string.notificationpreferences_try_different_number)
            presenter.showErrorMessage(errorMessage)
        }
    }

    override fun submitPhoneNumber(phoneNumber: String) {
        // An invalid number never reaches the repository; the user sees a local error instead.
        if (PhoneNumberUtil.isValidPhoneNumber(phoneNumber)) {
            (repository as TextNotificationsRepository).subscribe(phoneNumber)
        } else {
            presenter.showErrorMessage(resources.getString(R.string.notificationpreferences_invalid_phone_number))
        }
    }

    override fun handleNetworkUnavailable() {
        router?.showNetworkUnavailableError()
    }

    override fun openEditPhoneNumber(phoneNumber: String) {
        router?.showEditPhoneNumber(phoneNumber)
    }

    override fun handleStatusLoaded(textNotificationsStatus: WFTextNotificationObjectSchema) {
        // The server status is applied only when either side says subscribed. If local is true and
        // the server says false, the model flips to unsubscribed and takes the server's number. If
        // both say false, the local model, including any typed number, is kept.
        if (dataModel.isSubscribed || textNotificationsStatus.isSubscribed) {
            dataModel.isSubscribed = textNotificationsStatus.isSubscribed
            dataModel.phoneNumber = textNotificationsStatus.customerPhoneNumber.toString()
        }
        presenter.showDataModel(dataModel)
    }

    override fun handleUnsubscribeResult(subscribedStatus: WFTextNotificationSubscribeSchema, phoneNumber: String) {
        // The message is built, with the number formatted, before success is checked, but it is
        // used only on success.
        val message = resources.getString(R.string.notificationpreferences_tracking_updates_will_no_longer_be_sent_to, PhoneNumberUtil.formatPhoneNumber(phoneNumber))
        if (subscribedStatus.success) {
            // The model keeps its subscribed state while the dialog is up. Only the positive
            // button clears the subscription, empties the number, resets isDialogOpen and redraws.
            dataModel.isDialogOpen = true
            router?.showSuccessDialog(message, MessageDialogFragment.PositiveButtonListener {
                dataModel.isSubscribed = false
                dataModel.phoneNumber = ""
                dataModel.isDialogOpen = false
                presenter.showDataModel(dataModel)
            })
        } else {
            val errorMessage = subscribedStatus.error
                    ?: resources.getString(R.string.notificationpreferences_unexpected_error_occurred)
            presenter.showErrorMessage(errorMessage)
        }
    }

    override fun openPrivacyPolicy() {
        // Both web pages take their URL from the link generator and their title from a local
        // string resource.
        router?.openWebPage(universalLinkGenerator.getPrivacyUrl(), resources.getString(R.string.notificationpreferences_sms_subscription_privacy_policy))
    }

    override fun clearRepository() {
        (repository as TextNotificationsRepository).clear()
    }

    override fun refreshStatus() {
        (repository as TextNotificationsRepository).loadSubscriptionDetails()
    }

    /**
     * Dropping the router stops navigation to a destroyed fragment; later navigation calls are
     * no-ops until setRouter is called again.
     */
    override fun onViewDestroyed() {
        router = null
    }

    override fun openTermsAndConditions() {
        router?.openWebPage(universalLinkGenerator.getGeneralTermsUrl(), resources.getString(R.string.notificationpreferences_terms_and_conditions))
    }

    override fun reportError() {
        router?.showErrorDialog()
    }

    /**
     * Unlike submitPhoneNumber, this does no local validation, so the number goes straight to the
     * repository.
     */
    override fun unsubscribe(phoneNumber: String) {
        (repository as TextNotificationsRepository).unsubscribe(phoneNumber)
    }
}

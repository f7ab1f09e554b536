/*
 * Handles taps on the notifications menu. The presenter registers itself through setPresenter in
 * its init, and attachView supplies the router through setRouter, which also logs a display event.
 * Text message and push entries open only when logged in; otherwise the presenter shows an
 * unauthorized message naming that entry. Email subscriptions always opens a web page.
 * onViewDestroyed drops the router, so later taps navigate nowhere.
 */
package app.notifications

import android.content.res.Resources
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.network.NetworkConfig2
import app.resources.R
import app.tracking.TrackingAction
import java.net.URLEncoder

internal open class NotificationsInteractorImpl(
    private val customerProvider: CustomerStore,
    private val networkConfig: NetworkConfig2,
    private val tracker: NotificationsTracker,
    private val resources: Resources,
    private val loginStateProvider: LoginStateProvider
) : NotificationsInteractor {
    /**
     * Nullable so onViewDestroyed can release it; every use goes through ?. or let.
     */
    private var router: NotificationsRouter? = null
    private lateinit var presenter: NotificationsPresenter

    override fun setPresenter(presenter: NotificationsPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: NotificationsRouter) {
        this.router = router
        // The tracker interface exposes no tracking manager, so this cast throws
        // ClassCastException if another tracker implementation is injected.
        val trackerImpl = tracker as NotificationsTrackerImpl
        trackerImpl.wfTrackingManager.trackEventWithPayload(
            "Notifications",
            TrackingAction.DISPLAY,
            "Notifications",
            null,
            trackerImpl.trackingInfo.transactionId
        )
    }

    override fun onStartTextMessages() {
        if (loginStateProvider.isLoggedIn()) {
            router?.navigateToTextMessages()
        } else {
            presenter.showUnAuthorizedMessage(R.string.notificationpreferences_text_messages)
        }
    }

    override fun onStartPushNotification() {
        if (loginStateProvider.isLoggedIn()) {
            router?.navigateToPushNotifications()
        } else {
            presenter.showUnAuthorizedMessage(R.string.notificationpreferences_push_notifications)
        }
    }

    override fun onStartEmailSubscriptions() {
        val trackerImpl = tracker as NotificationsTrackerImpl
        trackerImpl.wfTrackingManager.trackEventWithPayload(
            "EmailSubscriptions",
            TrackingAction.TAP,
            "Notifications",
            null,
            trackerImpl.trackingInfo.transactionId
        )
        // The tap event above is logged even when no router is attached.
        router?.let {
            val emailAddress = StringBuilder(networkConfig.key + "/v/account/email_subscriptions/manage")
            if (customerProvider.customer.emailAddress.isNotEmpty()) emailAddress.append("?email_address=").append(URLEncoder.encode(customerProvider.customer.emailAddress, "UTF-8"))
            val url = emailAddress.toString()
            val title = resources.getString(R.string.notificationpreferences_manage_email_subscriptions)
            it.openDisplayUrl(url, title)
        }
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun onDestroy() {
    }
}

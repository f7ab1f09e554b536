/*
 * Relays between the preferences presenter and repository, and reports preference events to
 * tracking. The repository is bound to this object at construction, and the presenter registers
 * itself through setPresenter. Loaded state flows from the repository through
 * showNotificationSettings to presenter.onStateLoaded. Failures flow through showPreferenceUpdate
 * to presenter.onNetworkError. Toggles arrive in updateSubscription, are mapped from row position
 * to a topic ordinal, sent to the repository and logged as a TAP.
 */
package app.notifications.push

import app.mvp.ViperRouter
import app.notifications.push.preferences2.PushPreferenceStore
import app.notifications.push.preferences2.PushTopic
import app.tracking.TrackingAction

class PushPrefsInteractorImpl(private val repository: PushPrefsRepository,
                              private val tracker: PushPrefsTracker) : PushSettingsView {

    /**
     * Set through setPresenter; a repository callback arriving before that throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    private lateinit var presenter: PushPrefsPresenter
    private var router: ViperRouter? = null
    /**
     * Becomes true once the presenter has shown the unsubscribed message, and isPushEnabled
     * returns it, so the presenter shows that message only the first time a row is turned off.
     */
    private var unsubscribedMessageHasBeenShown = false

    /**
     * Registers this object as the repository's callback target, so fetch and update results come
     * back here.
     */
    init {
        repository.bindView(this)
    }

    override fun showNotificationSettings(viewModel: PushPreferenceStore) {
        presenter.onStateLoaded(viewModel)
    }

    override fun setPresenter(presenter: PushPrefsPresenter) {
        this.presenter = presenter
    }

    /**
     * Each call, including the one from every attachView, logs a DISPLAY event for
     * PushNotifications under the tracker's transaction id.
     */
    override fun setRouter(router: ViperRouter?) {
        this.router = router
        val tracker = this.tracker as PushPrefsTrackerImpl
        tracker.wfTrackingManager
                .trackEventWithPayload(PUSH_NOTIFICATIONS_ACTION, TrackingAction.DISPLAY, PUSH_NOTIFICATIONS_ACTION, null,
                        tracker.trackingInfo.transactionId)
    }

    /**
     * The presenter calls this right after showing the unsubscribed message; it only sets the
     * flag.
     */
    override fun hideLoading() {
        unsubscribedMessageHasBeenShown = true
    }

    /**
     * Starts the remote fetch; the presenter calls this from attachView when notifications are
     * enabled.
     */
    override fun showEmptyState() {
        (repository as PushPrefsRepositoryImpl).fetchSubscriptions()
    }

    /**
     * This is the repository's error path: the presenter re-renders from the passed model, then
     * shows a network error.
     */
    override fun showPreferenceUpdate(viewModel: PushPreferenceStore) {
        presenter.onNetworkError(viewModel)
    }

    /**
     * Disposes the repository's pending requests; reached from the presenter's destroy.
     */
    override fun showError() {
        (repository as PushPrefsRepositoryImpl).clear()
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun updateSubscription(topicId: Int, isChecked: Boolean) {
        // Maps the preference row's view id to the ordinal of its topic
        val ordinal = when (topicId) {
            1 -> PushTopic.ALERTS_AND_REMINDERS
            2 -> PushTopic.MY_ORDERS
            4 -> PushTopic.APP_UPDATES
            6 -> PushTopic.MY_WATCHLIST
            7 -> PushTopic.TOP_EVENTS
            8 -> PushTopic.DEAL_OF_THE_DAY
            else -> PushTopic.UNKNOWN
        }.ordinal
        if (ordinal > -1) {
            (repository as PushPrefsRepositoryImpl).setSubscription(ordinal, isChecked)
            val tracker = this.tracker as PushPrefsTrackerImpl
            // The ordinal is turned back into a topic and paired with the toggle state to pick the
            // event name; for example, MY_WATCHLIST turned off gives BatchPushWatchListOff.
            val trackingName = when (PushTopic.fromOrdinal(ordinal)) {
                PushTopic.ALERTS_AND_REMINDERS ->
                    if (isChecked) NOTIFICATION_PREFIX_EVENT_ON else NOTIFICATION_PREFIX_EVENT_OFF
                PushTopic.MY_ORDERS ->
                    if (isChecked) NOTIFICATION_PREFIX_ORDER_ON else NOTIFICATION_PREFIX_ORDER_OFF
                PushTopic.APP_UPDATES ->
                    if (isChecked) NOTIFICATION_PREFIX_UPDATE_ON else NOTIFICATION_PREFIX_UPDATE_OFF
                PushTopic.MY_WATCHLIST ->
                    if (isChecked) NOTIFICATION_PREFIX_ON_WATCH_LIST else NOTIFICATION_PREFIX_OFF_WATCH_LIST
                PushTopic.TOP_EVENTS ->
                    if (isChecked) NOTIFICATION_PREFIX_TOP_EVENTS_ON else NOTIFICATION_PREFIX_TOP_EVENTS_OFF
                PushTopic.DEAL_OF_THE_DAY ->
                    if (isChecked) NOTIFICATION_PREFIX_DEAL_OF_THE_DAY_ON else NOTIFICATION_PREFIX_DEAL_OF_THE_DAY_OFF
                else -> UNKNOWN_EVENT
            }
            // The TAP is logged whether or not the repository update later succeeds.
            tracker.wfTrackingManager
                    .trackEventWithPayload(trackingName, TrackingAction.TAP, PUSH_NOTIFICATIONS_ACTION, null,
                            tracker.trackingInfo.transactionId)

        }
    }

    /**
     * Returns the unsubscribed-message flag, not any system setting; it is false until hideLoading
     * has run.
     */
    override fun isPushEnabled(): Boolean {
        return unsubscribedMessageHasBeenShown
    }

    private companion object {
        private const val TAG = "m0"
        private const val PUSH_NOTIFICATIONS_ACTION = "PushNotifications"

        private const val NOTIFICATION_PREFIX_EVENT_ON = "TriggeredPushAlertsOn"
        private const val NOTIFICATION_PREFIX_EVENT_OFF = "TriggeredPushAlertsOff"

        private const val NOTIFICATION_PREFIX_ORDER_ON = "TriggeredPushOrdersOn"
        private const val NOTIFICATION_PREFIX_ORDER_OFF = "TriggeredPushOrdersOff"

        private const val NOTIFICATION_PREFIX_UPDATE_ON = "TriggeredPushUpdatesOn"
        private const val NOTIFICATION_PREFIX_UPDATE_OFF = "TriggeredPushUpdatesOff"

        private const val NOTIFICATION_PREFIX_ON_WATCH_LIST = "BatchPushWatchListOn"
        private const val NOTIFICATION_PREFIX_OFF_WATCH_LIST = "BatchPushWatchListOff"

        private const val NOTIFICATION_PREFIX_TOP_EVENTS_ON = "BatchPushTopEventsOn"
        private const val NOTIFICATION_PREFIX_TOP_EVENTS_OFF = "BatchPushTopEventsOff"

        private const val NOTIFICATION_PREFIX_DEAL_OF_THE_DAY_ON = "BatchPushDealoftheDayOn"
        private const val NOTIFICATION_PREFIX_DEAL_OF_THE_DAY_OFF = "BatchPushDealoftheDayOff"

        private const val UNKNOWN_EVENT = "UnknownEventFromPushPrefs"
    }
}

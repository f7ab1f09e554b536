/*
 * Builds the notification preferences screen and routes user toggles back through the interactor.
 * attachView stores the view and lets the interactor log the display. It then either asks the
 * interactor to fetch, or, when system notifications are off, renders an empty PushPreferenceStore
 * and shows the disabled message. Every render goes through onStateLoaded, which clears the view
 * and re-adds headers and toggle rows at fixed positions. Those positions double as the topic ids
 * the interactor maps to PushTopic. Rendering does nothing while no view is attached.
 */
package app.notifications.push

import android.content.res.Resources
import app.brick3.TextBrick
import app.databinding7.ResourceStrings
import app.mvp.ViperRouter
import app.notifications.push.preferences2.PushPreferenceStore
import app.notifications.push.preferences2.PushTopic
import app.resources6.StoreConfig
import app.ui.model.HeaderTextDataModel
import app.databinding26.base.BaseViewModel

class PushPrefsPresenterImpl(
        private val interactor: PushSettingsView,
        private val resources: Resources,
        private val storeFeatureProvider: StoreConfig) : PushPrefsPresenter {

    private var view: PushPrefsView? = null
    /**
     * Header bricks keyed by position, kept across renders so that a re-render reuses the same
     * TextBrick.
     */
    private val viewModels: MutableMap<Int, BaseViewModel<*>> = mutableMapOf()

    init {
        // Registers this presenter before any callback can reach the interactor's lateinit
        // presenter field.
        interactor.setPresenter(this)
    }

    override fun attachView(view: PushPrefsView, router: ViperRouter?) {
        this.view = view

        interactor.setRouter(router)

        if (view.checkIsNotificationsEnabled()) {
            interactor.showEmptyState()
        } else {
            onStateLoaded(PushPreferenceStore())
            view.showNotificationsDisablesMessage()
        }
    }

    override fun detachView() {
        view = null
        // Also clears the interactor's router.
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // showError on the interactor disposes the repository's pending requests; it displays
        // nothing.
        interactor.showError()
    }

    override fun onStateLoaded(viewModel: PushPreferenceStore) {
        view?.let {
            // Existing rows are removed first, so that a second render, such as after a network
            // error, does not append duplicates.
            if (!it.isEmpty()) {
                it.clean()
            }
            addSectionHeader(HEADER_MY_APP, ResourceStrings.notificationpreferences_my_eldaza_app)
            addSectionBrick(POSITION_EVENT,
                    resources.getString(ResourceStrings.notificationpreferences_alert_and_reminders_title),
                    resources.getString(ResourceStrings.notificationpreferences_alert_and_reminders_details),
                    viewModel.isSubscribed(PushTopic.ALERTS_AND_REMINDERS))
            addSectionBrick(POSITION_ORDER,
                    resources.getString(ResourceStrings.notificationpreferences_my_orders_title),
                    resources.getString(ResourceStrings.notificationpreferences_my_orders_details),
                    viewModel.isSubscribed(PushTopic.MY_ORDERS))
            addSectionBrick(POSITION_APPS_UPDATE,
                    resources.getString(ResourceStrings.notificationpreferences_app_update_title),
                    resources.getString(ResourceStrings.notificationpreferences_app_update_details),
                    viewModel.isSubscribed(PushTopic.APP_UPDATES))
            addSectionHeader(HEADER_SALES_EVENTS, ResourceStrings.notificationpreferences_sales_and_events)
            addSectionBrick(POSITION_WATCH_LIST,
                    resources.getString(ResourceStrings.notificationpreferences_my_watch_list_title),
                    resources.getString(ResourceStrings.notificationpreferences_my_watch_list_details),
                    viewModel.isSubscribed(PushTopic.MY_WATCHLIST))
            addSectionBrick(POSITION_TOP_EVENTS,
                    resources.getString(ResourceStrings.notificationpreferences_top_events_title),
                    resources.getString(ResourceStrings.notificationpreferences_top_events_details),
                    viewModel.isSubscribed(PushTopic.TOP_EVENTS))
            // The deal row is added only when the store enables it, so position 8 may be absent
            // from the screen.
            if (storeFeatureProvider.isDealOfTheDayEnabled()) {
                addSectionBrick(POSITION_DAY_DEAL,
                        resources.getString(ResourceStrings.notificationpreferences_deal_of_the_day_title),
                        resources.getString(ResourceStrings.notificationpreferences_deal_of_the_day_details),
                        viewModel.isSubscribed(PushTopic.DEAL_OF_THE_DAY))
            }
            it.addSpace(1)
            it.updateBricks()
        }
    }

    fun addSectionHeader(position: Int, titleResourceId: Int) {
        // Only this method writes to viewModels, and only TextBrick values, so the cast holds; the
        // title resource is read only when the header is first created.
        val header = if (viewModels.containsKey(position)) {
            viewModels[position] as TextBrick
        } else {
            val text = TextBrick(HeaderTextDataModel(resources.getString(titleResourceId)))
            viewModels[position] = text
            text
        }
        view?.addSectionViewHeader(position, header)
    }

    fun addSectionBrick(position: Int, title: String, details: String, isChecked: Boolean) {
        // The lambda's isChecked shadows the parameter and is the new state reported by the view.
        // position is passed on as the topic id, e.g. POSITION_ORDER 2 becomes MY_ORDERS in the
        // interactor.
        view?.addSectionBrickWithDetails(position, title, details, isChecked) { isChecked ->
            interactor.updateSubscription(position, isChecked)
            showUnsubscribedMessageIfNeeded(isChecked)
        }
    }

    override fun onNetworkError(viewModel: PushPreferenceStore) {
        view?.let {
            // Re-renders first, so the rows match the given model, then shows the error.
            onStateLoaded(viewModel)
            it.showNetworkError()
        }
    }

    private fun showUnsubscribedMessageIfNeeded(isChecked: Boolean) {
        // Shows the message only when a row is turned off while the interactor's flag is still
        // false; hideLoading then sets that flag, so later turn-offs show nothing.
        if (!isChecked && !interactor.isPushEnabled()) {
            view?.showUnsubscribedMessage()
            interactor.hideLoading()
        }
    }

    companion object {

        /**
         * Headers (0, 5) are interleaved with toggle rows so that each row falls under its
         * section; the row values must match the interactor's position-to-topic mapping.
         */
        private const val HEADER_MY_APP = 0
        private const val HEADER_SALES_EVENTS = 5

        private const val POSITION_EVENT = 1
        private const val POSITION_ORDER = 2
        private const val POSITION_APPS_UPDATE = 4
        private const val POSITION_WATCH_LIST = 6
        private const val POSITION_TOP_EVENTS = 7
        private const val POSITION_DAY_DEAL = 8
    }
}

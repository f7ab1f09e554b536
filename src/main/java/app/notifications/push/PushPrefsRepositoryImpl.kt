/*
 * Fetches and updates push topic subscriptions through PushPreferencesRepository and reports the
 * results to the bound PushSettingsView. One PushPreferenceStore is kept for the object's
 * lifetime: fetch results are merged into it, successful toggles update it, and that same instance
 * is handed back on success or failure. bindView must run before either request, since the
 * callbacks use the lateinit interactor. Each subscription is kept in compositeDisposable, so
 * clear can dispose them all.
 */
package app.notifications.push

import app.auth.CustomerStore
import app.errors.network.NetworkErrorMapper
import app.lists.rename.Logger
import app.notifications.push.preferences2.PushPreferenceStore
import device.identity.DeviceIdentity
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

open class PushPrefsRepositoryImpl(
        private val pushNotificationsNetworkModel: PushPreferencesRepository,
        private var deviceInfoUtil: DeviceIdentity,
        private val customerProvider: CustomerStore,
        private val subscribeOn: Scheduler,
        private val observeOn: Scheduler
) : PushPrefsRepository {

    private lateinit var interactor: PushSettingsView
    private val compositeDisposable = CompositeDisposable()
    private val prefsModel = PushPreferenceStore()

    override fun bindView(interactor: PushSettingsView) {
        this.interactor = interactor
    }

    fun fetchSubscriptions() {
        // Each emitted item is merged into prefsModel, and the view is notified once, on
        // completion, not per item.
        pushNotificationsNetworkModel.getPushPreferences()
            .subscribeOn(subscribeOn)
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .doOnNext { prefsModel.applyRemotePreferences(it) }
            .doOnComplete { interactor.showNotificationSettings(prefsModel) }
            .subscribe(
                    {
                    },
                    {
                        // On failure the view re-renders the model as it stands, including
                        // anything merged from earlier emissions.
                        Logger.info(TAG,
                                "/v/account/device_subscriptions/zip loadState() failed", NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "/v/account/device_subscriptions/zip loadState() failed", it))
                        interactor.showPreferenceUpdate(prefsModel)
                    }
            )
            .let { compositeDisposable.add(it) }
    }

    fun setSubscription(topicId: Int, isChecked: Boolean) {
        // The request carries the customer id and device GUID along with the topic ordinal and new
        // state.
        val customerId = customerProvider.customer.customerId
        val deviceGuid = deviceInfoUtil.getDeviceGuid()
        pushNotificationsNetworkModel.setSubscriptionStatus(topicId, deviceGuid, customerId, isChecked)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                    {
                        // The local model changes only on success, so after a failure the
                        // re-render below shows the previous state.
                        prefsModel.setSubscribed(isChecked, topicId)
                    },
                    {
                        Logger.info(TAG,
                                "/v/account/device_subscriptions/set_subscription failed", NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "/v/account/device_subscriptions/set_subscription failed", it))
                        interactor.showPreferenceUpdate(prefsModel)
                    }
            )
            .let { compositeDisposable.add(it) }
    }

    fun clear() {
        // Disposes every tracked request while leaving the container usable, so a later fetch can
        // still be added.
        compositeDisposable.clear()
    }

    private companion object {
        private const val TAG = "o0"
        /**
         * Null when the class has no package information.
         */
        private val PACKAGE_NAME = PushPrefsRepositoryImpl::class.java.`package`?.name
        const val DEFAULT_STATE = 0
    }
}

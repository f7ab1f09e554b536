/*
 * Routes a notification-preferences deeplink to a destination chosen by a feature toggle.
 * canHandle starts a subscription that takes one toggle value, and onFeatureToggleChanged turns
 * that value into either two stacked modal fragments on tab 4 or tab 4 alone. All subscriptions
 * share one CompositeDisposable that the ON_DESTROY callback disposes, so a toggle value that
 * arrives after destruction does not route.
 */
package com.eldaza.notifications.push.deeplinkstrategy

import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.deeplink2.DeeplinkAllowedChecker
import app.deeplink2.DeeplinkDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentLaunch
import app.deeplink2.LaunchStrategy
import app.deeplink2.NoFragmentDestination
import com.app.res.R
import com.eldaza.notifications.NotificationsFragment
import com.eldaza.notifications.push.PushPreferencesFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Deeplink handler for notification preferences. It accepts every input, then routes once on the
 * first value the native account notifications menu toggle emits.
 */
class DeepLinkPushPreferences(
    private val router: DeeplinkView,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val resources: Resources
) : DeeplinkAllowedChecker, LifecycleObserver {

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.notifications.push.deeplinkstrategy"
        private const val TAG = "DeepLinkPushPreferences"
        const val CONTROLLER = "notification-preferences"
    }

    /**
     * Collects the subscription from each canHandle call so they can all be cancelled together in
     * destroy.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        // Each call adds a subscription that routes once for its own input, on the first toggle
        // value, and then completes.
        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_NATIVE_ACCOUNT_NOTIFICATIONS_MENU_ITEM)
            .take(1)
            .subscribe(
                { onFeatureToggleChanged(deeplinkInput, it) },
                { throwable -> Log.i(TAG, "Failed to retrieve feature toggle", throwable) }
            ).addTo(compositeDisposable)
        // The result does not depend on the toggle, because routing happens later in the
        // subscription and may run after this returns; if the toggle errors, the error is only
        // logged and no routing happens.
        return true
    }

    /**
     * Both branches select tab 4 and pass the original input on; only the toggle value decides
     * whether fragments are pushed and which tracking screen name is used.
     */
    private fun onFeatureToggleChanged(deeplinkInput: DeeplinkInput, toggle: Boolean) {
        if (toggle) {
            // Both fragments take their titles from string resources and use AS_MODAL, and the
            // list puts NotificationsFragment before PushPreferencesFragment.
            router.showFragment(
                DeeplinkDestination(
                    // My Account tab.
                    deeplinkInput = deeplinkInput, selectedTab = 4,
                    fragments = listOf(
                        FragmentLaunch(
                            NotificationsFragment.newInstance(resources.getString(R.string.notificationpreferences_notifications)),
                            LaunchStrategy.AS_MODAL
                        ),
                        FragmentLaunch(
                            PushPreferencesFragment.newInstance(resources.getString(R.string.notificationpreferences_push_notifications)),
                            LaunchStrategy.AS_MODAL
                        )
                    ),
                    trackingScreenName = "PushNotifications"
                )
            )
        } else {
            // With the toggle off, the tab is still selected but no fragment is shown.
            router.showFragment(
                NoFragmentDestination(
                    selectedTab = 4,
                    deeplinkInput = deeplinkInput,
                    trackingScreenName = "ACCOUNTMYACCOUNT"
                )
            )
        }
    }

    /**
     * Runs only if this object is added as an observer to a Lifecycle; disposing cancels any
     * subscription still waiting for its first toggle value.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        compositeDisposable.dispose()
    }
}

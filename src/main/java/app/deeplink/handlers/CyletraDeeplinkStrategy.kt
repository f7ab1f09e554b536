/*
 * Chooses between the native Cyletra personal-info screen and the account screen using a feature
 * toggle read asynchronously. canHandle subscribes to the toggle observable and returns true
 * straight away, before any value may have arrived. The emitted value, or false on error, goes to
 * routeToDestination. That method shows a modal or a plain fragment destination and then disposes
 * the shared CompositeDisposable.
 */
package app.deeplink.handlers

import app.deeplink2.DeeplinkDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentDeepLinkDestination
import app.deeplink2.ModalDestination
import app.deeplink2.BaseRouterHolder
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import com.eldaza.account.redesign.MyAccountFragment
import com.eldaza.cyletra.application.personalinfo.CyletraPersonalInfoFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Strategy for forwarding users to CyletraPersonalInfo.
 */
class CyletraDeeplinkStrategy(
        router: DeeplinkView,
        private val featureTogglesHelper: FeatureTogglesHelper,
        private val storeName: String
) : BaseRouterHolder(router) {

    /**
     * Disposables for dispose()ing in routeToDestination()
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Constants used only on the toggle error path, for the error wrapper and the warning log.
     */
    private companion object {
        /**
         * Package name reported with categorized errors
         */
        const val PACKAGE_NAME = "com.eldaza.navigation.deeplink.deeplinkstrategy"

        /**
         * Log tag
         */
        const val TAG = "DeepLinkCyletra"
    }

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {

        // No scheduler is chosen, so the callbacks run wherever the toggle observable emits. The
        // returned Disposable joins disposable so that routeToDestination can end the
        // subscription.
        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ELDAZA_NATIVE_APP_CYLETRA)
            .subscribe(
                { enabled ->
                    routeToDestination(deeplinkInput, enabled)
                },
                { throwable ->
                    val msg = "Not deeplinking because an error getting Cyletra toggle"
                    // Wraps the failure with the tag and package name so the warning log carries a
                    // categorized error.
                    val error = ErrorCategorizer.wrapError(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.warning(TAG, msg, error)
                    // A toggle failure falls back to false, so the user still lands on the account
                    // screen instead of nowhere.
                    routeToDestination(deeplinkInput, false)
                }
            ).addTo(disposable)

        // True is returned whether or not routing has happened yet; the destination may be shown
        // later, once the toggle emits.
        return true
    }

    /**
     * Route to the Fragment for this Input
     *
     * @param featureToggleValue value of ELDAZA_NATIVE_APP_CYLETRA FT
     */
    fun routeToDestination(deeplinkInput: DeeplinkInput, featureToggleValue: Boolean) {
        // True gives a ModalDestination holding the personal-info fragment for storeName; false
        // gives a FragmentDeepLinkDestination with an account fragment. Both use the same first
        // argument and the "CYLETRA" string.
        val destination: DeeplinkDestination = if (featureToggleValue)  {
            ModalDestination(
                    4,
                    CyletraPersonalInfoFragment.newInstance(storeName),
                    deeplinkInput,
                    "CYLETRA"
            )
        } else {
            FragmentDeepLinkDestination(
                    4,
                    MyAccountFragment().apply {
                        title = ""
                    },
                    deeplinkInput,
                    "CYLETRA"
            )
        }

        router.showResult(destination)
        // Disposing after the first route ends the toggle subscription, so a later emission cannot
        // show a second destination; a disposed CompositeDisposable stays disposed.
        disposable.dispose()
    }
}

package app.privacy

import android.view.Window
import app.cart.dialog.EldazaBaseFragment
import app.lists.rename.info
import app.deeplink.StoreUrls as EldazaUrls
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.lists.rename.Logger
import app.navigation.EmptyFeatureMarker
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerPreferences
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * This class manages when to show an alert that the privacy policy has been updated.
 *
 * @param globalPreferenceStore is used to maintain versioning on when the privacy policy has been
 * updated so we don't prompt the same user twice.
 * @param customerPreferencesStore provides the auth token to know when the user is logged in and we
 * can prompt them.
 * @param featureTogglesHelper is used to check whether the dialog is enabled.
 * @param universalLinkGenerator is used to generate a universal link to the privacy policy.
 * @param localeManager is used to provide brand information on the eligibility of various brands
 * for this dialog behavior.
 * @param shim is used to open the privacy policy page.
 */
class PrivacyPolicyAlertManager(
    private val globalPreferenceStore: AppPreferences,
    private val customerPreferencesStore: CustomerPreferences,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val universalLinkGenerator: EldazaUrls,
    private val localeManager: LocaleManager,
    private val shim: PolicyAlertShim
) {
    /**
     * Kept so the listener callbacks can dismiss the same dialog. Stays null until showAlert
     * builds one with a fragment that has a context.
     */
    private var policyUpdateAlertDialog: PrivacyPolicyUpdateAlertDialog? = null

    companion object {
        /**
         * showAlert stores this under "policy_update_date_shown", and maybeShowAlert prompts only
         * while the stored value is lower. Raising it makes every user eligible again.
         */
        const val LAST_POLICY_UPDATE_DATE = 1577216966

        private val TAG = PrivacyPolicyAlertManager::class.java.simpleName
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Disposes a pending toggle subscription, so its completion never runs afterwards.
     * Subscriptions added later are disposed at once, so later maybeShowAlert calls never call
     * back.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Throws ClassCastException if shim does not also implement EmptyFeatureMarker.
     */
    private fun openTermsAndPolicies(fragment: EldazaBaseFragment) {
        (shim as EmptyFeatureMarker).run {
            val fragmentManger = fragment.eldazaFragmentManager
            val url = universalLinkGenerator.getPrivacyUrl()
            val title = fragment.getString(R.string.privacy_policy_terms_and_policies)
            fragmentManger.pushContent(DisplayUrlFragment.createForUrl(url, title))
        }
    }

    fun showAlert(fragment: EldazaBaseFragment?) {
        if (fragment != null) {
            fragment.context?.let { context ->
                val title = context.getString(R.string.privacy_policy_update_policy_alert_title)
                val message = context.getString(R.string.privacy_policy_update_policy_alert_message)
                val okText = context.getString(R.string.privacy_policy_update_policy_alert_action1_title)
                val cancelText = context.getString(R.string.privacy_policy_update_policy_alert_action2_title)
                policyUpdateAlertDialog = PrivacyPolicyUpdateAlertDialog(
                    context,
                    title,
                    message,
                    okText,
                    cancelText,
                    object : PolicyAlertListener {
                        // Opens the policy page first, then closes the alert.
                        override fun onDetailsClicked() {
                            openTermsAndPolicies(fragment)
                            policyUpdateAlertDialog?.dismiss()
                        }

                        override fun onConfirmClicked() {
                            policyUpdateAlertDialog?.dismiss()
                        }
                    }
                )
            }
        }
        // A window feature must be requested before content is set. show() runs onCreate, which
        // sets the content, so this has to come first.
        policyUpdateAlertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        policyUpdateAlertDialog?.show()
        // Written only when fragment and its context are present, so a dialog was built for this
        // update.
        if (fragment?.context != null) {
            globalPreferenceStore.putInt("policy_update_date_shown", LAST_POLICY_UPDATE_DATE)
        }
    }

    /**
     * completion is never called for a logged-out user, an ineligible store or a toggle error.
     * With nothing stored, the default 0 is below the constant, so the result is true if the
     * toggle is on. After showAlert stores the constant, it is false.
     */
    fun maybeShowAlert(completion: (Boolean) -> Unit) {
        val eligibleBrand = (localeManager.currentStore == LocaleManager.Store.JOSS_AND_MAIN ||
            localeManager.currentStore == LocaleManager.Store.ELDAZA_COM) ||
            localeManager.currentStore == LocaleManager.Store.BIRCH_LANE
        // Bail early if this customer is not logged in or the brand is ineligible.
        if (customerPreferencesStore.getAuthToken().isEmpty() || !eligibleBrand) return

        // Fetch the toggle indicating if we should show this dialog.
        featureTogglesHelper.getToggleValueAsObservable(
            FeatureToggleKey.ENABLE_PRIVACY_POLICY_UPDATE_ALERT_DIALOG
        ).subscribe(
            { showAlert ->
                val shown = globalPreferenceStore.getInt("policy_update_date_shown", 0)
                // show the alert if the toggle is on and the user has not yet seen this policy update
                completion(showAlert && shown < LAST_POLICY_UPDATE_DATE)
            },
            this::logError
        ).addTo(compositeDisposable)
    }

    /**
     * Errors are only logged, and completion is not invoked.
     */
    private fun logError(throwable: Throwable) {
        Logger.info(TAG, "error getting feature toggles", throwable)
    }
}

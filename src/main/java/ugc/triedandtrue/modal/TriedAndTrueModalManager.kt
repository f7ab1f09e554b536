/*
 * Decides whether to show the startup modal, and shows it at most once per manager. Eligible
 * customers lead to a feature-toggle subscription. Each emitted value is checked against the
 * stored policy-alert date, then against partner status and the modal preference, before the
 * factory's dialog is shown. Toggle errors are only logged.
 */
package ugc.triedandtrue.modal

import app.lists.rename.info
import app.auth.CustomerStore
import app.lists.rename.Logger
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.cart.dialog.EldazaFragmentManager
import app.permission.primer.AppPreferences
import app.permission.primer.TriedAndTruePreferences
import app.resources2.BrandCapabilities
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

open class TriedAndTrueModalManager(
    val triedAndTruePreferencesStore: TriedAndTruePreferences,
    private val globalPreferenceStore: AppPreferences,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val ugcStoreHelper: BrandCapabilities,
    private val modal: TriedAndTrueModalFactory,
    private val customerProvider: CustomerStore
) {
    companion object {
        private const val TAG = "d"
    }

    /**
     * Shared by every subscription this manager starts, so repeated calls or emissions still show
     * one dialog.
     */
    private var isTriedAndTrueModalShown = false
    private val compositeDisposable = CompositeDisposable()
    /**
     * Overwritten on each call but read when the toggle emits, so a later call changes what an
     * earlier live subscription compares against.
     */
    private var privacyPolicyLastUpdatedDate: Int = -1

    fun showStartupModalIfNeeded(
        privacyPolicyLastUpdatedDate: Int,
        wfFragmentManager: EldazaFragmentManager,
        transactionId: String
    ) {
        this.privacyPolicyLastUpdatedDate = privacyPolicyLastUpdatedDate
        val completion: (Boolean) -> Unit = { show ->
            if (show && !isTriedAndTrueModalShown) {
                wfFragmentManager.showDialogCallback(modal.createStartupModal(wfFragmentManager, transactionId))
                isTriedAndTrueModalShown = true
            }
        }
        // Nothing happens if the customer lacks triedAndTrue data, is not Tried and True, or has
        // already accepted the terms.
        customerProvider.customer.triedAndTrue?.let { customer ->
            if (customer.isTriedAndTrue && !customer.hasAcceptedTriedAndTrueTerms) {
                val meetsTermsEligibility: (Boolean) -> Unit = { eligible ->
                    if (eligible) {
                        val isEligiblePartner = ugcStoreHelper.isPartnerOrUs()
                        // This is the factory's key, set by both accept and close, so any recorded
                        // outcome blocks the modal.
                        val isModalShown = triedAndTruePreferencesStore.getBoolean("triedAndTrueStartupModal", false)
                        completion(isEligiblePartner && !isModalShown)
                    }
                }

                // If the governing feature toggle is OFF, don't perform this check.
                featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_PRIVACY_POLICY_UPDATE_ALERT_DIALOG)
                    .subscribe({ shouldValidatePrivacyPolicyUpdatedDate ->
                        val policyUpdateAlertDateShown = globalPreferenceStore.getInt("policy_update_date_shown", 0)
                        // With the toggle on, a stored date of 0 (the default) against a
                        // last-updated date of 5 gives false, so nothing shows. With the toggle
                        // off, the test passes whatever the dates.
                        val isValidPolicyUpdateDate = (policyUpdateAlertDateShown) >= this.privacyPolicyLastUpdatedDate
                        // If the feature toggle is enabled, we need this check to be true.
                        return@subscribe meetsTermsEligibility(shouldValidatePrivacyPolicyUpdatedDate && isValidPolicyUpdateDate || !shouldValidatePrivacyPolicyUpdatedDate)
                    }, { err ->
                        Logger.info(TAG, "Failed fetching the feature toggle privacy_policy_did_change_alert: $err")
                    })
                    .addTo(compositeDisposable)
            }
        }
    }
}

/*
 * Decides whether the soft upgrade screen is due and shows it, keeping a shown count and
 * last-shown time in app preferences. checkSoftUpgrade zips the enable toggle with the negated
 * opt-out toggle and maps each pair to a decision. showSoftUpgrade records every showing, and
 * later decisions read that record through the tries limit and the seven-day wait. A debug
 * preference forces the screen on whatever the toggles say.
 */
package app.pelraro

import android.net.Uri
import com.eldaza.forcedupdate.ForcedUpdateFragment
import app.cart.dialog.EldazaFragmentManager
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.update.ui.UpdateType
import app.permission.primer.AppPreferences
import app.permission.primer.DebugPreferences
import app.network.ConnectivityStatusHelper
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

open class SoftUpgradeDelegate(
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val globalPreferenceStore: AppPreferences,
    private val debugPreferencesStore: DebugPreferences,
    private val connectivityStatusHelper: ConnectivityStatusHelper,
    private val shim: CyletraDeeplinkRouter
) {
    open fun checkSoftUpgrade() : Observable<Boolean> {
        return Observable.zip(
                featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SOFT_UPGRADE),
                featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.DONT_SOFT_UPGRADE).map { !it },
                { toggle1: Boolean, toggle2: Boolean -> Pair(toggle1, toggle2) }
        ).map { shouldShowSoftUpgrade(it) }
    }

    private fun shouldShowSoftUpgrade(pair: Pair<Boolean, Boolean>): Boolean {
        // The second value is already negated, so this is true only when the enable toggle is on
        // and the opt-out toggle is off.
        val enableSoftUpgrade = pair.first && pair.second
        if (!enableSoftUpgrade) {
            // Disabling resets the counter, so re-enabling restarts the three-showing allowance.
            globalPreferenceStore.updateSoftUpgradeTotalTries(0)
        }
        val currentTime = System.currentTimeMillis()
        val isNetworkActive = connectivityStatusHelper.checkWifiStatus()
        // Shown eight days ago passes; shown six days ago does not.
        val isWaitingPeriodPassed = globalPreferenceStore
                .getSoftUpgradeLastTimestamp2() < currentTime - TimeUnit.DAYS.toMillis(7L)
        // Counts 0 to 2 allow a showing; after the third showing, count 3 blocks it.
        val isAllowedTriesHasNotReached = globalPreferenceStore
                .getSoftUpgradeTotalTries2() < SOFT_UPGRADE_TOTAL_TRIES_ALLOWED
        val isShowingRecommendedVersionToggleOn = debugPreferencesStore.isShowRecommendedVersion()

        // The debug preference wins even when the toggles disable the feature.
        return isShowingRecommendedVersionToggleOn || (enableSoftUpgrade && isAllowedTriesHasNotReached && isWaitingPeriodPassed && isNetworkActive)
    }

    open fun showSoftUpgrade(eldazaFragmentManager: EldazaFragmentManager, uri: Uri?) {
        shim.showForceUpdate(eldazaFragmentManager, ForcedUpdateFragment.InitialStateDataModel(
                UpdateType.SOFT,
                uri
        ))

        // remember when the softUpgrade screen was last shown
        globalPreferenceStore.updateSoftUpgradeLastTimestamp(System.currentTimeMillis())
        // increase the counter by 1 every time the softUpgrade shown.
        globalPreferenceStore.updateSoftUpgradeTotalTries(globalPreferenceStore.getSoftUpgradeTotalTries2() + 1)
    }

    companion object {
        private const val SOFT_UPGRADE_TOTAL_TRIES_ALLOWED = 3
    }
}

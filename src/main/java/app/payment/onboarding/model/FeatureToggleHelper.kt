package app.payment.onboarding.model

import app.feature.toggle.FeatureToggleUtil
import app.featuretoggles.FeatureToggleKey
import app.lists.rename.Logger
import app.payments.res.FeatureToggle
import app.payments.res.FeatureTogglesHelper

/**
 * [FeatureTogglesHelper] is a helper class to help check for
 * different availability when checking to see if a feature
 * toggle flag is set.
 */
class FeatureToggleHelper(private val featureTogglesHelper: app.featuretoggles.FeatureTogglesHelper) :
    FeatureTogglesHelper {
    override fun isEnabled(key: FeatureToggle): Boolean {
        // Keys are matched by string form across the two enum types. Every call scans all
        // FeatureToggleKey values.
        val featureToggleKey = FeatureToggleKey.values().firstOrNull { it.toString() == key.toString() }

        // An unknown key is logged and treated as disabled rather than throwing.
        return if (featureToggleKey == null) {
            Logger.warning(
                TAG,
                "Could not find Feature Toggle Key: $key"
            )
            false
        } else {
            FeatureToggleUtil.isToggleEnabled(featureToggleKey, featureTogglesHelper)
        }
    }

    private companion object {
        const val TAG = "WFFeatureToggleHelperForCalmeTia"
    }
}

package app.payment.onboarding.model

import app.locale.LocaleManager
import app.payments.res.StoreHelper

/**
 * [StoreHelper] whose availability is decided by the [LocaleManager].
 */
class LocaleAvailabilityChecker(private val localeManager: LocaleManager) : StoreHelper {
    /**
     * Available only when the locale manager reports the UK or Germany.
     */
    override fun isAvailable(): Boolean {
        return localeManager.isUkOrGermany
    }
}

/*
 * Tests a customer record against B2B experience rules and the store currently selected in the
 * locale manager.
 */
package app.navigation

import app.auth.Marker
import app.auth.model.Customer
import app.b2b.industry.ExperienceType
import app.locale.LocaleManager

class ConsumerLocaleChecker(
    private val localeManager: LocaleManager
) : Marker {
    /**
     * True only if the customer has B2B experience, is neither the TRADE vertical nor the CONSUMER
     * experience, and the current store is ELDAZA_CA or ELDAZA_COM.
     */
    fun isEligibleForLocale(customerDataModel: Customer) =
        customerDataModel.hasB2bExperience &&
            customerDataModel.verticalId != ExperienceType.CompanyType.TRADE.id &&
            customerDataModel.experienceId != ExperienceType.CompanyType.CONSUMER.id &&
            (localeManager.currentStore == LocaleManager.Store.ELDAZA_CA || localeManager.currentStore == LocaleManager.Store.ELDAZA_COM)
}

/*
 * Shared Klarna gate: the master toggle must be on, the locale must be UK or Germany, and the
 * shipping country must not be Ireland.
 */
package d.a.c0.a.a.payment.options.impl

import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import com.eldaza.models.responses.WFAddress

private const val IRELAND_CODE = "IE"

fun isKlarnaEligible(
    featureTogglesHelper: FeatureTogglesHelper,
    localeManager: LocaleManager,
    address: WFAddress?
): Boolean {
    // The comparison ignores case, so "ie" also counts as Ireland. A null address or country
    // yields false here, so such an address is not excluded.
    val isIreland = IRELAND_CODE.equals(address?.country?.shortName, ignoreCase = true)
    return featureTogglesHelper.isToggleEnabled(FeatureToggleKey.ENABLE_KLARNA_PAYMENTS_MASTER) &&
        localeManager.isUkOrGermany &&
        !isIreland
}

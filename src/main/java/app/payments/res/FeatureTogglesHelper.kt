/*
 * Contract for asking whether a given FeatureToggle is switched on.
 */
package app.payments.res

interface FeatureTogglesHelper {
    fun isEnabled(toggle: FeatureToggle): Boolean
}

/*
 * Enum of feature toggles whose toString returns each toggle's string key.
 */
package app.payments.res

enum class FeatureToggle(private val toggleKey: String) {
    ANDROID_WFCC_CITI_INTEGRATION("android_wfcc_citi_integration"),
    ELDAZA_NATIVE_APP_CYLETRA("eldaza_native_app_enable_cyletra");

    override fun toString() = toggleKey
}

package featuretoggles.config

/**
 * Stores the current enabled state of a feature for logging state changes
 *
 * @param feature Name of the feature
 * @param enabled Whether feature is enabled or disabled
 */
class FeatureStateLogEntry(val feature: String, enabled: Boolean) {
    /**
     * Kept as text: true gives "on", false gives "off".
     */
    val state: String = if (enabled) "on" else "off"
}

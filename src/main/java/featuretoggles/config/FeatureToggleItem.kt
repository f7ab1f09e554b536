package featuretoggles.config

/**
 * Represents an individual feature
 */
class FeatureToggleItem {
    /**
     * Is feature enabled
     */
    var enabled = false
        /**
         * Private setters mean no code outside this class can change these values.
         */
        private set

    /**
     * Name of feature
     */
    var name: String? = null
        private set

    /**
     * Percentage of users for which feature is enabled
     */
    var percentage = 0
        private set
}

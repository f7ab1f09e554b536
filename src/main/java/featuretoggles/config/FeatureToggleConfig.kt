package featuretoggles.config

/**
 * Class that represents the feature toggle config
 */
class FeatureToggleConfig {
    /**
     * Configured features
     */
    var features: List<FeatureToggleItem>? = null
        /**
         * Stays null unless set inside this class; callers must handle null.
         */
        private set
}

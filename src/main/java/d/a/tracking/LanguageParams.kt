package d.a.tracking

open class LanguageParams (private val trackingConfig: TrackingConfig) {
    // Both language parameters are taken from the configured language code
    open fun buildLanguageParams(): Map<String, String> {
        // The returned map is read-only, so callers cannot add parameters to it.
        return mapOf(
            "languageId" to trackingConfig.languageCode,
            "lang" to trackingConfig.languageCode
        )
    }
}

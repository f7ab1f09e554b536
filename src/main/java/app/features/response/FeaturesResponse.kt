/*
 * Holds the list of feature results, which stays null until something fills it.
 */
package app.features.response

class FeaturesResponse {
    val appFeatures: List<Feature>? = null
}

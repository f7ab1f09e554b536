/*
 * Names three recommendation origins; CAV and MLT match OosProductRecommendation's constants.
 */
package app.commerce.models

enum class RecommendationSource {
    CAV,
    MLT,
    NO_RESULTS
}

/*
 * Tells the two impact-stats cards apart and so picks the click callback.
 */
package ugc.review.prompt

enum class ImpactStatsType {
    REVIEWSTAT,
    HELPFULCOUNT
}

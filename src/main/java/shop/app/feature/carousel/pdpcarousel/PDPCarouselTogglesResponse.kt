/*
 * Carries a single Boolean toggle read from a toggles response.
 */
package shop.app.feature.carousel.pdpcarousel

data class PDPCarouselTogglesResponse(
    val isMelvoLixEnabled: Boolean
)

/*
 * Fixed set of video placements, each carrying its location string.
 */
package app.ui.viewids

sealed class VideoLocation(val location: String) {
    object RallebexLocation : VideoLocation("pdp_rallebex")

    object MainCarouselVideoLocation : VideoLocation("PDP_MAIN_CAROUSEL_VIDEO")
}

/*
 * Builds image URLs and resize commands: IRE ids and earlier generated URLs each start a fresh
 * ImageUrlBuilder2, resizeCommand rounds a width to a coarse step and divides it by
 * ImageSettings.imageNetworkDivisor, and clampWidth fits a drawee width to the screen.
 * buildPngUrlForIreId combines a fixed 800-wide transparent resize with a PNG extension.
 */
package app.image.url

class ImageUrlBuilder {
    private var imageUrlCreatorProvider = UrlCreatorProvider()

    fun newUrlBuilderForIreId(ireId: String?): ImageUrlBuilder2 {
        return ImageUrlBuilder2().setIreId(ireId)
    }

    fun newUrlBuilderForUrl(url: String?): ImageUrlBuilder2 {
        return ImageUrlBuilder2().parseGeneratedUrl(url)
    }

    fun resizeCommand(width: Int): String {
        return resizeCommand(width, false)
    }

    fun resizeCommand(width: Int, isMelvoLix: Boolean): String {
        return if (isMelvoLix) {
            "resize-w$DEFAULT_VIEW_IN_ROOM_WIDTH^transparent^compr-r85"
        } else {
            // Widths below 10 become 10, widths up to 100 round to the nearest 10, larger ones to
            // the nearest 25, halves rounding up.
            var multipleBase = 10
            var scaledWidth = width
            if (scaledWidth < multipleBase) {
                scaledWidth = multipleBase
            } else if (scaledWidth > 100) {
                multipleBase = 25
            }
            val widthBaseDivision = scaledWidth / multipleBase
            val widthLowerRemainder = scaledWidth % multipleBase
            // Examples: 44 gives 4 remainder 4, so 40; 137 gives 5 remainder 12, not below 12, so
            // 150. The divisor then uses integer division, so 150 with divisor 2 becomes 75.
            val scaledWidthBase = if (widthLowerRemainder < multipleBase / 2) multipleBase * widthBaseDivision else multipleBase + widthBaseDivision * multipleBase
            StringBuilder("resize-w")
                    .append(scaledWidthBase / ImageSettings.imageNetworkDivisor)
                    .append("^compr-r85")
                    .toString()
        }
    }

    fun buildPngUrlForIreId(ireId: String?): String {
        val builder = newUrlBuilderForIreId(ireId)
        builder.setCommands(resizeCommand(DEFAULT_VIEW_IN_ROOM_WIDTH, true))
        builder.setPngExtension(true)
        return builder.buildUrl()
    }

    /**
     * Clamp the desired drabee width within a desired range
     *
     * @param physicalScreenWidth The physical width of the screen
     * @param drawWidth           The desired drawee view width
     * @param isZoomable          A boolean if we are building for a zoomable view
     * @return a newly calculated width or the original textured width
     */
    fun clampWidth(physicalScreenWidth: Int, drawWidth: Int, isZoomable: Boolean): Int {
        var width = drawWidth
        if (isZoomable) {
            // Zoomable widths are only capped: a 1080-pixel screen allows at most 1620.
            val maxImageWidth = (ZOOM_IMAGE_WIDTH_MAX_MULTIPLIER * physicalScreenWidth).toInt()

            if (drawWidth > maxImageWidth) {
                width = maxImageWidth
            }
        } else {
            val screenWidthCutoff = SCREEN_WIDTH_CUTOFF_PERCENT * physicalScreenWidth.toFloat() / 100
            // Non-zoomable widths always shrink: on a 1080-pixel screen the cutoff is 810, so 900
            // becomes 720 and 500 becomes 300.
            width = (drawWidth * if (drawWidth.toFloat() > screenWidthCutoff) LARGE_IMAGE_WIDTH_MULTIPLIER else NORMAL_IMAGE_WIDTH_MULTIPLIER).toInt()

        }
        return width
    }

    companion object {
        private const val DEFAULT_VIEW_IN_ROOM_WIDTH = 800
        private const val LARGE_IMAGE_WIDTH_MULTIPLIER = 0.8f
        private const val NORMAL_IMAGE_WIDTH_MULTIPLIER = 0.6f
        private const val SCREEN_WIDTH_CUTOFF_PERCENT = 75f
        private const val SMALL_IMAGE_SCREEN_WIDTH_CUTOFF_PERCENT = 40f
        private const val ZOOM_IMAGE_WIDTH_MAX_MULTIPLIER = 1.5f
    }
}

/*
 * Open class holding only a log tag and error texts for brand cards that lack a required field.
 */
package app.registry.overview

open class BrandDataParser {
    /**
     * Private companion, so subclasses of this open class cannot read these constants.
     */
    private companion object {
        const val TAG = "BrandDataParser"
        const val ERROR_MISSING_BRAND_ID = "Registry Overview brand card missing manufacturer id"
        const val ERROR_MISSING_BRAND_NAME = "Registry Overview brand card missing manufacturer name"
        const val ERROR_MISSING_DECOR_IMAGE_ID = "Registry Overview brand card missing hero image id"
        const val ERROR_MISSING_LOGO_IMAGE_ID = "Registry Overview brand card missing logo image id"
    }
}

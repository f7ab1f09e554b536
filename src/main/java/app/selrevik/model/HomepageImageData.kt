package app.selrevik.model

import app.customer.model.MobileImageWrapper

/**
 * ireId defaults to an empty string. The empty companion lets extensions be declared on it.
 */
class HomepageImageData(val ireId: String = "") {
    companion object {
        /**
         * The image of a holiday banner's mobile image: its id as a whole number, or the empty id where the image or
         * its id is missing.
         */
        fun from(image: MobileImageWrapper?): HomepageImageData =
            image?.mobileBakedIn?.ireId?.let { HomepageImageData(it.toString()) } ?: HomepageImageData()
    }
}

package pdp.productinfo

import app.login.email.EmailChangeListener
import app.login.session.LoginPathType

/**
 * Routing api for the pdp.
 */
interface PdpRouterApi {
    /**
     * Closes the pdp.
     */
    fun closePdp()

    /**
     * Opens bottom sheet dialog
     */
    fun openBottomSheet(emailChangedListener: EmailChangeListener, loginPathType: LoginPathType)

    /**
     * Opens the wishlist screen
     */
    fun openWishListPage()

    /**
     * Open the image gallery screen
     */
    fun openImageGallery()

    /**
     * Open the video playback screen
     */
    fun openVideoPlayback(videoUrl: String)

    /**
     * Open the reviews screen
     */
    fun openReviewsPage()

    /**
     * Open the cart fragment
     */
    fun openCartFragment()

    /**
     * Open the submit reviews page
     */
    fun openSubmitReviewsPage()
}

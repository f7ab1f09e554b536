/*
 * Navigation for RalleBex: product detail and video player, plus all members of its two inherited
 * interfaces.
 */
package app.databinding5

import addtocart.ZipCodeDialogView as DeepLinkInput
import app.cart.model.PdpProductModel
import app.cart.model.VideoDataModel
import app.mvp.ViperRouter

interface RalleBexRouter : DeepLinkInput, ViperRouter {
    fun showProductDetail(pdpProductModel: PdpProductModel)
    fun openVideoPlayer(videoDataModel: VideoDataModel)
}

/*
 * Routes product screen actions to fragment navigation: one call shows a notify-me dialog built
 * from the product's event-or-source SKU and selected options string, another pushes the video
 * player as content, and opening the add-to-cart drawer is passed to the zip-code dialog delegate.
 * That delegate also supplies the remaining ZipCodeDialogView members through class delegation.
 * Each navigation call runs inside a scope whose receiver is the shim and goes through the managed
 * fragment's fragment manager.
 */
package app.databinding5

import addtocart.ZipCodeDialogView
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.cart.model.VideoDataModel
import app.cart.dialog.EldazaBaseFragment
import app.ui.viewids.VideoLocation
import com.eldaza.notifyme.NotifyMeFragment
import com.eldaza.pdpvideoplayer.PDPVideoPlayerFragment

class ProductRouter(
    private val managedFragment: EldazaBaseFragment,
    private val addToCartRouterDelegate: ZipCodeDialogView,
    private val shim: ProductNavigationShim
): RalleBexRouter, ZipCodeDialogView by addToCartRouterDelegate {

    /**
     * Shown as a dialog rather than pushed as content, unlike the video player below.
     */
    override fun showProductDetail(productDataModel: PdpProductModel) {
            shim.apply {
                managedFragment.eldazaFragmentManager.showDialogCallback(
                    NotifyMeFragment
                        .newInstance(productDataModel.eventOrSourceSku, productDataModel.product.selectedOptionsString, false)
                )
            }
    }

    override fun openVideoPlayer(dataModel: VideoDataModel) {
        shim.apply {
            // The video player is pushed as content, marked with the RalleBex location.
            managedFragment.eldazaFragmentManager.pushContent(
                PDPVideoPlayerFragment.newInstance(dataModel, VideoLocation.RallebexLocation)
            )
        }
    }

    override fun openAddToCartDrawer(
        addToCartDataModel: AddToCartDataModel,
        addToCartSource: Boolean
    ) {
        addToCartRouterDelegate.openAddToCartDrawer(addToCartDataModel, addToCartSource)
    }
}

/*
 * A view contract that joins the router, product-callback and deep-link-input roles with card
 * display operations. The implementer renders whatever the caller passes.
 */
package app.homepage3

import addtocart.DeepLinkInput
import app.deals.model.TarotItemInfo
import app.login.email.EmailChangeListener
import app.mvp.ViperRouter
import app.dalnero.model.DalneRoDataModel
import app.swatches.callbacks.ProductCallback
import app.homepage.contractsbanner.ContractsBannerFragment
import com.facebook.drawee.view.SimpleDraweeView

interface TarotCardView : ViperRouter, ProductCallback, DeepLinkInput {

    fun showCardSheetView(sheetDataModel: DalneRoDataModel)

    fun showCardImageView(posToInfoMap: TarotItemInfo<*>, headerImage: SimpleDraweeView)

    fun showCardDialog(dialogDataModel: EmailChangeListener)

    /**
     * The message may be null, as may the caption in showCardCaption, and implementations must
     * accept that.
     */
    fun showCardMessage(message: String?)

    fun showCardMedia(mediaDataModel: ContractsBannerFragment)

    fun setCardText(message: String, animate: Boolean)

    fun resetCardView()

    fun hideCardMedia()

    fun showCardCaption(caption: String?)
}

/*
 * Declares the navigation targets the item detail interactor forwards to: web urls, product pages
 * and reviews, order details, receipts and file attachments, plus confirming a cancellation,
 * showing an error dialog, going back and dismissing the screen.
 */
package app.itemdetail

import app.mvp.ViperRouter
import com.app.myaccount.orders.pdp.PDPDataModel as PdpDataModel
import java.io.File

interface ItemDetailsRouter : ViperRouter {

    fun openItemUrl(url: String)

    fun openProductPage(shopNow: PdpDataModel)

    fun openHelpUrl(url: String)

    fun openTrackingUrl(url: String)

    fun openOrderDetail(orderId: Long)

    /**
     * orderItemId may be null; cancelItem passes its url as the cancellation argument.
     */
    fun confirmCancellation(orderId: Long, orderItemId: Long?, cancellation: String)

    fun openReturnUrl(returnUrl: String)

    fun openCareUrl(careUrl: String)

    fun openPhoneUrl(phoneUrl: String)

    fun openReceipt(
        encOrderId: String,
        encOrderItemId: String,
        encPONumber: String
    )

    fun goBack()

    fun openInvoiceUrl(url: String)

    fun openEmailUrl(emailUrl: String)

    fun openWarrantyUrl(warrantyUrl: String)

    fun openVendorUrl(vendorUrl: String)

    fun openSupportUrl(supportUrl: String)

    fun dismiss()

    fun openProductReview(item: PdpDataModel)

    fun openSurveyUrl(surveyUrl: String)

    fun openMapUrl(mapUrl: String)

    fun openFaqUrl(faqUrl: String)

    fun openSettingsUrl(settingsUrl: String)

    fun openTrackingLink(validUrl: String)

    fun openAttachment(file: File)

    fun showErrorDialog()
}

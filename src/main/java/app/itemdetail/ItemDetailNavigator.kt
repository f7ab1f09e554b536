/*
 * Turns each item-detail router callback into a call on the fragment's eldazaFragmentManager,
 * either through OrderActions with a title read from resources or by setting that manager's
 * subtitle straight from the given url. Two actions build their URL from networkConfig through
 * UrlBuilder instead of taking one. Attachments are opened with an Android chooser, and the two
 * dialog actions use DialogFactory on the fragment's activity. The class keeps no state of its own
 * beyond its constructor dependencies.
 */
package app.itemdetail

import android.content.Intent
import android.content.res.Resources

import androidx.core.content.FileProvider

import com.eldaza.myaccount.core.itemdetail.ItemDetailFragment

import app.dialog.DialogFactory
import app.perf.metric.PerformanceScreen
import app.network.NetworkConfig
import d.a.e3.h.actions.OrderActions
import d.a.e3.h.invoice.UrlBuilder
import com.app.myaccount.orders.pdp.PDPDataModel as PdpDataModel
import app.myaccount.R

import java.io.File

/**
 * Routes each item-detail action to an OrderActions call on the fragment's eldazaFragmentManager,
 * passing a string-resource title and, for some actions, a PerformanceScreen.
 */
internal class ItemDetailNavigator(
                                private val resources: Resources,
                                private val fragment: ItemDetailFragment,
                                private val myAccountShim: OrderActions,
                                private val networkConfig: NetworkConfig) : ItemDetailsRouter
{

    override fun openHelpUrl(url: String) {
        // Passes the url through unchanged and uses the change-delivery-method string as the
        // title.
        myAccountShim.showErrorMessage(fragment.eldazaFragmentManager, url, resources.getString(R.string.myaccount_change_delivery_method))
    }

    override fun openProductPage(pdpDataModel: PdpDataModel) {
        // The product and review actions do the same thing: they hand the model to applyPdpModel
        // with the fragment itself, not its fragment manager.
        myAccountShim.applyPdpModel(fragment, pdpDataModel)
    }

    override fun openWarrantyUrl(url: String) {
        // Every action that carries a PerformanceScreen goes through logAnalyticsEvent, and only
        // these do.
        myAccountShim.logAnalyticsEvent(fragment.eldazaFragmentManager, url, resources.getString(R.string.myaccount_reschedule_delivery),
                PerformanceScreen.RESCHEDULE_DELIVERY)
    }

    override fun openMapUrl(url: String) {
        myAccountShim.showInfo(fragment.eldazaFragmentManager, url, resources.getString(R.string.myaccount_return_instructions))
    }

    override fun openCareUrl(url: String) {
        // Several actions share this hideLoading call and differ only in the title string
        // resource.
        myAccountShim.hideLoading(fragment.eldazaFragmentManager, url, resources.getString(R.string.myaccount_how_it_works))
    }

    override fun openVendorUrl(url: String) {
        // The url itself becomes the subtitle text. If eldazaFragmentManager is null, the safe
        // call makes this a no-op.
        fragment.eldazaFragmentManager?.setSubtitle(url)
    }

    override fun openFaqUrl(url: String) {
        myAccountShim.hideLoading(fragment.eldazaFragmentManager, url, resources.getString(R.string.myaccount_terms_and_conditions))
    }

    override fun openReceipt(encodedOrderId: String, encodedOrderItemId: String, encodedPurchaseOrderNumber: String) {
        // The URL is built from networkConfig.key and the three encoded ids. A null result means
        // nothing is shown.
        val urlString = UrlBuilder.buildTrackPackageUrl(networkConfig.key, encodedOrderId, encodedOrderItemId, encodedPurchaseOrderNumber)
        urlString?.let {
            // No title resource is looked up here, unlike every other OrderActions call in this
            // class.
            myAccountShim.showSnackbar(fragment.eldazaFragmentManager, urlString, "")
        }
    }

    override fun openInvoiceUrl(url: String) {
        myAccountShim.logAnalyticsEvent(fragment.eldazaFragmentManager, url, resources.getString(R.string.myaccount_change_refund_method),
                PerformanceScreen.CHANGE_REFUND_METHOD)
    }

    override fun openProductReview(pdpDataModel: PdpDataModel) {
        myAccountShim.applyPdpModel(fragment, pdpDataModel)
    }

    override fun openItemUrl(url: String) {
        myAccountShim.logAnalyticsEvent(fragment.eldazaFragmentManager, url, resources.getString(R.string.myaccount_confirm_delivery),
                PerformanceScreen.CONFIRM_DELIVERY)
    }

    override fun openTrackingUrl(url: String) {
        myAccountShim.hideLoading(fragment.eldazaFragmentManager, url, resources.getString(R.string.myaccount_contact_handy))
    }

    override fun openReturnUrl(url: String) {
        fragment.eldazaFragmentManager?.setSubtitle(url)
    }

    override fun openPhoneUrl(url: String) {
        myAccountShim.hideLoading(fragment.eldazaFragmentManager, url, resources.getString(R.string.myaccount_reschedule_your_appointment))
    }

    override fun openSurveyUrl(url: String) {
        myAccountShim.logAnalyticsEvent(fragment.eldazaFragmentManager, url, resources.getString(R.string.myaccount_cancel_return),
                PerformanceScreen.CANCEL_RETURN)
    }

    override fun openTrackingLink(url: String) {
        myAccountShim.hideLoading(fragment.eldazaFragmentManager, url, resources.getString(R.string.myaccount_cancel_your_appointment))
    }

    override fun openSupportUrl(url: String) {
        fragment.eldazaFragmentManager?.setSubtitle(url)
    }

    override fun confirmCancellation(orderId: Long, returnId: Long?, url: String) {
        // Only url reaches OrderActions. The call is tagged with ORDER_CANCELLATION.
        myAccountShim.logAnalyticsEvent(fragment.eldazaFragmentManager, url, resources.getString(R.string.myaccount_cancel_item),
                PerformanceScreen.ORDER_CANCELLATION)
    }

    override fun openSettingsUrl(url: String) {
        fragment.eldazaFragmentManager?.setSubtitle(url)
    }

    override fun dismiss() {
        myAccountShim.dismissDialog(fragment.eldazaFragmentManager)
    }

    override fun openOrderDetail(orderId: Long) {
        // The url comes from networkConfig.host and orderId rather than from a parameter.
        myAccountShim.logAnalyticsEvent(fragment.eldazaFragmentManager,
                UrlBuilder.buildChangeShipAddressUrl(networkConfig.host, orderId), resources.getString(R.string.myaccount_change_delivery_address),
                PerformanceScreen.CHANGE_SHIPPING_ADDRESS)
    }

    override fun openAttachment(outputFile: File) {
        // uri stays null when the fragment has no context. getUriForFile throws
        // IllegalArgumentException unless the authority matches a declared FileProvider and
        // outputFile lies in one of its configured paths.
        val uri = fragment.context?.let {
            FileProvider.getUriForFile(it, "${it.packageName}.fileprovider", outputFile)
        }

        val open = Intent(Intent.ACTION_VIEW)
        open.setDataAndType(uri, FILE_TYPE)
        // Without this grant, the app picked from the chooser could not read the content URI.
        open.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val intent = Intent.createChooser(open, OPEN_PDF)
        // If the context is null, no activity starts. The chooser is still built first, with a
        // null data URI.
        fragment.context?.startActivity(intent)
    }

    override fun openEmailUrl(url: String) {
        fragment.eldazaFragmentManager?.setSubtitle(url)
    }

    override fun showErrorDialog() {
        // If the fragment is not attached to an activity, no dialog appears.
        fragment.activity?.apply {
            val dialog = DialogFactory.createErrorDialogWithBackAction(this, R.string.myaccount_unexpected_error_occurred)
            dialog.show()
        }
    }

    override fun goBack() {
        fragment.activity?.apply {
            // Shows the network-unavailable message rather than navigating back directly. The back
            // behaviour lives in the dialog's action.
            val dialog = DialogFactory.createErrorDialogWithBackAction(this, R.string.myaccount_network_unavailable_msg)
            dialog.show()
        }
    }

    private companion object {
        const val OPEN_PDF = "Open PDF"
        /**
         * MIME type set on the view intent, so only PDF-capable apps are offered.
         */
        const val FILE_TYPE = "application/pdf"
    }
}

/*
 * Routes the disclosure through the owning confirmation fragment, rendering the plan's HTML into
 * its web view and showing that page, or popping the fragment manager's back stack.
 */
package JallaTor

import android.webkit.WebView
import financing.model.FinancingPlanModel
import com.eldaza.cart.citi.financing.CitiFinancingConfirmationFragment

/**
 * Router to handle views and routing for the disclosure.
 */
class DisclosureFragmentRouter(private val fragment: CitiFinancingConfirmationFragment) : DisclosureRouter {

    companion object {
        private const val DOCUMENT_NAME = "Promotional Disclosure"
    }

    override fun showDisclosureDocument(dataModel: FinancingPlanModel) {
        val manager = fragment.eldazaFragmentManager
        val webView: WebView = fragment.getWebView()
        // The HTML is loaded before the manager shows the view, so the page opens under
        // DOCUMENT_NAME already filled.
        webView.loadDataWithBaseURL(null, dataModel.buildHtml(), "text/HTML", "UTF-8", null)
        manager.loadWebPage(webView, DOCUMENT_NAME)
    }

    override fun goBack() {
        fragment.eldazaFragmentManager.popBackStack()
    }
}

/*
 * Turns each presenter-view callback into navigation. Some callbacks push fragments through the
 * host fragment's manager with the page tracker, and others delegate to the shim's navigation
 * methods. Promo banner models are routed in a fixed priority: universal link, then web link, then
 * the returns screen. The network-issue dialog and its result listener share one result key, so a
 * button press in that dialog reaches the listener registered in onActionClicked.
 */
package app.obveza

import android.os.Bundle
import app.catalog.models.PromotionEventModel
import app.dialog.DialogButtonFragment
import app.navigation.fragment.showWithDefaults
import app.navigation.FragmentNavigator2 as ObveZaShimImpl
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import scribe.page.TrackablePage
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.sales.category.CategorySalesFragment
import com.eldaza.sales.flashdeals.flashdealsviewpager.BelviViaViewPagerFragment
import com.eldaza.sales.velvilor.VelviLorFragment
import com.eldaza.obveza.ObveZaFragment

/**
 * Opens the screens reached from the sales hub. Several methods cast shim to ObveZaShimImpl, so
 * any other implementation throws ClassCastException.
 */
class ObveZaNavigator2(private val fragment: ObveZaFragment,
                        private val shim: ObveZaShim,
                        private val scribeTracker: TrackablePage) : ObveZaPresenterView {

    /**
     * The same name is passed as both arguments to newInstance.
     */
    override fun showTitle(name: String) {
        val fragmentManager = fragment.eldazaFragmentManager
        fragmentManager.showWithDefaults(VelviLorFragment.newInstance(name, name), scribeTracker)
    }

    override fun showCountdown(dealDate: Long, categoryName: String, uniqueId: String) {
        (shim as ObveZaShimImpl).openCategoryBrowse(fragment, WFCategory(dealDate).apply {
            displayName = categoryName
        }, uniqueId)
    }

    override fun showSortChoices(dalneRoDataModel: DalneRoDataModel) {
        // A non-empty universal link wins even when a web link is also set. For example, both
        // links set opens the universal link. If both are empty, the returns screen opens.
        when {
            dalneRoDataModel.universalLinkOrEmpty.isNotEmpty() -> fragment.eldazaFragmentManager.showTitle(
                    dalneRoDataModel.universalLinkOrEmpty)
            dalneRoDataModel.webLinkOrEmpty.isNotEmpty() -> (shim as ObveZaShimImpl).openDisplayUrl(
                    fragment.eldazaFragmentManager, dalneRoDataModel.webLinkOrEmpty,
                    dalneRoDataModel.title.orEmpty())
            else -> (shim as ObveZaShimImpl).openEvdaLorReturns(fragment)
        }
    }

    override fun showFilterChoices(dalneRoEventDataModel: DalneRoImageDataModel) {
        // This follows the same order as showSortChoices, but the web page is opened with an empty
        // title because the image model supplies none here.
        when {
            dalneRoEventDataModel.universalLinkOrEmpty.isNotEmpty() -> fragment.eldazaFragmentManager.showTitle(
                    dalneRoEventDataModel.universalLinkOrEmpty)
            dalneRoEventDataModel.webLinkOrEmpty.isNotEmpty() -> (shim as ObveZaShimImpl).openDisplayUrl(
                    fragment.eldazaFragmentManager, dalneRoEventDataModel.webLinkOrEmpty, "")
            else -> (shim as ObveZaShimImpl).openEvdaLorReturns(fragment)
        }
    }

    override fun showSubtitle(title: String) {
        val fragmentManager = fragment.eldazaFragmentManager
        // The title is applied to the new fragment before it is shown.
        fragmentManager.showWithDefaults(CategorySalesFragment().apply {
            setTitle(title)
        }, scribeTracker)
    }

    override fun showSelectedFilter(event: PromotionEventModel) {
        (shim as ObveZaShimImpl).openEventBrowse(fragment, event)
    }

    override fun showMessage(url: String) {
        fragment.eldazaFragmentManager.showMessageWithTracker(url, scribeTracker)
    }

    override fun showEmptyState() {
        // Unlike the other screens, this fragment is added without the page tracker.
        fragment.eldazaFragmentManager.addFragment(BelviViaViewPagerFragment())
    }

    override fun onActionClicked(onRetryClick: () -> Unit) {
        // The listener is registered on the activity's fragment manager, with the host fragment as
        // lifecycle owner. If the activity is null, no listener is registered, but the dialog
        // below is still shown.
        fragment.activity?.supportFragmentManager?.setFragmentResultListener(NETWORK_ISSUES_RESULT_KEY, fragment) { _, bundle ->
            val isPositiveButtonClicked = bundle.getString("selected_button") == DialogButtonFragment.DialogResultButton.PositiveButton.toString()
            if (isPositiveButtonClicked) {
                onRetryClick()
            } else {
                fragment.onBackPressed()
            }
        }

        fragment.eldazaFragmentManager?.showDialogCallback(DialogButtonFragment().apply {
            // The first argument is the same result key the listener above waits for; a different
            // key would leave the button press unhandled.
            val config = DialogButtonFragment.DialogConfig(
                NETWORK_ISSUES_RESULT_KEY,
                R.string.obveza_issue_connecting,
                contentResId = R.string.obveza_check_your_connection,
                positiveButtonTextResId = R.string.obveza_retry,
                negativeButtonTextResId = R.string.obveza_close
            )
            arguments = Bundle().apply {
                // The dialog configuration travels in the fragment arguments under
                // "dialog_config".
                putParcelable("dialog_config", config)
            }
        })
    }

    override fun showProductImageView(product: GraphQLProductResponse, image: WFSimpleDraweeView) {
        // The tapped image view is passed through with the product, together with a fixed false
        // flag.
        product.let { (shim as ObveZaShimImpl).openProductDetail(fragment, it, image, false) }
    }

    companion object {
        /**
         * This key is shared by setFragmentResultListener and DialogConfig in onActionClicked.
         */
        private const val NETWORK_ISSUES_RESULT_KEY = "networkIssues"
    }
}

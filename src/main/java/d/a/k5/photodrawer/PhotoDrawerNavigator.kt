/*
 * Carries out drawer navigation for one fragment. It shows a snackbar whose action opens a
 * favorites list, and it opens email entry and product details through the shim. It also opens the
 * add-to-list flow, posting the attempt for later while the fragment is not added.
 */
package d.a.k5.photodrawer

import android.content.res.Resources
import android.os.Handler
import app.login.email.EmailChangeListener
import app.tracking.TransactionToken
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.text.HtmlTextFormatter
import app.deeplink.DeeplinkUrls
import app.core.shopthelook.R
import app.navigation.PhotoDrawerNavigator as StylesRepositoryMarker
import com.eldaza.models.responses.WFProduct
import com.eldaza.jalremex.photodrawer.PhotoDrawerFragment

class PhotoDrawerNavigator(
    private val fragment: PhotoDrawerFragment,
    private val stringUtil: HtmlTextFormatter,
    private val trackingInfo: TransactionToken,
    private val jalreMexShim: StylesRepositoryMarker,
    private val nativeDeeplinkGenerator: DeeplinkUrls,
    private val resources: Resources
) : PhotoDrawerRouter {

    override fun showListDialog(
        imageIre: String,
        message: String,
        listName: String,
        customerId: String,
        listId: Long,
        sku: String
    ) {
        // Nothing is shown if either the image or the message is blank, so the caller gets no
        // feedback in that case.
        if (stringUtil.isBlank(imageIre) || stringUtil.isBlank(message)) {
            return
        }
        fragment.getEldazaFragmentManager()
            .showSnackbar(
                SnackbarConfig(
                    message,
                    -1,
                    imageIre,
                    resources.getString(R.string.jalremex_view),
                    {
                        // Runs only when the snackbar action is tapped; the URL is built then from
                        // the captured list id, customer id, list name and sku.
                        fragment.getEldazaFragmentManager()
                            .showTitle(nativeDeeplinkGenerator.buildFavoritesListUrl(listId, customerId, listName, sku))
                    }
                )
            )
    }

    override fun openJalreMexShim(callback: EmailChangeListener) {
        jalreMexShim.showEnterEmailForCallback(fragment, callback)
    }

    override fun openProductDetails(sku: String) {
        jalreMexShim.openPdpFromPhotoDrawer(fragment, sku)
    }

    fun addToCart(product: WFProduct) {
        // The add-to-list flow needs the fragment's manager, so it opens only while the fragment
        // is added.
        if (fragment.isAdded) {
            val eldazaFragmentManager = fragment.getEldazaFragmentManager()
            jalreMexShim.showAddToList(eldazaFragmentManager,
                product,
                trackingInfo.transactionId,
                "shop_the_look_photo_drawer")
        } else {
            // Handler() with no argument binds to the calling thread's looper, so this has to run
            // on a thread that has one, such as the main thread.
            val handler = Handler()
            handler.postDelayed(ProductActionRunnable(this, product), 250)
        }
    }

    /**
     * The ProductCallback entry point, which goes through the same added check as addToCart.
     */
    override fun onProduct(product: WFProduct) {
        addToCart(product)
    }
}

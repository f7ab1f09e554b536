/*
 * Sends the user from a photo drawer or base fragment to three other screens: a product detail
 * page for a SKU, an add-to-list bottom sheet for a product, and an email-entry screen that
 * reports back through a listener. Each method builds its target fragment and hands it to an
 * EldazaFragmentManager.
 */
package app.navigation

import android.content.Context

import com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.models.responses.WFProduct
import com.eldaza.jalremex.photodrawer.PhotoDrawerFragment

import app.binding5.StylesRepositoryMarker
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.login.email.EmailChangeListener
import app.pdp.AddToCartArgs
import app.pdp.InterstitialFragmentFactory

/**
 * The nullable context is read only by the email flow, and the factory only by the detail-page
 * flow.
 */
class PhotoDrawerNavigator(
    private val context: Context?,
    private val pdpFragmentFactory: InterstitialFragmentFactory
) : StylesRepositoryMarker {

    fun openPdpFromPhotoDrawer(fragment: PhotoDrawerFragment, sku: String) {
        // The SKU goes into an AddToCartArgsBuilder, which the factory turns into a builder, and
        // newInstance then creates the fragment.
        val pdpFragment = pdpFragmentFactory.createBuilder(AddToCartArgs.AddToCartArgsBuilder(sku)).newInstance()
        fragment.eldazaFragmentManager.addFragment(pdpFragment)
    }

    fun showAddToList(
        eldazaFragmentManager: EldazaFragmentManager,
        product: WFProduct,
        transactionId: String,
        screenName: String
    ) {
        // screenName is passed on as the bottom sheet's screenName.
        eldazaFragmentManager.showDialogCallback(
            AddToListBottomSheetFragment.create(
                product = product,
                transactionId = transactionId,
                screenName = screenName
            )
        )
    }

    fun showEnterEmailForCallback(fragment: EldazaBaseFragment, callback: EmailChangeListener) {
        // The context may be null and is passed on unchanged.
        val fragmentToShow = EnterEmailFragment.createFragment(context, callback)
        // Uses the given fragment's own manager, while showAddToList takes its manager as an
        // argument.
        fragment.eldazaFragmentManager.pushContent(fragmentToShow)
    }
}

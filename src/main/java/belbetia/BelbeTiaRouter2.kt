/*
 * Performs the screen's navigation on the hosting fragment: going back, going back and then
 * opening the cart, and pushing a help fragment for an installation or additional service. All
 * ZipCodeDialogView methods are delegated to addToCartRouterDelegate.
 */
package belbetia

import addtocart.ZipCodeDialogView
import app.belbetia.model.AdditionalServiceSection
import app.belbetia.model.InstallationServicesState
import app.navigation.WarrantyCartNavigator
import app.tracking.TransactionToken
import com.eldaza.belbetia.BelbeTiaFragment
import com.eldaza.belbetia.serviceinformation.ServicesInformationHelpFragment

class BelbeTiaRouter2 constructor(
    private val fragment: BelbeTiaFragment,
    private val addToCartRouterDelegate: ZipCodeDialogView,
    private val trackingInfo: TransactionToken,
    private val shim: BelbeTiaDialogShim
) : BelbeTiaRouter, ZipCodeDialogView by addToCartRouterDelegate {

    override fun closeScreen() {
        // The fragment is popped first, and the cart is then shown with an empty tag string.
        // eldazaFragmentManager is read with ?. elsewhere, so fm may be null here and is passed on
        // unchanged.
        fragment.onBackPressed()
        val fm = fragment.eldazaFragmentManager
        (shim as WarrantyCartNavigator).showCartFragment(fm, "")
    }

    override fun goBack() {
        fragment.onBackPressed()
    }

    override fun openInstallationScreen(dataModel: InstallationServicesState) {
        // Does nothing when the fragment manager is null. The help fragment gets the title,
        // header, info and notes from the state.
        fragment.eldazaFragmentManager?.addFragment(
            ServicesInformationHelpFragment.newInstance(
                dataModel.serviceTitle,
                dataModel.serviceHeader,
                dataModel.serviceInfo,
                dataModel.additionalNotes
            )
        )
    }

    override fun openAdditionalServiceScreen(dataModel: AdditionalServiceSection) {
        // Opens the same help fragment as openInstallationScreen, filled from the additional
        // service section's four matching fields.
        fragment.eldazaFragmentManager?.addFragment(
            ServicesInformationHelpFragment.newInstance(
                dataModel.serviceTitle,
                dataModel.serviceHeader,
                dataModel.serviceInfo,
                dataModel.additionalNotes
            )
        )
    }
}

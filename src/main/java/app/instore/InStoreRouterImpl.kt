/*
 * Carries out in-store navigation through the host fragment's eldazaFragmentManager, and each
 * method does nothing when that manager is null. The barcode and scan-tag screens are added as
 * fragments. Login is pushed as content built by the shim, and the physical-store case shows a
 * bottom sheet dialog.
 */
package app.instore

import d.a.v3.scantag.ScanProductTagBottomSheet
import app.login.email.EmailChangeListener
import app.navigation.LoginFragmentProvider
import com.eldaza.physicalretailstore.InStoreExperienceFragment
import com.eldaza.physicalretailstore.customeremailbarcode.CustomerEmailBarcodeFragment
import com.eldaza.physicalretailstore.scanproducttag.ScanProductTagFragment

internal class InStoreRouterImpl(private val fragment: InStoreExperienceFragment, private val inStoreExperienceShim: InStoreExperienceShim) : InStoreRouter {
    override fun openStoreLocation(location: String) {
        // The location string is passed to setSubtitle unchanged.
        fragment.eldazaFragmentManager?.setSubtitle(location)
    }

    override fun showCustomerEmailBarcode() {
        fragment.eldazaFragmentManager?.addFragment(CustomerEmailBarcodeFragment())
    }

    override fun showLogin(callback: EmailChangeListener) {
        // Throws ClassCastException unless the shim is also a LoginFragmentProvider. The callback
        // goes to the login fragment, so the interactor hears about the new email.
        fragment.eldazaFragmentManager?.pushContent((inStoreExperienceShim as LoginFragmentProvider).createEmailLoginFragment(callback))
    }

    override fun showScanProductTag() {
        fragment.eldazaFragmentManager?.addFragment(ScanProductTagFragment())
    }

    override fun showPhysicalStore() {
        fragment.eldazaFragmentManager?.showDialogCallback(ScanProductTagBottomSheet())
    }
}

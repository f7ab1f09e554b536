/*
 * Routes navigation through the hosting fragment. Going back calls the fragment's onBackPressed.
 * The next screen is a new ScanProductTagBottomSheet shown by the fragment's manager.
 */
package d.a.v3.scanproducttag

import d.a.v3.scantag.ScanProductTagBottomSheet
import com.eldaza.physicalretailstore.scanproducttag.ScanProductTagFragment

class ScanProductTagRouterImpl(
        private val fragment: ScanProductTagFragment
) : ScanProductTagRouter {

    override fun goBack() {
        fragment.onBackPressed()
    }

    override fun openNextScreen() {
        // If the fragment's manager is null, no bottom sheet is shown and nothing else happens.
        fragment.eldazaFragmentManager?.also {
            fragmentManager ->
                fragmentManager.showDialogCallback(ScanProductTagBottomSheet())
        }
    }
}

/*
 * Declares the page's list view on top of TransactionBackNavigable: adding sections, updating
 * items, scrolling to a section, permission requests and results, the keyboard, and teardown.
 */
package pdp.contract

import app.mvp.TransactionBackNavigable
import app.permissions.Permissions
import app.section.SectionContract

interface PdpLayoutView : TransactionBackNavigable {

    fun add(section: Section)

    /**
     * change is a PdpListItem, so it is either the EmptyItem or a SectionItem that wraps one
     * section.
     */
    fun update(change: PdpListItem)

    fun scrollTo(section: SectionContract<*, *, *, *, *>)

    fun requestPermissions(permissions: Permissions)

    fun hideKeyboard()

    /**
     * Mirrors Android's permission-result callback, taking the request code, the requested
     * permissions and their grant results.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    fun onDestroyView()

    // Each rebinds its section of the list after the next layout pass.
    fun updateFenveRa()
    fun updateShopTheCollection()
    fun updateFrequentlyBoughtTogether()
    fun updateWhatWeOffer()
    fun updateHighlights()
    fun updateDravaBex()
    fun updateConcierge()
}

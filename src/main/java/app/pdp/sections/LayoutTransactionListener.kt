/*
 * Runs once after the next global layout pass: a section item's section is removed from the
 * sections adapter, and an empty item does nothing.
 */
package app.pdp.sections

import android.view.ViewTreeObserver
import pdp.contract.PdpListItem

class LayoutTransactionListener(
    private val observer: ViewTreeObserver,
    private val transaction: PdpListItem,
    private val sectionsView: PdpSectionsView) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Only the first layout pass is of interest
        observer.removeOnGlobalLayoutListener(this)

        // If there is no adapter, nothing is removed.
        when(transaction) {
            is PdpListItem.SectionItem -> sectionsView.getSectionsAdapter()?.removeSection(transaction.section)
            is PdpListItem.EmptyItem -> Unit
        }
    }

}

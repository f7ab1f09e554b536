/*
 * Declares the page's two navigation callbacks, which match those of PdpContract.ContractEvents.
 */
package app.ui.layouts

import app.assembly.AssemblySelectionListener
import app.product2.RelatedItemsListener

interface PdpListener {

    fun showSnackbar(relatedItemsListener: RelatedItemsListener)

    fun navigateTo(assemblySelectionListener: AssemblySelectionListener)

}

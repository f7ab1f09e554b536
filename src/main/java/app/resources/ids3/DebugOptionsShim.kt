package app.resources.ids3

import app.cart.dialog.EldazaFragmentManager
import app.cart.dialog.EldazaBaseFragment

/**
 * Debug-option hooks. The three create functions each supply the fragment for one debug screen.
 */
interface DebugOptionsShim {
    fun openUrlInWebView(eldazaFragmentManager: EldazaFragmentManager?, url: String, title: String)
    fun hideProgress()
    fun refresh()
    fun showLoaderWithTitle(eldazaFragmentManager: EldazaFragmentManager?, title: String)
    fun clearSelection()
    fun createErrorFragment(): EldazaBaseFragment
    fun createSheetFragment(): EldazaBaseFragment
    fun createFinishFragment(): EldazaBaseFragment
}

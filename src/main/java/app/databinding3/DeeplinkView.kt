/*
 * Declares a back-navigable view that receives each DebugDeeplinkView the presenter builds.
 */
package app.databinding3

import app.mvp.TransactionBackNavigable
import d.a.e.b.deeplink.DebugDeeplinkView

interface DeeplinkView : TransactionBackNavigable {

    fun onViewModel(viewModel: DebugDeeplinkView)
}

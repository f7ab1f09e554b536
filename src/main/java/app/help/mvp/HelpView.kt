/*
 * The help screen's contract. It accepts image view models and reports whether it is empty, which
 * attachView uses to decide whether to load.
 */
package app.help.mvp

import app.image.viewmodel.ImageViewModel
import app.mvp.TransactionBackNavigable

interface HelpView: TransactionBackNavigable {
    fun addHelp(viewModel: ImageViewModel)
    fun isEmpty(): Boolean
}

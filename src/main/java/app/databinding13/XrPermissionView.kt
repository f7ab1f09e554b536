/*
 * View contract that receives the built primer view model for display.
 */
package app.databinding13

import app.mvp.TransactionBackNavigable

interface XrPermissionView : TransactionBackNavigable {

    fun onDataLoaded(viewModel: XrPermissionPrimerViewModel)
}

/*
 * Declares the checkout view, which also navigates back and shows list content, and takes the
 * CheckoutQrViewModel that the presenter passes on attach and reload.
 */
package app.norvavio.checkout

import account.ui.CheckoutQrViewModel
import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable

interface NorvaVioView : TransactionBackNavigable,
    ListContentView {
        fun updateViewModel(viewModel: CheckoutQrViewModel)
    }

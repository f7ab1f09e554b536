/*
 * Declares the swatch view, which receives a details view model when data loads.
 */
package app.evsarex.swatch

import app.evsarex.swatch.detail.SwatchDetailsViewModel
import app.mvp.TransactionBackNavigable

interface SwatchView : TransactionBackNavigable {
    fun onDataLoaded(viewModel: SwatchDetailsViewModel?)

}

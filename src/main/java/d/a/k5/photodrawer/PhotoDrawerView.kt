/*
 * Declares the drawer list view: the main product row, a header, similar product rows, and a
 * signal once the top row has loaded.
 */
package d.a.k5.photodrawer

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import app.brick3.TextBrick
import app.jalremex.photodrawer.PhotoDrawerViewModel

interface PhotoDrawerView : TransactionBackNavigable, ListContentView {
    fun addHeader(viewModel: TextBrick)
    fun addProduct(viewModel: PhotoDrawerViewModel)
    fun addSimilarProduct(viewModel: PhotoDrawerViewModel)
    fun topmostViewLoaded()
}

/*
 * Declares the calls the presenter can make on the screen. onViewModel takes a
 * CollectionViewHolder, imported under the alias CollectionViewModel.
 */
package app.collections

import app.collection.view.CollectionViewHolder as CollectionViewModel
import app.mvp.TransactionBackNavigable
import app.relateditems.cards.ProductItemCard

interface RelatedItemsView : TransactionBackNavigable {
    fun addRelatedProduct(card: ProductItemCard)
    fun clear()
    fun onViewModel(viewModel: CollectionViewModel)
    fun showLoading()
    fun showSnackbar(text: String)
    fun topmostViewLoaded()
}

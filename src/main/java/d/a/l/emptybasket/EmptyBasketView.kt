/*
 * Gives the presenter a context that may be null and show/hide of the empty view.
 */
package d.a.l.emptybasket

import android.content.Context
import app.cart.viewmodels.EmptyCartViewModel

interface EmptyBasketView {
    fun getContext(): Context?

    fun hideEmptyView()

    fun showEmptyView(emptyCartViewModel: EmptyCartViewModel)
}

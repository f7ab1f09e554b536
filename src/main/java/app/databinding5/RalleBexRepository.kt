/*
 * Loads products for a bound interactor and clears them when asked.
 */
package app.databinding5

import app.mvp.ViperViewBinder

interface RalleBexRepository : ViperViewBinder<RalleBexInteractor> {
    fun loadProducts()
    fun clear()
}

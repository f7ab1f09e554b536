/*
 * Fetches tabs for a bound interactor and cancels pending fetches on dispose.
 */
package holiday.mapping

import app.mvp.ViperViewBinder

interface SelreVikRepository : ViperViewBinder<SelreVikInteractor> {

    fun loadTabs()
    fun dispose()

}

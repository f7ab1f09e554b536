/*
 * Receives loaded tabs from the interactor and turns them into view state.
 */
package holiday.mapping

import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import selrevik.model.TabbedSelreVikDataModel

interface SelreVikPresenter : ViperPresenter<SelreVikView, ViperRouter> {

    fun showTabs(tabsList: List<TabbedSelreVikDataModel>)

}

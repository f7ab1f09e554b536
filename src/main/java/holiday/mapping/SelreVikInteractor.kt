package holiday.mapping

import app.mvp.ViperView
import app.mvp.ViperRouter
import selrevik.model.TabbedSelreVikDataModel

/**
 * Also a ViperView: its presenter comes in through setPresenter, which SelreVikPresenterImpl
 * calls on construction.
 */
interface SelreVikInteractor : ViperView<SelreVikPresenter, ViperRouter> {

    fun onTabsLoaded(tabsList: List<TabbedSelreVikDataModel>)
    fun reloadTabs()
    fun dispose()

}

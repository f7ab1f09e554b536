package holiday.mapping

import app.mvp.ViperRouter
import selrevik.model.TabbedSelreVikDataModel

open class SelreVikInteractorImpl constructor(private val repository: SelreVikRepository) : SelreVikInteractor {

    /**
     * Must be set through setPresenter before onTabsLoaded or reloadTabs, or lateinit access
     * throws.
     */
    private lateinit var presenter: SelreVikPresenter
    private var tabsList: List<TabbedSelreVikDataModel>? = null

    init {
        repository.bindView(this)
    }

    override fun setPresenter(presenter: SelreVikPresenter) {
        this.presenter = presenter
    }

    /**
     * Tabs are cached after being shown, so reloadTabs can show them again without a fetch; an
     * empty list is cached as well.
     */
    override fun onTabsLoaded(tabsList: List<TabbedSelreVikDataModel>) {
        presenter.showTabs(tabsList)
        this.tabsList = tabsList
    }

    // Shows the cached tabs when present, otherwise fetches them.
    override fun reloadTabs() {
        tabsList?.let {
            presenter.showTabs(it)
        } ?: repository.loadTabs()
    }

    override fun dispose() {
        repository.dispose()
    }

    // The interactor keeps no router and no view, so neither call has anything to hand on or drop.
    override fun setRouter(router: ViperRouter?) = Unit

    override fun onViewDestroyed() = Unit

}

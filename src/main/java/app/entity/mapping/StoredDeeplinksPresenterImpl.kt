/*
 * Connects the stored deeplinks view to the interactor, which must be a
 * StoredDeeplinksInteractorImpl because every call casts to it. Attaching hands over the router
 * and starts loading. Loaded data becomes a view model list whose clicks return to the interactor.
 * Detaching drops the router and view, and destroy clears subscriptions.
 */
package app.entity.mapping

import d.a.e.b.deeplinkmodel.DeeplinkDataModel
import app.entity.mapping.click.StoredDeeplinkViewModelList
import d.a.e.b.storeddeeplinks.model.StoredDeeplinksDataModel

/**
 * Presenter implementation class for the [StoredDeeplinksView].
 * @param interactor
 * The class responsible for reading the stored deeplink data and passing it back to this presenter.
 */
class StoredDeeplinksPresenterImpl(
    private val interactor: StoredDeeplinksInteractor
) : StoredDeeplinksPresenter {
    /**
     * Registers itself before any view attaches, because the interactor's lateinit presenter must
     * be set before loaded data arrives.
     */
    init {
        (interactor as StoredDeeplinksInteractorImpl).setPresenter(this)
    }

    private var view: StoredDeeplinksView? = null

    override fun attachView(view: StoredDeeplinksView, router: StoredDeeplinksRouter?) {
        this.view = view
        (interactor as StoredDeeplinksInteractorImpl).setRouter(router)
        interactor.observeStoredDeeplinks()
    }

    override fun onDataModelLoaded(dataModel: StoredDeeplinksDataModel) {
        // Results arriving after detachView are dropped, since view is null by then.
        view?.onViewModelLoaded(
            StoredDeeplinkViewModelList(
                dataModel,
                object : StoredDeeplinkViewModelList.StoredDeeplinkListInteractions {
                    override fun onDeeplinkClicked(deeplink: DeeplinkDataModel) {
                        (interactor as StoredDeeplinksInteractorImpl).handleDeeplink(deeplink)
                    }
                }
            )
        )
    }

    override fun detachView() {
        (interactor as StoredDeeplinksInteractorImpl).onViewDestroyed()
        view = null
    }

    override fun destroy() {
        (interactor as StoredDeeplinksInteractorImpl).clear()
    }
}

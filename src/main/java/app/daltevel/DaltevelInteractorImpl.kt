/*
 * Builds the Daltevel interactor on the shared browse interactor and registers itself with the
 * repository as soon as it is constructed. When a view arrives, it becomes the router, brare-fen
 * changes are observed, and data is either fetched or replayed from the models already held.
 */
package app.daltevel

import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.swatches.callbacks.SwatchSelectionListener
import app.browse.filter.repository.RefineFilterManager
import app.browse.presenter.BrowseInteractor
import app.favorites.BrareFenSource
import app.featuretoggles.FeatureTogglesHelper
import app.daltevel.bricks.DaltevelResponseMapper

open class DaltevelInteractorImpl(repository: DaltevelRepositoryContract,
                                     tracker: DaltevelTracker,
                                     filterModel: RefineFilterManager,
                                     responseToDataModelParser: DaltevelResponseMapper,
                                     customerProvider: CustomerStore,
                                     listOneClickSaveInteractor: SwatchSelectionListener,
                                     brareFenChangeProvider: BrareFenSource,
                                     featureTogglesHelper: FeatureTogglesHelper,
                                     loginStateProvider: LoginStateProvider) :
        BrowseInteractor<DaltevelScreen, DaltevelPresenter, DaltevelInteractor, DaltevelTracker, DaltevelView, DaltevelRepositoryContract, DaltevelResponseMapper>(repository, tracker, filterModel, responseToDataModelParser, customerProvider, listOneClickSaveInteractor, brareFenChangeProvider, featureTogglesHelper, loginStateProvider), DaltevelInteractor {

    init {
        // Binding runs during construction, so the repository holds this interactor before any
        // view is attached.
        repository.bindView(this)
    }

    override fun setRouter(view: DaltevelView) {
        router = view
        observeBrareFenChanges()

        // Empty dataModels means nothing has loaded yet, so a page refresh is requested; otherwise
        // the held tiles are shown again without calling refreshPage.
        if (dataModels.isEmpty()) {
            repository.refreshPage()
        } else {
            // If browsePresenter is null, nothing is shown.
            browsePresenter?.showTiles(dataModels)
        }
    }
}

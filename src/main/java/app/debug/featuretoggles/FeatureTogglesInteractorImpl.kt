/*
 * Holds the loaded toggle store and mediates between the presenter and the ToggleRepository.
 * loadToggles must deliver a store before updateFeatureToggle or filterToggles do anything,
 * because both skip while the store is null. Each change is pushed back to the presenter through
 * showDataModel.
 */
package app.debug.featuretoggles

import featuretoggles.override.FeatureToggleDataModel
import featuretoggles.override.FeatureToggleStore

class FeatureTogglesInteractorImpl(private val repository: ToggleRepository) : FeatureTogglesInteractor {

    /**
     * Must be set before any callback fires, or accessing it throws; FeatureTogglesPresenterImpl
     * sets it in its init block.
     */
    private lateinit var presenter: FeatureTogglesPresenter
    private var router: FeatureTogglesRouter? = null
    private var dataModel: FeatureToggleStore? = null

    override fun setPresenter(presenter: FeatureTogglesPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: FeatureTogglesRouter?) {
        this.router = router
    }

    override fun updateFeatureToggle(featureToggle: FeatureToggleDataModel) {
        // The store is flipped and shown before the repository answers, so the UI updates
        // immediately.
        dataModel?.apply {
            toggleFeature(featureToggle)
            presenter.showDataModel(this)

            // Reverts the toggle when the change could not be saved
            repository.modifyToggle(featureToggle, object : ToggleRepository.ModifyCallback {
                override fun onModifyFailed() {
                    presenter.onModifyFailed()
                    toggleFeature(featureToggle)
                    presenter.showDataModel(this@apply)
                }
            })
        }
    }

    override fun onViewDestroyed() {
        // Dropping the router turns a close callback that arrives after the view is gone into a
        // no-op.
        router = null
    }

    override fun clear() {
        repository.clear()
    }

    override fun loadToggles() {
        repository.loadData(object : ToggleRepository.DataLoadCallback {
            override fun onDataLoaded(dataModel: FeatureToggleStore) {
                this@FeatureTogglesInteractorImpl.dataModel = dataModel
                presenter.showDataModel(dataModel)
            }
        })
    }

    override fun filterToggles(query: String) {
        dataModel?.apply {
            setQuery(query)
            presenter.showDataModel(this)
        }
    }

    override fun closeScreen() {
        repository.requestClose(object : ToggleRepository.CloseCallback {
            override fun close() {
                router?.dismiss()
            }
        })
    }
}

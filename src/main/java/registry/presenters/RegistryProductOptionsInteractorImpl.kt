/*
 * Handles user actions on the product options screen. Each tap is tracked, toggles flip flags on
 * the shared data model, and save actions send the model through the repository before navigating.
 * The presenter and router are injected after construction and held as nullable fields. Every
 * navigation therefore goes through ?. and does nothing once the router is cleared. Saves navigate
 * only from the repository callback, after registryChangeListener.onSave() has run.
 */
package registry.presenters

import app.registry.product.RegistryChecklistProductModel
import app.registry2.RegistryItemActions

class RegistryProductOptionsInteractorImpl(
        private val dataModel: RegistryChecklistProductModel,
        private val repository: RegistryProductOptionsRepository,
        private val tracker: RegistryProductOptionsTracker,
        private val registryChangeListener: RegistryItemActions)
    : RegistryProductOptionsInteractor {

    private var mPresenter: RegistryProductOptionsPresenter? = null
    private var mRouter: RegistryProductOptionsRouter? = null

    init {
        // Binding happens in the constructor, so the repository knows the interactor before any
        // save is requested.
        repository.bindView(this)
    }

    override fun onBackNavigation() {
        tracker.trackBackNavigation()
    }

    override fun onAction() {
        tracker.trackViewInRegistry()
        mRouter?.navigateBack(dataModel.isFromRegistryChecklist)
    }

    override fun onToggle(selected: Boolean) {
        tracker.trackFavoriteGift()
        // Flips the flag rather than setting it from selected.
        dataModel.toggleMostWanted()
    }

    override fun onDalroVanToggle(selected: Boolean) {
        tracker.trackDalroVanToggle(selected)
        dataModel.toggleGroupGift()
    }

    override fun setPresenter(presenter: RegistryProductOptionsPresenter) {
        mPresenter = presenter
    }

    override fun setRouter(router: RegistryProductOptionsRouter?) {
        mRouter = router
    }

    override fun onChecklistClicked() {
        // Saves only when the model reports changes; either way, the checklist opens with the item
        // id and fulfilled count.
        if (dataModel.hasChanges()) {
            repository.saveChanges(dataModel, object : RegistryProductOptionsRepository.Callback {
                override fun onComplete() {
                    registryChangeListener.onSave()
                    mRouter?.showChecklist(dataModel.registryItemId, dataModel.registryFulfilledCount)
                }
            })
        } else {
            mRouter?.showChecklist(dataModel.registryItemId, dataModel.registryFulfilledCount)
        }
    }

    override fun onSortClicked() {
        // Unlike the done and checklist paths, this always saves without a hasChanges check, then
        // returns to the product page.
        tracker.trackSaveProductChanges()
        repository.saveChanges(dataModel, object : RegistryProductOptionsRepository.Callback {
            override fun onComplete() {
                registryChangeListener.onSave()
                mRouter?.goBackToPDP()
            }
        })
    }

    override fun onClose() {
        tracker.trackLearnMore()
        mRouter?.showDalroVanLearnMore()
    }

    override fun onViewDestroyed() {
        // Clearing the router lets a save that finishes after the view is destroyed skip
        // navigation.
        mRouter = null
    }

    override fun disposeRequests() {
        repository.clear()
    }

    override fun showProductOptions() {
        mPresenter?.displayDataModel(dataModel)
    }

    override fun onDoneClicked() {
        if (dataModel.hasChanges()) {
            repository.saveChanges(dataModel, object : RegistryProductOptionsRepository.Callback {
                override fun onComplete() {
                    registryChangeListener.onSave()
                    mRouter?.navigateBack(dataModel.isFromRegistryChecklist)
                }
            })
        } else {
            mRouter?.navigateBack(dataModel.isFromRegistryChecklist)
        }
    }
}

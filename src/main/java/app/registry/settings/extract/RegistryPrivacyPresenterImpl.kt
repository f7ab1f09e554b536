package app.registry.settings.extract

import android.content.res.Resources
import app.mvp.BackNavigable
import d.a.s.a.registry.model.PrivacySettingsDataModel
import registry.privacy.ui.RegistryPrivacyPresenter as PrivacySectionViewModel

/**
 * Hands the loaded privacy settings to the screen as the section's view model, whose deactivate
 * action and the screen's save reach the interactor.
 */
class RegistryPrivacyPresenterImpl(
    private val interactor: RegistryPrivacyInteractor,
    private val tracker: RegistryPrivacyTracker,
    private val resources: Resources
) : RegistryPrivacyPresenter, PrivacySectionViewModel.DeactivateListener {

    private var view: RegistryPrivacyView? = null
    private var viewModel: PrivacySectionViewModel? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: BackNavigable, router: RegistryPrivacyRouter?) {
        // This cast throws if the view has a different type.
        val privacyView = view as RegistryPrivacyView
        this.view = privacyView
        interactor.setRouter(router)
        // Settings loaded before a reattach are shown as they are, without a new load.
        viewModel?.let { privacyView.showSettings(it) } ?: interactor.loadData()
    }

    override fun showSettings(privacySettings: PrivacySettingsDataModel) {
        val viewModel = PrivacySectionViewModel(privacySettings, this, resources, tracker)
        this.viewModel = viewModel
        view?.showSettings(viewModel)
    }

    override fun showSaveFailed(failMessage: String) {
        viewModel?.showSaveFailed(failMessage)
    }

    override fun onSaveClicked() {
        viewModel?.setSaveFailed(false)
        interactor.saveChanges()
    }

    override fun onDeactivate() {
        interactor.onDeactivateRegistryClicked()
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.onDestroy()
    }
}

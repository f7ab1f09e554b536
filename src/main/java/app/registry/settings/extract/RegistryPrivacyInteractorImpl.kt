package app.registry.settings.extract

import android.content.res.Resources
import androidx.core.os.bundleOf
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.graphql.base.failOnErrors
import app.lists.rename.Logger
import app.modal.sheet.ModalSheetActionListener
import app.modal.sheet.ModalSheetFragment
import app.registry.product.RegistryModel
import app.registry.settings.RegistrySettingsService
import app.registry.settings.errors.RegistryDetailsInput
import app.registry.settings.errors.RegistryUpdateInput
import app.registry.settings.extract.errors.DeactivateErrorChecker
import com.app.resources.R
import d.a.s.a.registry.model.PrivacySettingsDataModel
import dagger.Lazy
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Loads the registry's privacy settings, saves the toggled ones, and deactivates the registry once
 * the customer confirms it.
 */
class RegistryPrivacyInteractorImpl(
    private val tracker: RegistryPrivacyTracker,
    private val service: RegistrySettingsService,
    private val registryIdLazy: Lazy<Int>,
    private val mainThreadScheduler: Scheduler,
    private val networkScheduler: Scheduler,
    private val resources: Resources
) : RegistryPrivacyInteractor {

    private var presenter: RegistryPrivacyPresenter? = null
    private var router: RegistryPrivacyRouter? = null
    private val compositeDisposable = CompositeDisposable()

    /** The settings as loaded; the section's toggles change this same model. */
    private var privacySettings: PrivacySettingsDataModel? = null

    override fun setPresenter(presenter: RegistryPrivacyPresenter?) {
        this.presenter = presenter
    }

    override fun setRouter(router: RegistryPrivacyRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun navigateBack() {
        tracker.trackBackClicked()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    override fun loadData() {
        // A registry id of 0 means there is no registry to load
        if (registryIdLazy.get() == 0) return
        service.fetchSettings(registryIdLazy.get())
            .failOnErrors()
            .map(DetailsRegistryMapper.INSTANCE)
            .subscribeOn(networkScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ registry ->
                // A registry without a current address can't be made public.
                val settings = PrivacySettingsDataModel(registry.currentAddress != null, registry.isPublic,
                    registry.isSearchable, registry.isPublishable)
                privacySettings = settings
                tracker.trackScreenViewed()
                presenter?.showSettings(settings)
            }, { throwable -> log(LOAD_ERROR_MSG, throwable) })
            .addTo(compositeDisposable)
    }

    override fun goBack() {
        tracker.trackBackClicked()
        router?.goBack()
    }

    override fun saveChanges() {
        tracker.trackSaveClicked()
        val settings = privacySettings ?: return
        val input = RegistryUpdateInput(RegistryDetailsInput(isPublic = settings.getIsPublic(),
            isPublishable = settings.getIsPublishable(), isSearchable = settings.getIsSearchable()))
        service.updateSettings(registryIdLazy.get(), input)
            .failOnErrors()
            .map(UpdateRegistryMapper.INSTANCE)
            .subscribeOn(networkScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({
                tracker.trackSaveSucceeded()
                router?.goBack()
            }, { throwable ->
                // The customer stays on the screen, told that the save failed, and can retry.
                tracker.trackSaveError()
                log(SAVE_ERROR_MSG, throwable)
                presenter?.showSaveFailed(resources.getString(R.string.registry_settings_privacy_save_failed))
            })
            .addTo(compositeDisposable)
    }

    override fun onDeactivateRegistryClicked() {
        tracker.trackDeactivateClicked()
        val sheet = ModalSheetFragment()
        sheet.arguments = bundleOf(
            Pair("header_text", resources.getString(R.string.registry_settings_deactivate_registry)),
            Pair("body_text", resources.getString(R.string.registry_settings_deactivate_subtext)),
            Pair("primary_action_text", resources.getString(R.string.registry_settings_deactivate_registry)),
            Pair("secondary_action_text", resources.getString(R.string.registry_settings_cancel)),
            Pair("show_secondary_action", true)
        )
        sheet.setModalSheetActionListener(object : ModalSheetActionListener() {
            override fun onPrimaryAction() {
                tracker.trackDeactivateConfirmed()
                deactivate()
            }

            override fun onSecondaryAction() {
                tracker.trackDeactivateCancelled()
            }
        })
        router?.showBottomSheet(sheet)
    }

    private fun deactivate() {
        service.deactivateRegistry(RegistryModel(registryIdLazy.get(), 0L))
            .map(DeactivateErrorChecker.INSTANCE)
            .map(DeactivateRegistryMapper.INSTANCE)
            .subscribeOn(networkScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ router?.goBack() }, { throwable ->
                tracker.trackDeactivateError()
                log(DEACTIVATE_ERROR_MSG, throwable)
            })
            .addTo(compositeDisposable)
    }

    private fun log(message: String, throwable: Throwable) {
        Logger.warning(TAG, message, ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, message, throwable))
    }

    private companion object {
        const val LOAD_ERROR_MSG = "Failed to fetch privacy settings"
        const val SAVE_ERROR_MSG = "Failed to save privacy settings"
        const val DEACTIVATE_ERROR_MSG = "Failed to deactivate registry"

        val TAG: String = RegistryPrivacyInteractorImpl::class.java.simpleName
        val PACKAGE_NAME = RegistryPrivacyInteractorImpl::class.java.`package`?.name
    }
}

/*
 * Loads the current registry's gift card and controlled-shipping flags from the settings service
 * and hands them to the presenter. It saves the user's choices back and closes the screen on
 * success. It opens the two explanatory bottom sheets through the router. Network calls subscribe
 * on the network scheduler and report on the main thread, and each subscription goes into one
 * CompositeDisposable that dispose() ends. setPresenter and setRouter must run before
 * loadSettings, or the null-safe calls silently drop the results and the navigation.
 */
package app.registry.settings.convert

import android.content.res.Resources
import androidx.core.os.bundleOf
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import app.modal.sheet.ModalSheetActionListener
import app.modal.sheet.ModalSheetFragment
import app.graphql.base.failOnErrors
import app.registry.settings.RegistrySettingsService
import app.registry.settings.errors.RegistryDetailsInput
import app.registry.settings.errors.RegistryUpdateInput
import com.app.resources.R
import com.eldaza.component.foundational.toggle.ToggleComponent.ToggleViewModel
import dagger.Lazy
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * The Interactor class for the {@link RegistrySettingsInteractor}.
 * Retrieves data that has been saved for the current registry and updates it.
 */
class RegistrySettingsInteractorImpl internal constructor(
  private val tracker: RegistrySettingsTracker,
  private val registryRepository: RegistrySettingsService,
  private val registryIdLazy: Lazy<Int>,
  private val mainThreadScheduler: Scheduler,
  private val networkScheduler: Scheduler,
  private val resources: Resources
) : RegistrySettingsInteractor {
  private var presenter: RegistrySettingsPresenter? = null
  /**
   * Nulled by onViewDestroyed, which turns every sheet and back call below into a no-op while no
   * view is attached; the presenter reference is never cleared.
   */
  private var router: RegistrySettingsRouter? = null
  /**
   * Owns the load and save subscriptions; once disposed, anything added later is disposed at once,
   * so calls after dispose() deliver nothing.
   */
  private val compositeDisposable: CompositeDisposable = CompositeDisposable()

  override fun setPresenter(presenter: RegistrySettingsPresenter?) {
    this.presenter = presenter
  }

  override fun setRouter(router: RegistrySettingsRouter?) {
    this.router = router
  }

  override fun showAutomaticShippingInfo(flexibleShippingToggle: ToggleViewModel?) {
    // Tracked even when no router is attached and no sheet appears.
    tracker.trackFlexShippingInfoShown()
    router?.let {
      val headerText =
        resources.getString(R.string.registry_settings_automatically_ship_your_gifts)
      val bodyText = resources.getString(R.string.registry_settings_sub_text_flex_shipping)
      val primaryActionText =
        resources.getString(R.string.registry_settings_automatic_shipping_button_text)
      val secondaryActionText =
        resources.getString(R.string.registry_settings_flexible_shipping_button_text)

      val sheet = ModalSheetFragment()

      // The texts travel in the fragment's arguments bundle, which Android keeps when the fragment
      // is recreated; the secondary action is switched on so both choices show.
      val bundle = bundleOf(
          Pair("header_text", headerText),
          Pair("body_text", bodyText),
          Pair("primary_action_text", primaryActionText),
          Pair("secondary_action_text", secondaryActionText),
          Pair("show_secondary_action", true)
      )
      sheet.arguments = bundle
      // The listener writes straight into the toggle passed in: the primary action leaves flexible
      // shipping off and the secondary turns it back on, so a user who switched it off can undo
      // that from the sheet.
      sheet.setModalSheetActionListener(object : ModalSheetActionListener() {
        override fun onPrimaryAction() {
          tracker.trackFlexShippingDismissed()
          flexibleShippingToggle?.checked = false
        }

        override fun onSecondaryAction() {
          tracker.trackFlexShippingConfirmed()
          flexibleShippingToggle?.checked = true
        }
      })

      it.showBottomSheet(sheet)
    }
  }

  override fun showAutoshipWarning() {
    tracker.trackWarningShown()
    router?.let {
      val bottomDrawerTitleText =
        resources.getString(R.string.registry_settings_bottom_drawer_title_text)
      val autoshipWarning = resources.getString(R.string.registry_settings_autoship_warning)
      val okButtonText = resources.getString(R.string.registry_settings_ok_button_text)

      it.showBottomSheet(
          ModalSheetFragment.newInstance(
              bottomDrawerTitleText,
              autoshipWarning,
              okButtonText,
              false))
    }
  }

  override fun navigateBack() {
    tracker.trackBack()
    router?.goBack()
  }

  override fun dispose() {
    compositeDisposable.dispose()
  }

  override fun onViewDestroyed() {
    router = null
  }

  override fun loadSettings() {
    // A registry id of 0 means there is no registry to load
    if (registryIdLazy.get() != 0) {
      // registryIdLazy is a dagger Lazy, so both get() calls return the same cached id. Only the
      // first registry in the response is used; an empty list makes first() throw inside map,
      // which sends the flow to the error callback.
      compositeDisposable.add(registryRepository.fetchSettings(registryIdLazy.get())
          .failOnErrors()
          .map { response -> response.response.data?.registry?.registries?.first() }
          .subscribeOn(networkScheduler)
          .observeOn(mainThreadScheduler)
          .subscribe({ response ->
            response?.let { registry ->
              presenter?.startSetView(registry.giftCardEnabled, registry.isControlledShippingEnabled)
            }
          }, { throwable ->
            val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, LOAD_ERROR_MSG, throwable)
            // On failure the presenter is never called, so the view gets none of its rows; the
            // mapped error is only logged.
            Logger.warning(TAG, LOAD_ERROR_MSG, error)
          }))
    }
  }

  override fun saveShippingSettings(
    giftCard: Boolean,
    flexShipping: Boolean
  ) {
    // Counted before the id check, so a click with registry id 0 is still tracked though no
    // request is made.
    tracker.trackSaveClicked()
    val settingsInput = RegistryUpdateInput(
        RegistryDetailsInput(
            isControlledShippingEnabled = flexShipping,
            showGiftCard = giftCard))

    if (registryIdLazy.get() != 0) {
      compositeDisposable.add(registryRepository.updateSettings(
          registryIdLazy.get(),
          settingsInput)
          .failOnErrors()
          .map { response -> response.response?.data?.customer?.registry?.update }
          .subscribeOn(networkScheduler)
          .observeOn(mainThreadScheduler)
          .subscribe({ response ->
            response?.let {
              // Leaving the screen is the only sign of success; if onViewDestroyed already cleared
              // the router, nothing happens.
              router?.goBack()
            }
          }, { throwable ->
            val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, SAVE_ERROR_MSG, throwable)
            // A failed save leaves the user on the screen with the toggles as they were; only a
            // warning is logged.
            Logger.warning(TAG, SAVE_ERROR_MSG, error)
          }))
    }
  }

  internal companion object {
    private const val LOAD_ERROR_MSG = "Failed to fetch gift options data"
    private const val SAVE_ERROR_MSG = "Failed to save gift options changes"

    private val TAG = RegistrySettingsInteractorImpl::class.java.simpleName
    /**
     * Class.getPackage() can return null, hence the nullable name passed to the error mapper.
     */
    private val PACKAGE_NAME = RegistrySettingsInteractorImpl::class.java.`package`?.name
  }
}

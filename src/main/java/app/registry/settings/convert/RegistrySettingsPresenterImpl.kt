/*
 * Builds the settings screen from loaded values. On attach it wires the interactor and requests
 * settings once for an empty view. startSetView then adds toggle and action-text rows and hooks
 * their listeners to tracking and the info sheets. A feature-toggle observable started in the
 * constructor decides whether the flexible-shipping row and its explanation link appear. Saving
 * reads the two toggle view models and passes their states to the interactor, and destroy ends
 * both this presenter's and the interactor's subscriptions.
 */
package app.registry.settings.convert

import android.content.res.Resources
import app.textcomponent.style.ActionTextStyle
import app.toggle.ToggleFactory
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import com.app.resources.R
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.toggle.ToggleComponent.ToggleViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter for the registry gift options settings.
 */
class RegistrySettingsPresenterImpl internal constructor(
  private val tracker: RegistrySettingsTracker,
  private val interactor: RegistrySettingsInteractor,
  private val resources: Resources,
  featureTogglesHelper: FeatureTogglesHelper
) : RegistrySettingsPresenter {
  private var view: RegistrySettingsView? = null
  private val compositeDisposable: CompositeDisposable = CompositeDisposable()
  private var flexibleShippingToggle: ToggleViewModel? = null
  private var giftCardToggle: ToggleViewModel? = null
  /**
   * Written by the subscription in init; startSetView reads whatever value has arrived by then, so
   * a value that comes later leaves the flexible-shipping rows out.
   */
  private var isFlexibleShippingFeatureToggleEnabled: Boolean = false

  init {
    compositeDisposable.add(
        featureTogglesHelper
            .getToggleValueAsObservable(FeatureToggleKey.ENABLE_REGISTRY_CONTROLLED_SHIPPING)
            .subscribe({ isFlexibleShippingFeatureToggleEnabled = it }, { throwable ->
              val error =
                ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, FEATURE_TOGGLE_FAIL_MSG, throwable)
              Logger.error(TAG, FEATURE_TOGGLE_FAIL_MSG, error)
            }))
  }

  override fun attachView(
    view: RegistrySettingsView,
    router: RegistrySettingsRouter?
  ) {
    this.view = view
    interactor.setPresenter(this)
    interactor.setRouter(router)
    // Only a view with no content gets fresh toggles and a load; a view that already holds rows
    // keeps whatever toggle models this presenter has.
    if (view.isEmpty()) {
      flexibleShippingToggle = ToggleFactory.createDefault()
      // Starts off, so if the load fails a save still sends flexible shipping as disabled.
      flexibleShippingToggle?.checked = false
      giftCardToggle = ToggleFactory.createDefault()

      interactor.loadSettings()
    }
  }

  override fun onCloseClicked() {
    interactor.navigateBack()
  }

  override fun saveSettings() {
    // A missing toggle counts as off, e.g. saving before attachView sends false for both.
    val isGiftCardToggleEnabled = giftCardToggle?.checked ?: false
    val isFlexibleShippingToggleEnabled = flexibleShippingToggle?.checked ?: false

    interactor.saveShippingSettings(
        isGiftCardToggleEnabled,
        isFlexibleShippingToggleEnabled)
  }

  override fun destroy() {
    compositeDisposable.dispose()
    interactor.dispose()
  }

  override fun detachView() {
    view = null
    // The interactor clears only its router there and keeps its presenter reference.
    interactor.onViewDestroyed()
  }

  override fun startSetView(
    giftCard: Boolean,
    flexShipping: Boolean
  ) {
    // Set before the feature check so the loaded value is saved back even when the
    // flexible-shipping row is hidden.
    flexibleShippingToggle?.checked = flexShipping
    if (isFlexibleShippingFeatureToggleEnabled) {
      view?.let {
        flexibleShippingToggle?.let {
          val flexShippingText = resources.getString(R.string.registry_settings_flexible_shipping)
          it.text = flexShippingText
          it.checked = flexShipping
          val flexShippingSubText =
            resources.getString(R.string.registry_settings_gift_options_info_text)
          it.subtext = flexShippingSubText
          // Switching off opens the automatic-shipping sheet, whose buttons can set the toggle
          // back; switching on is only tracked.
          it.setToggleCheckListener {
            if (!it) {
              interactor.showAutomaticShippingInfo(flexibleShippingToggle)
            } else {
              tracker.trackFlexShippingEnabled()
            }
          }
        }
        it.addToggle(flexibleShippingToggle)
      }

      // The explanation link appears only with the feature on, after the flexible-shipping toggle.
      view?.let {
        val actionText = ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular)))
        actionText.setText(resources.getString(R.string.registry_settings_what_is_automatic_shipping))
        actionText.onClick = {
          interactor.showAutoshipWarning()
        }

        it.addActionText(actionText)
      }
    }

    // The gift card row is added whatever the feature flag says, so with the flag off it is the
    // only row.
    view?.let {
      giftCardToggle?.let {
        val title = resources.getString(R.string.registry_settings_eldaza_gift_cards_title)
        it.text = title
        it.checked = giftCard
        val subText = resources.getString(R.string.registry_settings_eldaza_gift_cards_sub_text)
        it.subtext = subText

        it.setToggleCheckListener {
          if (it) {
            tracker.trackGiftCardsEnabled()
          } else {
            tracker.trackGiftCardsDisabled()
          }
        }
      }
      it.addToggle(giftCardToggle)
    }

  }

  internal companion object {
    private const val FEATURE_TOGGLE_FAIL_MSG = "Failed to fetch feature toggles"

    private val TAG = RegistrySettingsPresenterImpl::class.java.simpleName
    private val PACKAGE_NAME = RegistrySettingsPresenterImpl::class.java.`package`?.name
  }
}

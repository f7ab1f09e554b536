package app.registry.settings.extract

import app.mvp.PresenterViewModel
import androidx.lifecycle.SavedStateHandle as h0

/**
 * Keeps the registry privacy settings' presenter across the screen's recreation.
 */
class RegistryPrivacyViewModel(savedStateHandle: h0) : PresenterViewModel<RegistryPrivacyPresenter>(savedStateHandle)

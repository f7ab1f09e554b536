package app.registry.settings.extract

import app.mvp.PresenterViewModel
import androidx.lifecycle.SavedStateHandle

/**
 * Keeps the registry privacy settings' presenter across the screen's recreation.
 */
class RegistryPrivacyViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<RegistryPrivacyPresenter>(savedStateHandle)
